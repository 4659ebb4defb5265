package com.torritra.ui.activity.session

import adapters.BrochureAdapter
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionViewsHideRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.customview.FullScreenMediaController
import com.torritra.di.Store
import com.torritra.enumeration.SessionEnum.SessionLiveStreamVideoType
import com.torritra.geckocon24.R
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.Engagement
import com.torritra.models.session.Meta
import com.torritra.models.session.Survey
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionViewModel
import app.databinding.ContainerBinding2
import io.socket.client.Socket as j_2
import app.util2.HomeKeyReceiverHolder
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import app.socket.ChannelSocketHandler
import video.VideoPlayerHolder

class SessionDetailActivity : SessionDetailBaseActivity(),  View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener{

    lateinit var themeLayout: CustomThemeLinearLayout
    var isEpitomeSkipped = false
    var isLeaving = false
    private var countDownTimer: CountDownTimer? = null
    var activityInstance: SessionDetailActivity? = null
    private var autoHideTimer: CountDownTimer? = null
    private var handler: Handler? = null
    var isPipActive = false

    lateinit var hideControlsRunnable: SessionViewsHideRunnable

    lateinit var slideInAnimation: Animation
    lateinit var slideOutAnimation: Animation

    private var fullScreenState = 0

    private var chatTabIndex = 0

    private var qnaTabIndex =0


    private var density:Float=0.0f

    // 1 while the YouTube player is playing, 0 while it is paused
    private var pageLimit = 0

    companion object {
        const val REQUEST_CODE_NONE = 0
        @JvmStatic
        fun createStrokeDrawable(resources: Resources, strokeColor: Int): GradientDrawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = resources.getDimension(R.dimen._8sdp)
                // The stroke width is 3 raw pixels and is not scaled by density, while the corner
                // radius comes from a dimension resource.
                setStroke(3, strokeColor)
            }
        }
        @JvmStatic
        fun Meta.resolveCreatedAt(): Long? {

            // Try `localCreatedAt` first, then `localCreatdAt`, then `createdAtMilli`

            return localCreatedAt

                ?: this.localCreatdAt

                ?: createdAtMilli

        }

        @JvmStatic
        fun SessionDetailActivity.resetPlayerState() {

            // An empty string is passed as the stream state to reset it.
            updateStreamState("")

        }

        @JvmStatic
        fun SessionDetailActivity.hidePipControls() {

            // Passing false hides the question header while PiP controls are hidden.
            updateQuestionHeader(false)

        }
    }





    /**
     * The lint suppression covers the FragmentManager behavior constant that the h0_2 base class
     * uses.
     */
    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(manager: FragmentManager, pageCount: Int) :
        h0_2(manager) {

        private var pageCount = 0
        private val mFragmentList = ArrayList<Fragment>()

        init {
            this.pageCount = pageCount
        }

        /**
         * The count comes from the constructor, not from mFragmentList, so the two must be kept
         * equal.
         */
        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence? {
           // This assumes tabNames has at least getCount() entries; a position beyond its size
           // throws IndexOutOfBoundsException.
           return tabNames[position]
        }

        override fun getItem(position: Int): Fragment {

            // mFragmentList starts empty and this class never adds to it, so pageCount must not
            // exceed the number of fragments added, or this throws.
            return mFragmentList[position]
        }

    }
    private var isLoaded=false
    private var isLoading=true
    // 10 seconds in milliseconds
    private val refreshIntervalMillis = 10000L
    private var handler2 : Handler? = null
    var feedId = ""
    private var compositeDisposable: ChannelSocketHandler? = null
    private var socket2: j_2? = null
    var isHost = false
    lateinit var binding: ContainerBinding2

    var contextToPass: SessionDetailActivity? = null
    private var isEventStarted = false
    private var halfScreenWidth = 0
    private var chatSocket: BrochureAdapter? = null
    private var bottomSheetHidden = false
    private var lastPageIndex = 0
    private var hasEngagements = false
    private var actionBarSize = 0
    private var startTimeMillis: Long = 0
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var durationMillis: Long = 0
    private var agendaId: String? = null
    private var sessionType: String? = null
    private var liveStreamVideoType: String? = null
    private var videoUrl: String? = null
    private var navigateResponse:NavigateCallResponse?=null
    private var isAutoPlayPending = false
    private var finishOnStop = false

    private var isQnaEnabled = false

    private var isLive = false

    var mediaPlayer: MediaPlayer? = null
    private var isPlaybackStarted = false
    private var mediaController: FullScreenMediaController? = null

    private var isBackPressed = false

    private var networkMonitor: HomeKeyReceiverHolder? = null


    private val submitQnAViewModel: SubmitQnAAnswersViewModel by viewModels()
    private var qnaObserved: Boolean = false



    var pollItem: PollListItem? = null
    var commentItem: CommentsItem? = null
    var messageItem: MessagesItem? = null
    var hasPendingAction=false



    private var isChatEnabled = false
    private var isStreamReady = false
    private var videoPlayer: VideoPlayerHolder? = null



    var engagements: List<Engagement>? = null
    var survey: Survey? = null

        private var availableHeight: Double = 0.0

    private var quizResponse: GeneralQuizResponse? = null
    private var currentPage: Int = 0
    private var hasEngagements2 = false


    private var isFirstLoad = true
    private val typedValue = TypedValue()



    val tabIcons= ArrayList<String>()
    var tabNames = ArrayList<String>()



    private var joinLink = ""
    private var startTimeSeconds= ""
    private var endTimeSeconds=""
    var isModerateQna: Boolean? = false





    private val sessionViewModelLazy: SessionDetailViewModel by viewModels() // Lazy delegate
    private val engagementViewModel: ExhibitorRatingViewModel by viewModels()
    private val quizLifecycleOwner: SessionViewModel by viewModels()
    private val quizViewModel: QuizViewModel by viewModels()
    private val disposables = DisposableComposite()

    private var quizId = ""

    var previousStreamUrl: String = ""
    var fillTime = ""



    val filesActionViewModel: FilesActionViewModel by viewModels()



    var sessionTitle = ""
    private var currentTabName="0"
    var agendaUrl= ""
    var hidePip=true

    private val quizRequestCode = 101

    /**
     * Despite its name, this holds the default session cover image URL built from Store.cdnUrl.
     * Its value depends on cdnUrl at the time the activity is constructed.
     */
    private val sessionId = "${Store.cdnUrl}comm_v2/images/cover/sessionVideoDefault.jpg"

    private val chatObserver: NavigationCallViewModel by viewModels()
    private val groupChatViewModel: GroupChatViewModel by viewModels()



    val tabIndexMap = HashMap<String, Int>()

    // Re-processes the video URL and reschedules itself every refreshIntervalMillis
    private var hideControlsRunnable2 = object : Runnable {
        override fun run() {
            try {
                // A null videoUrl is passed as an empty string rather than skipping the call.
                processVimeoUrl(videoUrl ?: "")
            } finally {
                // Rescheduling sits in finally, so the 10-second loop keeps going even when
                // processVimeoUrl throws. handler2 must already be set before this runnable first
                // runs, or the !! throws.
                handler2!!.postDelayed(this, refreshIntervalMillis)
            }
        }
    }

    private val pipControlReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only the "pip_video_control" action is handled. Null intents, other actions and
            // unknown control_type extras are ignored.
            if (intent?.action == "pip_video_control") {
                when (intent.getStringExtra("control_type")) {
                    "CONTROL_TYPE_START_OR_PAUSE" -> {
                        when (liveStreamVideoType) {
                            SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                                // The play/pause toggle depends on pageLimit: 1 means playing, so
                                // the JavaScript pause() is sent; any other value sends play().
                                // The PiP params are rebuilt with the new playing state so the
                                // system action icon matches.
                                if (pageLimit == 1) {
                                    binding.includedBottom.webView.loadUrl("javascript:pause();")
                                    buildPictureInPictureParams(false)
                                } else {
                                    binding.includedBottom.webView.loadUrl("javascript:play();")
                                    buildPictureInPictureParams(true)
                                }
                            }

                            SessionLiveStreamVideoType.VIMEO.toString() -> {
                                // For Vimeo the same control always pauses and never resumes; no
                                // play branch exists here.
                                binding.includedBottom.vimeoPlayer.onPause()
                            }

                            SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                                // Toggle PreRecord playback
                                if (binding.includedBottom.videoView.isPlaying) {
                                    mediaPlayer?.pause()
                                    buildPictureInPictureParams(false)
                                } else {
                                    mediaPlayer?.start()
                                    buildPictureInPictureParams(true)
                                }
                            }
                        }
                    }

                    "REQUEST_PIP_PAUSE" -> {
                        when (liveStreamVideoType) {
                            SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                                // A pause request does nothing for YouTube when pageLimit is 0,
                                // which avoids sending pause() to a player that is already paused.
                                if (pageLimit != 0) {
                                    binding.includedBottom.webView.loadUrl("javascript:pause();")
                                    buildPictureInPictureParams(false)
                                }
                            }

                            // For these stream types a pause request from PiP closes the activity
                            // instead of pausing, since this branch has no player-level pause for
                            // them.
                            SessionLiveStreamVideoType.VIMEO.toString(),
                            SessionLiveStreamVideoType.M3U8.toString(),
                            SessionLiveStreamVideoType.VIDE_META_LINK.toString(),
                            SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString(),
                            SessionLiveStreamVideoType.EPITOME.toString(),
                                -> {
                                finish()
                            }

                            SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                                // Pause PreRecord playback
                                if (binding.includedBottom.videoView.isPlaying) {
                                    mediaPlayer?.pause()
                                    buildPictureInPictureParams(false)
                                }
                            }
                        }
                    }

                    "FINISH_PIP" -> {
                        // The PiP flag is cleared before finish() so that code running during
                        // teardown sees that PiP has already ended.
                        EventTrackingHelper.isInPipMode = false
                        finish()
                    }


                }
            }
        }


    }


}
