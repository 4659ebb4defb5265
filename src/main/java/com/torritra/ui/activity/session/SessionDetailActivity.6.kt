package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.webkit.WebSettings
import androidx.activity.q_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.g0_2
import app.databinding.ContainerBinding2
import app.session.detail.SessionDetailBaseActivity
import app.session.detail.SessionWebVideoLoader
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.HomeKeyReceiverHolder
import adapters.ProductFilesAdapter
import background.BgDecodeFactory
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.theme.views.MentionTextView
import com.torritra.utils.GlideHelper
import androidx.core.content.ContextCompat as AppIcons
import errorhandling.ErrorHandler
import fonts.FontLoader
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import text.setTrimmedText
import webclient.VideoWebChromeClient

/**
 * Activity showing the details of a session, including its video playback
 * and its poll panel.
 */
class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {

    /** View binding of the screen */
    lateinit var binding: ContainerBinding2

    /** Context passed to helpers */
    lateinit var contextToPass: SessionDetailActivity

    var activityInstance: SessionDetailActivity? = null

    lateinit var sessionId: String

    var sessionTitle: String? = null

    var sessionType: String? = null

    /** URL of the session video */
    var videoUrl: String? = null

    var currentTabName: String? = null

    /** Last playback state passed to [updatePlaybackControls] */
    var pageLimit = 0

    var videoPlayer: FullScreenMediaController? = null

    var animation: Animation? = null

    lateinit var liveCountdown: g0_2

    var startTimeMillis: Long = 0
    var durationMillis: Long = 0

    var chatSocket: ProductFilesAdapter? = null

    var networkMonitor: HomeKeyReceiverHolder? = null

    var chatTabIndex: Int = 0

    var isLoaded = false

    var hasEngagements = false

    var pollItem: PollListItem? = null

    var commentItem: CommentsItem? = null

    var messageItem: MessagesItem? = null

    lateinit var chatObserver: g0_2
    lateinit var groupChatViewModel: g0_2

    var currentPage = 0
    var lastPageIndex = 0

    var isLoading = false

    lateinit var disposables: DisposableComposite

    lateinit var hideControlsRunnable2: JoinRunnable

    var handler2: Handler? = null

    var feedId: String? = null

    var fillTime: String? = null

    var isHost = false

    var agendaUrl: String? = null

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(fm: FragmentManager, var pageCount: Int) :
        h0_2(fm) {
        val fragmentList = ArrayList<Fragment>()

        override fun c(): Int {
            // The tab count comes from the constructor. tabNames and fragmentList must each hold
            // at least pageCount entries.
            return pageCount
        }

        override fun d(position: Int): CharSequence {
            // An index beyond tabNames throws.
            return tabNames[position]
        }

        override fun k(position: Int): Fragment {
            // Fragments are returned from the prebuilt list, never created here, so the list must
            // be filled before the pager asks for them.
            return fragmentList[position]
        }

    }

    /**
     * Updates the play/pause icon and the WebView loading indicator for a playback state.
     *
     * @param playbackState 1 and 3 show the pause icon, 3 also shows the loading indicator;
     * any other state shows the play icon.
     */
    fun updatePlaybackControls(playbackState: Int) {
        // Keeps the last playback state so later code can read it.
        pageLimit = playbackState

        when (playbackState) {

            // ------------------------------------------------------------------
            // State 1
            // ------------------------------------------------------------------
            1 -> {

                // Hide loading indicator if visible
                if (binding.mainLayout.webviewProgress.visibility == View.VISIBLE) {
                    // The visibility is changed only when it differs, which avoids redundant
                    // layout passes.
                    binding.mainLayout.webviewProgress.visibility = View.GONE
                }

                // Show PAUSE icon
                binding.mainLayout.playPauseIcon.setImageDrawable(
                    FontLoader.DrawableLoader.getDrawable(
                        resources,
                        android.R.drawable.ic_media_pause,
                        theme
                    )
                )
            }

            // ------------------------------------------------------------------
            // State 3
            // ------------------------------------------------------------------
            3 -> {

                // Show loading indicator
                if (binding.mainLayout.webviewProgress.visibility == View.GONE) {
                    // State 3 shows the loading indicator while still showing the pause icon.
                    binding.mainLayout.webviewProgress.visibility = View.VISIBLE
                }

                // Show PAUSE icon
                binding.mainLayout.playPauseIcon.setImageDrawable(
                    FontLoader.DrawableLoader.getDrawable(
                        resources,
                        android.R.drawable.ic_media_pause,
                        theme
                    )
                )
            }

            // ------------------------------------------------------------------
            // Any other state
            // ------------------------------------------------------------------
            else -> {

                // Hide loading indicator if visible
                if (binding.mainLayout.webviewProgress.visibility == View.VISIBLE) {
                    binding.mainLayout.webviewProgress.visibility = View.GONE
                }

                // Show PLAY icon
                binding.mainLayout.playPauseIcon.setImageDrawable(
                    FontLoader.DrawableLoader.getDrawable(
                        resources,
                        android.R.drawable.ic_media_play,
                        theme
                    )
                )
            }
        }
    }

    fun updateSeekProgress(duration: String?, seekSeconds: String) {
        // Position in percent of the duration
        val pos: Float = formatLocalizedNumber(seekSeconds)?.let {
            // Percent of the duration reached, for example seek "30" of duration "120" gives 30 *
            // 100 / 120 = 25. Both strings must parse, because the `!!` throws if either one does
            // not.
            it.toFloat() * 100 / formatLocalizedNumber(duration.toString())!!.toFloat()
        }!!

        // The fraction is truncated, so 25.9 shows as 25.
        binding.mainLayout.seekProgress.progress = (pos.toInt())

        // At the end start the timer; just after the start stop a running one
        when {
            // Only an exact 100 matches, so this fires only when the seek value equals the
            // duration after the float division.
            pos == 100f -> {
                chatTabIndex = 2
                // The guard keeps repeated 100 percent updates from starting the timer more than
                // once.
                if (!isTimerRunning) {
                    startTimer()
                }
            }

            // Between 1 and 2 percent is read as just after a restart from the beginning. A timer
            // left running from the end of the last run is stopped. `cancel(false)` lets a task
            // that is already running finish, and the listener is cleared so nothing is delivered
            // afterwards.
            pos > 1f && pos < 2f -> {
                if (isTimerRunning) {
                    isTimerRunning = false
                    isTimerPending = false
                    BgDecodeFactory.pendingTask?.cancel(false)
                    BgDecodeFactory.listener = null
                }
            }
        }
    }

    // ===========================================================================
    // Video Loaders
    // ===========================================================================

    fun loadVimeoVideo(
        attemptedLoad: Boolean, playbackRequested: Boolean
    ) {
        // Before the session start, load only when playback is requested
        if (startTimeMillis > (ErrorHandler.currentTimeMillis())) {
            if (playbackRequested) {
                showLiveControlsOnly()
                showPreRecordControls()
                // A null URL is passed on as an empty string rather than failing here.
                val videoUrl = videoUrl ?: ""
                // Start video playback on the UI thread
                runOnUiThread(
                    SessionWebVideoLoader(
                        this,
                        videoUrl,
                        binding.mainLayout.webviewProgressVimeo,
                        binding.mainLayout.wvVideoVimeo,
                        attemptedLoad
                    )
                )
                return
            }
            // Before the start, with no playback request, the stream state is cleared and nothing
            // loads.
            updateStreamState("")
            return
        }

        // A first attempt marks the stream as starting. A retry only shows the pre-recorded
        // controls.
        if (!attemptedLoad) {
            updateStreamState("mux-start")
        } else {
            showPreRecordControls()
        }

        // Start video playback on the UI thread
        val videoUrl = videoUrl ?: ""
        runOnUiThread(
            SessionWebVideoLoader(
                this,
                videoUrl,
                binding.mainLayout.webviewProgressVimeo,
                binding.mainLayout.wvVideoVimeo,
                attemptedLoad
            )
        )
    }

    /**
     * Loads the YouTube embed page of the session video into the WebView.
     */
    fun loadYoutubeVideo() {
        // `&&` binds tighter than `||`, so a host always loads the video. Others load it only when
        // both time checks hold.
        if (isSessionInFuture() && startTimeMillis <= (ErrorHandler.currentTimeMillis()) || isHost) {
            showLiveControlsOnly()
            binding.mainLayout.youtubeLayout.visibility = View.VISIBLE
            binding.mainLayout.vimeoLayout.visibility = View.VISIBLE
            binding.mainLayout.controlsLayout.visibility = View.GONE
            binding.mainLayout.liveBadge.visibility = View.GONE
            binding.mainLayout.webviewProgress.visibility = View.VISIBLE
            binding.mainLayout.progressContainer.visibility = View.GONE
            val webView = binding.mainLayout.wvVideo
            val url = videoUrl ?: ""
            val progressBar = binding.mainLayout.webviewProgress
            // HTML page embedding the video
            val html = q_2.I(this, url)
            val client = SessionWebViewClient(progressBar, webView)
            // The spinner is tinted white so it shows against the black WebView background.
            progressBar.indeterminateDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN)
            webView.webViewClient = client
            // The embedded player may then start without a tap on the WebView.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.settings.pluginState = WebSettings.PluginState.ON
            webView.setBackgroundColor(AppIcons.getColor(contextToPass, R.color.black))
            webView.webChromeClient = VideoWebChromeClient(this)
            webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            webView.settings.javaScriptEnabled = true
            // The page is always fetched fresh, never served from the WebView cache.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.builtInZoomControls = false
            webView.settings.setSupportZoom(false)
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true
            // Giving the YouTube origin as the base URL lets the embed page's relative and
            // origin-checked requests resolve as if served from that site.
            webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
        } else {
            updateStreamState("")
        }
    }

    fun startPlayback2() {
        // This is the exact negation of the condition in loadYoutubeVideo, so the two methods
        // admit the same callers.
        if (!(isSessionInFuture() && (startTimeMillis <= (ErrorHandler.currentTimeMillis())) || isHost)) {
            updateStreamState("")
            return
        }

        showLiveControlsOnly()

        binding.mainLayout.apply {
            youtubeLayout.visibility = View.VISIBLE
            vimeoLayout.visibility = View.GONE

            controlsLayout.visibility = View.GONE
            thumbnailView.visibility = View.GONE
            liveBadge.visibility = View.GONE

            webviewProgressVimeo.visibility = View.VISIBLE
            progressContainer.visibility = View.VISIBLE
        }

        // JOIN sessions run the hide-controls runnable at once and skip URL processing. A new
        // Handler replaces any earlier one.
        if (sessionType == SessionEnum.SessionType.JOIN.toString()) {
            handler2 = Handler()
            hideControlsRunnable2.run()
            return
        }

        // videoUrl must be set before non-JOIN playback, because the `!!` throws on null.
        processVimeoUrl(videoUrl!!)
    }

    fun loadProfilePicture(socketId: String?, profile: ProfilePictures?) {
        if (socketId != null && profile != null) {
            // The image loads only when both the id and the pictures are present. Otherwise the
            // current image is left unchanged.
            GlideHelper.loadProfileImage(binding.includedTop.pollPanel.profileImage, this, profile.thumb, AppHelper.sanitizeName(socketId.trim()))
        }
    }
    fun showThumbnail(maxLength: String) {
        // The question text and the vote count share the panel, and only one of them is visible at
        // a time.
        binding.includedTop.pollPanel.voteCountText.visibility = View.GONE
        binding.includedTop.pollPanel.questionText.visibility = View.VISIBLE
        maxLength.setTrimmedText( binding.includedTop.pollPanel.questionText)
    }
    fun updatePollVotes() {
        // The vote count takes the place of the question text.
        binding.includedTop.pollPanel.questionText.visibility = View.GONE
        val role = AppPrefs.AppPrefsProvider.getInstance(this@SessionDetailActivity)?.getString(
            "USER_ROLE", "")
        // A missing or null role is not "ATTENDEE", so it takes the branch that shows the vote
        // count.
        when (role) {
            "ATTENDEE" -> {
                // Attendees never see the vote count.
                binding.includedTop.pollPanel.voteCountText.visibility = View.GONE
            }

            else -> {
                binding.includedTop.pollPanel.voteCountText.visibility = View.VISIBLE
                // The background is built from the pressed accent colour and the accent colour,
                // with corners of 4sdp.
                binding.includedTop.pollPanel.voteCountText.background =  android.support.v4.media.b_2.b(
                    HDSThemeColorHelper.instance.getColorByKey(
                        this@SessionDetailActivity,
                        getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ), resources.getDimension(R.dimen._4sdp), 0, HDSThemeColorHelper.instance.getColorByKey(
                        this@SessionDetailActivity,
                        getString(R.string.ACCENT_COLOR)
                    ),0
                )

                // A null poll or zero hits falls through to the zero-votes text.
                if ((pollItem?.totalHits ?: 0) > 0) {
                    // Exactly one vote uses the singular string. Any other count, zero included,
                    // uses the plural.
                    if (pollItem?.totalHits == 1) {
                        binding.includedTop.pollPanel.voteCountText.text = resources.getString(
                            R.string.COUNT_VOTE,
                            AppHelper.formatInt(AppHelper.instance, pollItem?.totalHits ?: 0)
                        )
                    } else {
                        binding.includedTop.pollPanel.voteCountText.text = resources.getString(
                            R.string.COUNT_VOTES,
                            AppHelper.formatInt(AppHelper.instance, pollItem?.totalHits ?: 0)
                        )
                    }
                } else {
                    binding.includedTop.pollPanel.voteCountText.text = resources.getString(
                        R.string.COUNT_VOTES,
                        AppHelper.formatInt(AppHelper.instance, 0)
                    )
                }
            }
        }
    }
}
