package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.appcompat.widget.s_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2
import app.callback.LoadCallback
import app.databinding.ContainerBinding2
import app.session.detail.MediaPreparedListener
import app.session.detail.QnAErrorHandler
import app.session.detail.QnAResultObserver
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionVideoCompletionListener
import app.session.detail.SessionViewsHideRunnable
import app.socket.ChannelSocketHandler
import app.util2.AppHelper
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.enumeration.SessionEnum.SessionType
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import errorhandling.ErrorHandler
import io.socket.client.Socket as j_2
import java.util.Date
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import network.NetworkHelper
import io.reactivex.internal.observers.LambdaObserver as ObserverWrapper
import tagging.mention.ErrorCallbackWrapper
import io.reactivex.internal.functions.Functions

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener,
    MentionTextView.OnMentionClickListener {
    var handler: Handler? = null
    var hideControlsRunnable: SessionViewsHideRunnable? = null
    var slideInAnimation: Animation? = null
    var slideOutAnimation: Animation? = null
    var pageLimit = 0
    var isLoaded = false
    var handler2: Handler? = null
    var compositeDisposable: ChannelSocketHandler? = null
    var socket2: j_2? = null
    var isHost = false
    lateinit var binding: ContainerBinding2
    var isEventStarted = false
    var lastPageIndex: Int = 0
    var actionBarSize: Int = 0
    var startTimeMillis = 0L
    var durationMillis = 0L
    var agendaId: String? = null
    var sessionType: String? = null
    var liveStreamVideoType: String? = null
    var isQnaEnabled = false
    var mediaPlayer: MediaPlayer? = null
    var mediaController: FullScreenMediaController? = null
    var qnaObserved = false
    var messageItem: MessagesItem? = null
    var hasPendingAction = false
    var quizResponse: GeneralQuizResponse? = null
    lateinit var submitQnAViewModel: g0_2<SubmitQnAAnswersViewModel>
    lateinit var disposables: DisposableComposite
    var feedId: String? = null
    lateinit var liveCountdown: g0_2<*>
    var currentTabName: String? = null
    var hidePip = false

    lateinit var sessionId: String
    lateinit var chatObserver: g0_2<*>

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager?, pageCount: Int) : h0_2(manager!!) {
        var pageCount: Int = pageCount
        val mFragmentList = ArrayList<Fragment>()

        // The reported count comes from pageCount, not from mFragmentList.size, so the list must
        // hold at least pageCount fragments before the pager asks for one.
        override fun c(): Int {
            return pageCount
        }

        override fun d(position: Int): CharSequence {
            // Titles are taken by position from tabNames, which must have an entry for every page.
            return tabNames[position]
        }

        override fun k(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    fun toggleControlsVisibility() {
        // Any pending auto-hide is cancelled first, so a runnable queued by an earlier toggle
        // cannot hide controls that were just shown again.
        hideControlsRunnable?.let { handler?.removeCallbacks(it) }
        if (binding.mainLayout.relativeLayout3.visibility == View.VISIBLE) {
            binding.mainLayout.relativeLayout3.visibility = View.GONE
            binding.mainLayout.relativeLayout3.startAnimation(slideOutAnimation)
        } else if (binding.mainLayout.relativeLayout3.visibility == View.GONE) {
            binding.mainLayout.relativeLayout3.startAnimation(slideInAnimation)
            binding.mainLayout.relativeLayout3.visibility = View.VISIBLE
            // Re-arms the auto-hide only when the controls become visible; they hide again 3000 ms
            // later unless another toggle cancels it first.
            hideControlsRunnable?.let { handler?.postDelayed(it, 3000) }
        }
    }

    fun showLiveControlsOnly() {
        binding.mainLayout.apply {
            // This has an effect only while the session is still in the future. Otherwise the
            // layout is left unchanged.
            if (isSessionInFuture()) {
                themeFrame2.visibility = View.GONE
                frameLayout.visibility = View.GONE
                themeRelativeLayout.visibility = View.GONE
                relativeLayout5.visibility = View.VISIBLE
                imageView.visibility = View.GONE
            }
        }
    }

    fun setupVideoPlayback(lang: String, theme: String, url: String) {
        val inFuture = isSessionInFuture()
        // PIP hiding is enabled as soon as the session is no longer in the future, whichever
        // playback path follows.
        if (!inFuture) {
            hidePip = true
        }
        // Only a future session of the PRE_RECORD type uses the local video view. Every other case
        // goes to the Vimeo loader.
        if (inFuture && liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()) {
            // The pre-recorded video is shown once the start time has passed, or right away for the host
            if (startTimeMillis <= ErrorHandler.currentTimeMillis() || isHost) {
                showLiveControlsOnly()
                binding.mainLayout.apply {
                    relativeLayout5.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                    videoView.visibility = View.VISIBLE
                    relativeLayout.visibility = View.VISIBLE
                    relativeLayout2.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    progressBar3.visibility = View.GONE
                    relativeLayout6.visibility = View.GONE
                }
                // The controller and video source are set only when all three strings are
                // non-empty. The completion listener below is attached either way.
                if (lang.isNotEmpty() && theme.isNotEmpty() && url.isNotEmpty()) {
                    mediaController = FullScreenMediaController(
                        this,
                        lang,
                        theme,
                        url,
                        sessionType,
                        binding.mainLayout.videoView,
                        this
                    )
                    binding.mainLayout.videoView.let {
                        // The lang argument is what gets played as the video URI. The url argument
                        // only goes to the media controller.
                        it.setVideoURI(Uri.parse(lang))
                        it.setMediaController(mediaController)
                        mediaController?.setAnchorView(it)
                        it.setBackgroundColor(Color.TRANSPARENT)
                        val mediaPlayer: MediaPlayer? =
                            if (sessionType == SessionType.JOIN.toString()) {
                                // A player is created only for JOIN sessions, and only to read the
                                // duration. Every other session type leaves it null, so duration
                                // falls back to 0.
                                MediaPlayer.create(
                                    this@SessionDetailActivity,
                                    Uri.parse(lang)
                                )
                            } else {
                                null
                            }
                        val duration: Int = mediaPlayer?.duration ?: 0
                        // theme is read as a start time in epoch milliseconds. An empty string
                        // counts as 0, and a non-numeric string makes toLong throw.
                        val time = theme.takeIf { !it.isEmpty() }?.toLong() ?: 0L
                        // Elapsed time since the start. For example, theme "1000" with the clock
                        // at 61000 gives playedTime 60000 ms. With theme empty, playedTime is the
                        // whole current epoch time.
                        val playedTime: Long = Date().time - time
                        it.setOnPreparedListener(
                            MediaPreparedListener(
                                playedTime,
                                this@SessionDetailActivity
                            )
                        )
                        if (sessionType == SessionType.JOIN.toString()) {
                            // The stream is treated as over once the elapsed time reaches the
                            // video length. If MediaPlayer.create returns null, duration is 0, so
                            // this branch always ends the stream.
                            if (duration <= playedTime) {
                                endStream()
                                it.stopPlayback()
                                binding.mainLayout.textView.text =
                                    resources.getString(R.string.STREAM_ENDED)
                                binding.mainLayout.linearLayout15.visibility = View.VISIBLE
                                binding.mainLayout.imageView5.visibility = View.GONE
                                binding.mainLayout.relativeLayout6.visibility = View.VISIBLE
                                binding.mainLayout.progressBar.visibility = View.GONE
                                binding.mainLayout.videoView.visibility = View.GONE
                                binding.mainLayout.relativeLayout.visibility = View.GONE
                            }
                        } else {
                            binding.mainLayout.themeText.visibility = View.GONE
                        }
                    }
                }
                binding.mainLayout.videoView.setOnCompletionListener(
                    SessionVideoCompletionListener(this)
                )
            } else {
                // A pre-recorded session that is not yet playable for this user updates the stream
                // state with an empty value instead of showing the video.
                updateStreamState("")
            }
        } else {
            loadVimeoVideo(false, isHost)
        }
    }

    fun hasSessionStarted(): Boolean {
        // True once the current time passes durationMillis, which is compared here as an absolute
        // timestamp.
        return ErrorHandler.currentTimeMillis() > durationMillis
    }

    fun submitQnAVote(vote: String, commentId: String) {
        val qnaRequest = QnARequest()
        qnaRequest.action = 4
        // Only the exact string "YES" counts as an upvote. Any other value, including "yes", is
        // sent as a downvote.
        qnaRequest.upvote = vote == "YES"
        qnaRequest.agenda_id =
            agendaId?.toInt()
        qnaRequest.commentId = commentId
        qnaRequest.feedId = feedId
        qnaRequest.moduleType = "SESSION"
        val payload = Payload(qnaRequest)
        val request = Request(payload)
        submitQnAViewModel.value.submitAnswers(
            1,
            request,
            NetworkHelper.requestContext(this)
        )
        // The response and error observers are registered on the first vote only. Later votes
        // reuse them, so each result is delivered once and not once per vote.
        if (!qnaObserved) {
            qnaObserved = true
            submitQnAViewModel.value.submitAnswerResponse.observe(
                this, FunctionObserver(
                    QnAResultObserver(this)
                )
            )
            val refreshSource = submitQnAViewModel.value.refreshEvent.asObservable()
            val errorObserver = ObserverWrapper(
                ErrorCallbackWrapper(
                    QnAErrorHandler(this), 1
                )
            , Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            refreshSource.subscribe(errorObserver)
            // The error observer is added to disposables so that it can be released together with
            // the activity's other subscriptions.
            disposables.add(errorObserver)
        }
    }

    fun showPreRecordControls() {
        // Like showLiveControlsOnly, this does nothing unless the session is still in the future.
        if (isSessionInFuture()) {
            binding.mainLayout.relativeLayout5.visibility = View.VISIBLE
            binding.mainLayout.relativeLayout2.visibility = View.GONE
            binding.mainLayout.videoView.visibility = View.GONE
            binding.mainLayout.relativeLayout.visibility = View.GONE
            binding.mainLayout.progressBar.visibility = View.GONE
            binding.mainLayout.progressBar3.visibility = View.VISIBLE
            binding.mainLayout.relativeLayout6.visibility = View.VISIBLE
            binding.mainLayout.themeFrame2.visibility = View.GONE
            binding.mainLayout.frameLayout.visibility = View.GONE
            binding.mainLayout.themeRelativeLayout.visibility = View.GONE
        }
    }

    fun enterPipMode(isFullScreen: Boolean) {
        try {
            // Picture-in-picture is attempted only while the current tab name is exactly "1". On
            // any other tab the call does nothing.
            if (!currentTabName.isNullOrEmpty() && currentTabName == "1") {
                    // The app-op check is done only on API 26 and above. On older devices nothing
                    // happens.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager?
                        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            appOps?.let {
                                s_2.a(
                                    it,
                                    Process.myUid(),
                                    packageName
                                )
                            }
                        } else {
                            // Before Q the PIP app-op is checked directly with checkOpNoThrow,
                            // which reports a mode instead of throwing.
                            appOps?.checkOpNoThrow(
                                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                                Process.myUid(),
                                packageName
                            )
                        }
                        // If appOps is null, mode is null and never equals MODE_ALLOWED, so the
                        // denied branch runs.
                        if (mode == AppOpsManager.MODE_ALLOWED) {
                            // The flag is set before the layout is collapsed and PIP is entered.
                            EventTrackingHelper.withinApp = true

                            val bottomSheet = binding.bottomSheet.bottomSheet
                            val layoutParamsTop = bottomSheet.layoutParams
                            val layoutParamsBottom = binding.mainLayout.linearLayout.layoutParams
                            (layoutParamsBottom as CoordinatorLayout.LayoutParams).bottomMargin = 0
                            // The bottom sheet and the bottom margin are zeroed and the
                            // surrounding chrome is hidden, so the video container can fill the
                            // PIP window.
                            layoutParamsTop.height = 0
                            actionBarSize = 0
                            binding.bottomSheet.bottomSheet.visibility = View.GONE
                            binding.mainLayout.linControls.visibility = View.GONE
                            binding.mainLayout.relativeLayout5.layoutParams.height =
                                ViewGroup.LayoutParams.MATCH_PARENT
                            binding.mainLayout.scrollView.visibility = View.GONE
                            binding.mainLayout.appBar.visibility = View.GONE
                            binding.mainLayout.themeAppBar.visibility = View.GONE
                            binding.mainLayout.ivPipVimeo.visibility = View.GONE
                            // The height is read after MATCH_PARENT has been assigned but before a
                            // new layout pass, so it still reflects the size before PIP.
                            val lastHeight: Int = binding.mainLayout.relativeLayout5.height
                            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                // This height is stored only in portrait; a landscape entry keeps
                                // the previous value.
                                lastPageIndex = lastHeight
                            }

                            if (mediaPlayer != null) {
                                // The full-screen controller is hidden so that it does not show
                                // inside the small PIP window.
                                mediaController?.visibility = View.GONE
                            }
                            if (liveStreamVideoType == SessionLiveStreamVideoType.YOUTUBE.toString()) {
                                // For YouTube, the parameters depend on whether pageLimit is
                                // exactly 1.
                                enterPictureInPictureMode(buildPictureInPictureParams(pageLimit == 1))
                            } else if (liveStreamVideoType == SessionLiveStreamVideoType.PRE_RECORD.toString()
                            ) {
                                // For pre-recorded video, the parameters follow whether the player
                                // is currently playing. A null player counts as not playing.
                                enterPictureInPictureMode(
                                    buildPictureInPictureParams(mediaPlayer?.isPlaying ?: false)
                                )
                            } else {
                                enterPictureInPictureMode()
                            }
                        } else {
                            // When PIP is denied in full screen, the user is offered the app's
                            // system settings page. Otherwise the activity just finishes.
                            if (isFullScreen) {
                                val title =
                                    resources.getString(R.string.PIP_ACCESS_DISABLED)
                                val description =
                                    resources.getString(R.string.PIP_ACCESS_DISABLED_DESC)
                                val btnOk = resources.getString(R.string.OPEN) + " " + resources.getString(R.string.SETTINGS)
                                val btnCancel = resources.getString(R.string.CANCEL)
                                AppHelper.showConfirmAlertDefault(
                                    this,
                                    this,
                                    title,
                                    description,
                                    btnOk,
                                    btnCancel,
                                    object : LoadCallback {
                                        override fun onComplete() {
                                        }

                                        // The settings screen is opened from onDismiss2;
                                        // onComplete deliberately does nothing.
                                        override fun onDismiss2() {
                                            val intent =
                                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            val uri: Uri =
                                                Uri.fromParts("package", packageName, null)
                                            intent.setData(uri)
                                            startActivity(intent)
                                        }
                                    })
                            } else {
                                finish()
                            }

                        }
                    }
                }
        } catch (ex: Exception) {
        }
    }
}
