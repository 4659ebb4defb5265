package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.h0_2
import androidx.lifecycle.Observer
import adapters.SessionAgendaAdapter
import com.google.firebase.concurrent.l_2
import com.torritra.application.TorritraApplicationClass
import com.torritra.customview.FullScreenMediaController
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.session.AgendaInfoDetail
import com.torritra.models.session.Engagement
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.Survey
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import com.torritra.viewmodels.session.SessionViewModel
import config.EventConfig
import app.databinding.SessionDetailBinding
import app.session.detail.SessionViewsHideRunnable
import io.socket.client.Socket as j_2
import app.listeners.DispatchListener
import network.NetworkUtils
import player.VideoPlayerHolder
import app.util2.AppPrefs
import app.session.detail.BrowserUrlHandler
import sessiondetail.ControlsLayoutListener
import app.session.detail.ErrorDisplayHandler
import app.session.detail.LiveClipRequest
import app.session.detail.SessionDetailBaseActivity
import sessiondetail.SessionDetailHelper
import app.session.detail.VimeoPlayerLoader
import com.torritra.database.AppUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class SessionDetailActivity : SessionDetailBaseActivity(), View.OnClickListener,
    FullScreenMediaController.PipClickListener, MentionTextView.OnMentionClickListener {
    companion object {

        fun configureStream(activity: SessionDetailActivity, detail: AgendaInfoDetail?) {
            val webinarId = detail?.webinarId
            activity.sessionType = SessionEnum.SessionType.JOIN.toString()
            var streamType = ""

            // The lookbehind matches only the segment after a YouTube-style path marker, raw or
            // percent-encoded, and stops at '#', '&', '?' or a newline. For example,
            // "youtu.be/abc?t=5" yields "abc". A null streamLink throws here, before any branch
            // runs.
            val matcher: Matcher = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                .matcher(detail?.streamLink!!)
            val checkYoutubeUrlPattern: String = if (matcher.find()) matcher.group() else ""
            if (checkYoutubeUrlPattern.isNotEmpty()) {
                streamType =
                    SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                val p2: Pattern =
                    Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                // The same pattern is matched again on the same link, so videoUrl holds the bare
                // video id rather than the full link.
                val m2: Matcher = p2.matcher(detail.streamLink!!)
                activity.videoUrl = if (m2.find()) {
                    m2.group()
                } else {
                    ""
                }
            } else if (detail.streamLink!!.contains("vimeo")) {

                streamType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()

                activity.videoUrl = detail.streamLink
            } else if (detail.streamLink?.contains("m3u8") == true || detail.streamLink!!.contains(
                    "mux"
                )
            ) {
                streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                activity.videoUrl = detail.streamLink
            } else if (detail.streamLink!!.contains(".mp4")) {
                streamType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                activity.videoUrl = detail.streamLink
            } else {
                // If streamTypeId is anything other than 6, streamType stays empty and no playback
                // branch below matches.
                if (detail.streamTypeId != null && detail.streamTypeId == 6) {
                    streamType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                }
                activity.videoUrl = detail.streamLink
            }

            // A non-empty webinarId takes priority over every stream type. The user interaction is
            // sent and its results are observed instead of starting any player.
            if (webinarId != null && webinarId.isNotEmpty()) {
                if (webinarId.isNotEmpty()) {
                    val userInteractionRequest = UserInteractionRequest()
                    userInteractionRequest.webinarId = webinarId
                    val payload = Payload(userInteractionRequest)
                    val request = Request(payload)
                    activity.userInteractionViewModel.sendUserInteraction(request, "SESSION_ZOOM_WEBINAR", NetworkUtils.isNetworkAvailable(activity))
                    // Observers are added each time this runs, so repeated calls register more
                    // handlers on the same LiveData.
                    activity.userInteractionViewModel.successLiveData.observe(activity, Observer(BrowserUrlHandler(activity)))
                    activity.userInteractionViewModel.errorLiveData.observe(activity, Observer(ErrorDisplayHandler(activity)))
                }
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()) {
                activity.loadYoutubeVideo()
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()) {
                activity.startPlayback2()
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()) {
                activity.startPlayback2()
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                // Nothing is started here for pre-recorded streams
            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.M3U8.toString()) {

                activity.setupVideoPlayback(
                    activity.videoUrl ?: "",
                    activity.startTimeSeconds ?: "0",
                    activity.endTimeSeconds ?: "0"
                )

            } else if (streamType == SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()) {
                activity.loadVimeoVideo(false, activity.isHost)
            }
        }
    }

    var isLeaving = false
    var activityInstance: SessionDetailActivity? = null
    var isPipActive = false
    var sessionDetailHelper: SessionDetailHelper? = null
    var showAnimation: Animation? = null
    var hideAnimation: Animation? = null

    lateinit var hideControlsRunnable: SessionViewsHideRunnable
    var socket: j_2? = null
    var isHost = false
    lateinit var binding: SessionDetailBinding

    var lastPageIndex = 0
    var tabPosition = 0
    var screenHeight = 0
    var screenWidth = 0
    var agendaId: String? = null
    var liveStreamVideoType: String? = null

    var navigateResponse: NavigateCallResponse? = null
    var hasEngagements = false
    var actionBarSize = 0
    var startTimeMillis: Long = 0
    var sessionType: String? = null

    var joinLink: String? = ""
    var startTimeSeconds: String? = ""
    var endTimeSeconds: String? = ""

    var fillTime: String? = null
    var displayTime: String? = null
    var isAutoPlayPending = false
    var isQnaEnabled = false
    var isLive = false
    var isBackPressed = false
    var isLoaded2: Boolean = false

    var videoUrl: String? = null

    var engagements: MutableList<Engagement>? = null
    var hasEngagements2: Boolean = false
    val groupChatViewModel: GroupChatViewModel by viewModels()
    var currentPoll: PollListItem? = null
    var messageItem: MessagesItem? = null

    var videoPlayer: VideoPlayerHolder? = null

    private val sessionDetailViewModel: SessionDetailViewModel by viewModels()

    val sessionViewModel: SessionViewModel by viewModels()

    private val quizViewModel: QuizViewModel by viewModels()
    var currentPage: Int = 0
    var survey: Survey? = null
    val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()

    var sessionTitle: String? = null
    var currentTabName: String? = null
    var hidePip = false
    val refreshIntervalMillis: Long = 0
    var isLoading = false
    val logTag: String = SessionDetailActivity::class.java.simpleName

    @SuppressLint("WrongConstant")
    inner class SessionPagerAdapter(fm: FragmentManager?, var pageCount: Int) :
        h0_2(fm!!) {

        val fragmentList = ArrayList<Fragment>()

        override fun getCount(): Int {
            return pageCount
        }

        // This determines the title for each tab
        override fun getPageTitle(position: Int): CharSequence? {
            // Generate title based on item position
            return tabNames[position]

        }

        override fun getItem(position: Int): Fragment {
            // getItem is called to instantiate the fragment for the given page.
            return fragmentList[position]

        }
    }

    fun startPlayback() {
        // Playback is only attempted when the current tab name is exactly "1"; for any other tab a
        // banner is shown instead.
        if (currentTabName.isNullOrEmpty() || currentTabName != "1") {
            setupBanner()
            return
        }

        if (hasSessionStarted()) {
            isAutoPlayPending = false
        }

        // For in-person events, the banner is shown while the session has not started or while
        // startTimeMillis is still in the future.
        if ((AppPrefs.AppPrefsProvider.getInstance(this)
                ?.getBoolean("IS_IN_PERSON", false) ?: false) && (!hasSessionStarted() || startTimeMillis > AppUtils.getMillisecondsFromCurrentDate())
        ) {
            setupBanner()
            return
        }
        // A sessionTitle equal to the adapter class name is a marker value that suppresses
        // playback entirely.
        if (sessionTitle == SessionAgendaAdapter::class.java.simpleName) {
            return
        }

        // While autoplay is pending outside PiP and outside in-person events, the watch-session
        // layout is shown and playback waits. The global layout listener is added again on every
        // such call.
        if (isAutoPlayPending) {
            val isInPersonEvent =
                AppPrefs.AppPrefsProvider.getInstance(this@SessionDetailActivity)
                    ?.getBoolean("IS_IN_PERSON", false) ?: false
            if (!isInPersonEvent && !isPipActive) {
                binding.includedBottom.watchSessionLayout.visibility = View.VISIBLE
                binding.includedBottom.videoContainer.viewTreeObserver?.addOnGlobalLayoutListener(
                    ControlsLayoutListener(this)
                )
                return
            }
        }


        val extras = intent.extras
        // PiP is blocked both when the intent has no extras and when it carries a HIDE_PIP key,
        // whatever that key's value.
        hidePip = extras == null || extras.containsKey("HIDE_PIP")
        println("block PIP $hidePip")
        if (isPipActive) {
            // In PiP the container height is fixed to the _175sdp dimension, and that pixel value
            // is also stored in lastPageIndex.
            lastPageIndex = (resources.getDimension(R.dimen._175sdp)).toInt()
            binding.includedBottom.videoContainer.layoutParams.height = lastPageIndex
        }
        binding.includedBottom.watchSessionLayout.visibility = View.GONE
        when {
            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                loadYoutubeVideo()
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> {
                startPlayback2()
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString() -> {
                startPlayback2()
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() -> {
                // A pre-recorded stream starts only when autoplay is pending and PiP is active. It
                // plays joinLink, not videoUrl.
                if (isAutoPlayPending && isPipActive) {
                    println("ONly after watch session button click")

                    setupVideoPlayback(
                        joinLink ?: "",
                        startTimeSeconds ?: "0",
                        endTimeSeconds ?: "0"
                    )
                }

            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.M3U8.toString() -> {
                setupVideoPlayback(videoUrl ?: "", startTimeSeconds ?: "0", endTimeSeconds ?: "0")
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.EPITOME.toString() -> {
                loadVimeoVideo(false, isHost)
            }

            liveStreamVideoType == SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString() -> {
                loadVimeoVideo(true, isHost)
            }

        }
    }

    fun updateEngagementTabVisibility() {
        if (hasEngagements2) {
            // get() throws if currentPage is outside the list. A null engagements list or a null
            // entry leaves the visibility unchanged.
            val engagement = engagements?.get(currentPage)
            if (engagement != null) {
                // The input field is shown only for QnA, Q&A, Chat and Polls tabs, matched exactly
                // and case-sensitively.
                val result =
                    if (engagement.engagementMetaName == "QnA" || engagement.engagementMetaName == "Q&A" || engagement.engagementMetaName == "Chat" || engagement.engagementMetaName == "Polls") {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                binding.includedTop.engagementLayout.inputLayout.visibility = result
            }
        } else {
            binding.includedTop.engagementLayout.inputLayout.visibility = View.GONE
        }
    }

    fun loadSessionDetail() {
        val request = SessionDetailRequest()
        if (!agendaId.isNullOrEmpty()) {
            // toInt() throws NumberFormatException for a non-numeric agendaId. When agendaId is
            // null or empty, agenda_id is left unset.
            request.agenda_id = agendaId!!.toInt()
        }
        request._stream = true
        val payload = Payload(request)
        val newRequest = Request(payload)
        // The poll, input and engagement state are reset before the request, so stale UI from a
        // previous session is not shown while loading.
        currentPoll = null
        binding.includedBottom.pollLayout.visibility = View.GONE
        binding.includedTop.engagementLayout.inputLayout.visibility = View.GONE
        hasEngagements2 = false
        hidePipControls(this)
        sessionDetailViewModel.loadSessionDetail(newRequest, NetworkUtils.isNetworkAvailable(this))
    }


    fun loadQuizzes() {
        val queryOptions = HashMap<String, String>()
        queryOptions["limit"] = "10"
        queryOptions["page"] = "1"
        queryOptions["trim"] = "false"
        // A null agendaId is sent as the literal text "null".
        queryOptions["agendaId"] = "$agendaId"
        queryOptions["type"] = "SESSION"

        quizViewModel.fetchGeneralQuiz(queryOptions)
    }



    fun formatLocalizedNumber(number: String): String {
        return try {
            val eventId = EventConfig.eventId
            val localeCode =
                AppPrefs.AppPrefsProvider.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())
                    ?.getString("LOCALE_BY_EVENT_$eventId", "EN") ?: "EN"

            // The locale comes from a per-event preference and defaults to "EN". The "00" pattern
            // pads to at least two digits using that locale's digits. Any failure, such as a
            // non-numeric input, returns the input unchanged.
            val formatter = NumberFormat.getNumberInstance(Locale(localeCode)) as DecimalFormat
            formatter.applyPattern("00")
            formatter.format(number.toDouble())
        } catch (e: Exception) {
            number
        }
    }

    fun formatTwoDigits(number: String): String {
        try {

            // Locale.US keeps ASCII digits, so 7 becomes "07" and 123 stays "123". Unparseable
            // input falls through and is returned as it was.
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern("00")
            return formatter.format(number.toDouble())

        } catch (e: Exception) {

        }

        return number
    }

    fun showTimeOnView(textView: TextView, timestamp: Int) {
        // Example: 3725 seconds gives hours 1, minutes 2, seconds 5, shown as "01:02:05". Hours
        // are omitted when zero, so 65 gives "01:05".
        val hours = timestamp / 3600
        val minutes = timestamp % 3600 / 60
        val seconds = timestamp % 3600 % 60

        var formattedTime = ""


        if (hours > 0) {
            formattedTime =
                formattedTime + formatTwoDigits(hours.toString()) + ":"
        }

        if (minutes > 0) {
            if (seconds > 0) {
                formattedTime =
                    formattedTime + formatTwoDigits(minutes.toString()) + ":" + formatTwoDigits(
                        seconds.toString()
                    )
            } else {
                formattedTime =
                    formattedTime + formatTwoDigits(minutes.toString()) + ":00"
            }
        } else if (seconds > 0) {
            formattedTime =
                formattedTime + "00:" + formatTwoDigits(seconds.toString())
        } else {
            // Zero minutes and zero seconds always end in "00:00", so 3600 gives "01:00:00" and 0
            // gives "00:00".
            formattedTime = "${formattedTime}00:00"
        }


        // Posted to the UI thread so this can be called from a timer or background thread.
        runOnUiThread { textView.text = formattedTime }


    }

    /**
     * Every action uses request code 1 and the same start-or-pause broadcast, so all PiP actions
     * share one PendingIntent whatever icon or title they carry.
     */
    fun createPipAction(iconResId: Int, title: Int): RemoteAction {
        return RemoteAction(
            Icon.createWithResource(this, iconResId),
            getString(title),
            getString(title),
            PendingIntent.getBroadcast(
                this,
                1,
                Intent("pip_video_control").putExtra("control_type", "CONTROL_TYPE_START_OR_PAUSE"),
                PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    fun processVimeoUrl(url: String) {
        var url = url
        val urlSplit = url.split("/")
        if (urlSplit.isEmpty()) {
            return
        }

        val vimeoLivePattern =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
        val vimeoLiveMatcher = vimeoLivePattern.matcher(url)
        val matchedVimeoUrl = if (vimeoLiveMatcher.find()) {
            val vimeoId = vimeoLiveMatcher.group(3)
            val idSplit = url.split("/")

            if (idSplit.isNotEmpty()) {
                // Text after a trailing "/embed/" segment is treated as the hash and passed as
                // ?h=. When the URL ends in "embed", the status URL is built without a hash.
                val hashId = idSplit[idSplit.size - 1]
                if (hashId == "embed") {
                    "https://vimeo.com/live_event/$vimeoId/status"
                } else
                    "https://vimeo.com/live_event/${vimeoId}/status?h=$hashId"
            } else {
                ""
            }
        } else {
            ""
        }

        if (matchedVimeoUrl.isNotEmpty()) {
            val clipRequest = LiveClipRequest(
                matchedVimeoUrl,
                this@SessionDetailActivity,
                DispatchListener(9, this),
                l_2(12)
            ).apply {
                propertyName = "head"
            }
            // The player is stopped before the live-status request is queued, and the method
            // returns without the player-URL path.
            videoPlayer?.stop()
            videoPlayer?.add(clipRequest)
            videoPlayer?.start()
            return
        }

        val vimeoSimplePattern = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
        val vimeoSimpleMatcher = vimeoSimplePattern.matcher(url)
        val vimeoId = if (vimeoSimpleMatcher.find()) {
            vimeoSimpleMatcher.group(2)
        } else {
            val idSplit = url.split("/")
            // Without a simple embed match, the last path segment is used as the id. For a URL
            // ending in "/" that segment is empty, so the URL is kept as given.
            idSplit[idSplit.size - 1]
        }
        // IBM URLs are never rewritten to the Vimeo player URL.
        if (vimeoId.isNotEmpty() && liveStreamVideoType != SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()) {
            url = "https://player.vimeo.com/video/$vimeoId"
        }

        // Only a pending load starts the loader and clears the flag; otherwise only the progress
        // bar is hidden.
        if (isLoading) {
            isLoading = false

            runOnUiThread(
                VimeoPlayerLoader(
                    this@SessionDetailActivity, url
                )
            )
        } else {
            binding.includedBottom.vimeoProgressBar.visibility = View.GONE
        }
    }
}
