package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.Observer
import app.session.detail.ErrorMessageLogger
import app.session.detail.IgnoreErrorHandler
import app.session.detail.SessionDetailBaseActivity
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.Engagement
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.viewmodels.session.SessionDetailViewModel
import app.databinding.ContainerBinding2
import app.torritra.callbacks.CommonHelpers
import io.socket.client.Socket as j_2
import network.NetworkUtils
import app.socket.ChannelSocketHandler
import app.analytics2.AnalyticsTracker
import app.util2.HomeKeyReceiverHolder
import utils.hide
import utils.show
import java.util.ArrayList

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {

    val sessionViewModelLazy: Lazy<SessionDetailViewModel> = viewModels()
    lateinit var sessionId: String
    var activityInstance: SessionDetailActivity? = null

    var handler: Handler? = null
    var compositeDisposable: ChannelSocketHandler? = null
    var hasPendingAction = false
    var engagements: List<Engagement>? = null
    var pageLimit = 0
    var currentTabName: String? = null
    var isLoading = false
    var fullScreenState = 0
    var socket: j_2? = null
    lateinit var binding: ContainerBinding2
    var agendaUrl: String? = null
    var slideInAnimation: Animation? = null
    var halfScreenWidth = 0
    var agendaId: String? = null
    var liveStreamVideoType: String? = null
    var videoUrl: String? = null
    var joinLink: String? = ""
    var startTimeSeconds: String? = ""
    var endTimeSeconds: String? = ""
    var finishOnStop = false
    var bottomSheetHidden = false
    var lastPageIndex = 0
    var mediaPlayer: MediaPlayer? = null
    val typedValue = TypedValue()
    var actionBarSize = 0
    var mediaController: FullScreenMediaController? = null
    var networkStateReceiver: HomeKeyReceiverHolder? = null
    var pollItem: PollListItem? = null
    var commentItem: CommentsItem? = null
    var messageItem: MessagesItem? = null
    var hideControlsRunnable2: Runnable? = null
    val pipControlReceiver = PipControlReceiver()
    var hidePip = false

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(
        fragmentManager: FragmentManager?,
        var pageCount: Int
    ) : h0_2(fragmentManager!!) {
        val mFragmentList: ArrayList<Fragment> = ArrayList()

        override fun c(): Int {
            return pageCount
        }

        override fun d(position: Int): CharSequence? {
            return tabNames[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }

    }

    /**
     * Tears down players, receivers, observers and the socket channel, then logs the exit and
     * reports SESSION_LEAVE for this agenda.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mainLayout.wvVideoVimeo.clearHistory()
        binding.mainLayout.wvVideoVimeo?.clearCache(true)
        binding.mainLayout.wvVideoVimeo?.loadUrl("about:blank")
        binding.mainLayout.wvVideoVimeo?.destroy()
        // Both unregister calls share one try, so if the PIP receiver was never registered the
        // exception skips the network receiver as well.
        try {
            unregisterReceiver(pipControlReceiver)
            networkStateReceiver?.let { receiverHolder ->
                receiverHolder.receiver?.let { receiverHolder.context.unregisterReceiver(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activityInstance = null
        binding.mainLayout.wvVideo?.destroy()
        sessionViewModelLazy.value.disposables.clear()
        exhibitorRatingViewModel.disposables.clear()
        sessionViewModel.sessionLiveData.removeObservers(this)
        sessionViewModel.statusLiveData.removeObservers(this)
        compositeDisposable?.leaveChannel()
        val bundle = Bundle()
        val props = CommonHelpers.createJsonObject(
            "source",
            "session"
        )
        props.put("session id", agendaId)
        props.put(
            "session name",
            binding.mainLayout.tvSessionName.text.toString()
        )
        val mAnalyticsTracker: AnalyticsTracker = AnalyticsTracker()
        mAnalyticsTracker.trackEvent(
            this,
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "exit from",
            "SessionDetailActivity",
            bundle,
            props
        )
        // A missing agendaId is sent as 0; a non-numeric one throws NumberFormatException here,
        // after cleanup above but before the leave request and the callback removal below.
        val leftAgendaId = agendaId?.toInt() ?: 0
        with(userInteractionViewModel) {
            sendUserInteraction(
                Request(Payload(UserInteractionRequest().apply { this.agendaId = leftAgendaId })),
                "SESSION_LEAVE",
                NetworkUtils.isNetworkAvailable(this@SessionDetailActivity)
            )
            // These observers are attached while the activity is already being destroyed.
            responseLiveData.observe(
                this@SessionDetailActivity,
                Observer(ErrorMessageLogger)
            )
            errorLiveData.observe(
                this@SessionDetailActivity,
                Observer(IgnoreErrorHandler)
            )
        }
        // Stops a pending hide-controls callback from running against the destroyed views.
        handler?.removeCallbacks(hideControlsRunnable2)
    }

    @sn.i_2
    fun onEvent(event: String) {
        when (event) {
            "Reply to msg" -> {
                binding.bottomSheet.replyLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val paramBundle: Bundle? = intent?.getExtras()


        val agendaId: String? = paramBundle?.getString("AgendaId", "")
        // Only a different agenda resets the screen; re-opening the same agenda keeps playback and
        // state untouched.
        if (this.agendaId != agendaId) {
            if (binding.mainLayout.wvVideo.visibility == View.VISIBLE) {
                // Loading an empty URL into whichever web player is visible stops the previous
                // session's video before init() rebuilds the screen.
                binding.mainLayout.wvVideo.loadUrl("")
            }
            if (binding.mainLayout.wvVideoVimeo.visibility == View.VISIBLE) {
                binding.mainLayout.wvVideoVimeo.loadUrl("")
            }
            if (binding.mainLayout.mediaController.isPlaying()) {
                binding.mainLayout.mediaController.pause()
            }
            bottomSheetHidden = false
            // setIntent must come before init() so that init() reads the new extras rather than
            // the launching intent.
            setIntent(intent)
            // Cleared so the controller for the new session is created fresh instead of reusing
            // the old one.
            mediaController = null
            pageLimit = 0
            init()
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // Handled only while currentTabName is "1"; on any other tab, including the super call
        // below, nothing runs.
        if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {

            // While in picture-in-picture, finishOnStop is true, so stopping the activity from the
            // floating window can close it.
            finishOnStop = isInPictureInPictureMode
            EventTrackingHelper.isInPipMode = isInPictureInPictureMode
            // Leaving picture-in-picture: restore the regular layout
            if (!isInPictureInPictureMode) {

                // Full-screen landscape case: reset fullScreenState to 0 and let toggleFullScreen
                // rebuild the layout.
                if (bottomSheetHidden && resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                    fullScreenState = 0
                    if (!engagements.isNullOrEmpty()) {
                        show(binding.bottomSheet.bottomSheet)
                    } else {
                        hide(binding.bottomSheet.bottomSheet)
                    }
                    toggleFullScreen()
                    show(binding.mainLayout.linControls)
                } else {
                    val bottomSheet: View = binding.bottomSheet.bottomSheet
                    var layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
                    var viewPagerParams: ViewGroup.MarginLayoutParams =
                        binding.mainLayout.viewPager.layoutParams as CoordinatorLayout.LayoutParams
                    // actionBarSize keeps its previous value if the attribute does not resolve.
                    if (theme.resolveAttribute(
                            com.facebook.R.attr.actionBarSize,
                            typedValue,
                            true
                        )
                    ) {
                        actionBarSize = TypedValue.complexToDimensionPixelSize(
                            typedValue.data,
                            resources.displayMetrics
                        )
                    }
                    // Half the physical screen width, e.g. 1080 px wide gives 540, used as the
                    // video height in the height sum below.
                    halfScreenWidth = (Resources.getSystem().displayMetrics.widthPixels * 0.5).toInt()
                    // The pager leaves room for the bottom sheet only when there are engagements
                    // to show in it.
                    if (!engagements.isNullOrEmpty()) {
                        viewPagerParams.bottomMargin =
                            resources.getDimension(R.dimen._50sdp).toInt()
                    } else {
                        viewPagerParams.bottomMargin = 0
                    }
                    // The sheet fills the screen below the video and action bar plus 6sdp of
                    // overlap, e.g. 2340 - (540 + 147) = 1653 px before the 6sdp is added.
                    layoutParams.height =
                        (Resources.getSystem().displayMetrics.heightPixels - (halfScreenWidth + actionBarSize)) + resources.getDimension(
                            R.dimen._6sdp
                        ).toInt()
                    // The video container height comes from lastPageIndex.
                    binding.mainLayout.videoContainer.layoutParams.height = lastPageIndex
                    binding.mainLayout.headerLayout.setVisibility(View.VISIBLE)
                    binding.mainLayout.tabLayout.setVisibility(View.VISIBLE)
                    binding.mainLayout.infoLayout.setVisibility(View.VISIBLE)
                    if (!engagements.isNullOrEmpty()) {
                        show(binding.bottomSheet.bottomSheet)
                    } else {
                        hide(binding.bottomSheet.bottomSheet)
                    }
                    show(binding.mainLayout.linControls)
                    // The PIP button is not shown for HLS (.m3u8) streams or when hidePip is set;
                    // a null videoUrl also keeps it hidden.
                    if (!hidePip && videoUrl?.contains(".m3u8", true) == false) {
                        show(binding.mainLayout.ivPipVimeo)
                    }
                    show(binding.mainLayout.wvVideoVimeo)
                    // The custom controller is shown again only if a native player exists.
                    if (mediaPlayer != null) {
                        mediaController?.let { show(it) }
                    }
                }
            }
            super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        }
    }

    override fun onResume() {
        super.onResume()
        socket?.h()


        // Pre-recorded playback is restarted on resume only when no player exists and a join link
        // is set; time strings fall back to "0.0".
        if (mediaPlayer == null && !joinLink.isNullOrEmpty() && liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            setupVideoPlayback(
                joinLink ?: "",
                startTimeSeconds ?: "0.0",
                endTimeSeconds ?: "0.0"
            )
        }


    }


}
