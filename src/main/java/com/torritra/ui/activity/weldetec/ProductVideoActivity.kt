/*
 * Plays a session video in a WebView and keeps a custom control bar in step with it. onCreate
 * reads the video type and id from the intent extras, trims the id to the form its source needs,
 * then either loads YouTube or Youku player HTML into a WebView or, for other types, builds a
 * Vimeo player link or queues a Vimeo live-event status request on a shared Volley RequestQueue.
 * On the YouTube path the page reports player events by navigating to "embed:" URLs.
 * VideoWebViewClient intercepts these and pushes duration, position and play state back into the
 * activity's fields, seek bar and time labels. toggleControls and toggleFullscreen share the
 * handler, the animations and fullscreenState, and a back press leaves fullscreen before it
 * finishes the activity.
 */
package com.torritra.ui.activity.weldetec

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import app.session.detail.YoutubeEmbedHtml
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import bb.ResponseListener
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.BranoTecActivity
import video.fullscreen.VideoChromeClient as VideoWebChromeClient
import video.fullscreen.VideoChromeClient
import app.util2.AppHelper
import app.databinding.WebViewScreenBinding2
import player.VideoPlayerProvider
import app.productvideo.BaseActivity2
import app.productvideo.LayoutHeightListener
import app.productvideo.NextClipRequest
import app.productvideo.SeekBarListener
import app.productvideo.VimeoLoader
import com.android.volley.RequestQueue
import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class ProductVideoActivity : BaseActivity2<WebViewScreenBinding2>(), View.OnClickListener {
    /**
     * Assigned by setContentView in onCreate; being lateinit, any access before that throws.
     */
    lateinit var binding: WebViewScreenBinding2
    lateinit var contextToPass: ProductVideoActivity

    var videoType: String? = null
    var videoId: String? = null
    /**
     * Volley queue taken from VideoPlayerProvider; when it is null, the safe calls below skip
     * sending the live-event request.
     */
    var videoPlayerHolder: RequestQueue? = null
    /**
     * Self reference set in onCreate and read by VideoWebViewClient, partly through !!, so player
     * callbacks must not arrive before onCreate.
     */
    var instance: ProductVideoActivity? = null
    var handler: Handler? = null
    var hideControlsRunnable: Runnable? = null
    var slideUpAnimation: Animation? = null
    var slideDownAnimation: Animation? = null
    /**
     * Count of upcoming position reports to ignore after a seek; each ignored report lowers it by
     * one until it reaches 0.
     */
    var pendingSeekCount: Int = 0
    /**
     * Whole seconds taken from the latest "duration" report.
     */
    var videoDuration: Int = 0
    /**
     * Last accepted position report, in seconds; compared with videoDuration to detect the end of
     * playback.
     */
    var currentPosition: Float = 0F
    /**
     * Last code passed to updatePlaybackState; the play/pause button sends pause() only while this
     * is 1, otherwise play().
     */
    var playbackState: Int = 0
    /**
     * Becomes true when the page reports failed=false or sends the onReady host; until then the
     * play/pause button does nothing.
     */
    var playerReady: Boolean = false
    /**
     * Height given back to errorLayout when fullscreen is left.
     */
    var originalHeight: Int = 0
    /**
     * 0 (DEFAULT_STATE) means normal layout, 1 means fullscreen; toggleFullscreen and
     * onBackPressed switch on it.
     */
    var fullscreenState: Int = 0
    val typedValue = TypedValue()
    /**
     * Guards the VimeoLoader run so this instance starts it at most once.
     */
    var isFirstLoad: Boolean = true

    /** Cleared once a live clip has been loaded, so only the first one found plays. */
    var canLoadNextClip: Boolean = true

    /** The helpers' names for the stored portrait height and the position reports to skip after a seek. */
    var portraitHeight: Int
        get() = originalHeight
        set(value) { originalHeight = value }
    var playerState: Int
        get() = pendingSeekCount
        set(value) { pendingSeekCount = value }

    /**
     * Pads to two digits through formatSeconds, e.g. "5" gives "05".
     */
    fun parseNumber(timeInSeconds: String?): String? = formatSeconds(timeInSeconds)

    fun showTime(view: TextView, seconds: Int) = setTimeText(view, seconds)

    fun showMessage(message: String) = AppHelper.showMessage(this, message)

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, typedValue, true)) {
                val actionBarHeight =
                    TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics)
                actionBarHeight
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the accent color for the status bar, then picks dark or light icons by luminance: a
        // color below 0.5 (black is 0) clears the light-status-bar flag so the icons stay light.
        // The flag exists only from API 23 on, hence the version checks.
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        val flags = window.decorView.systemUiVisibility
        if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                window.decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                window.decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Must run before any binding access below, since binding is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_video)
        contextToPass = this
        instance = this
        videoPlayerHolder = VideoPlayerProvider.getInstance(this)?.getRequestQueue()

        // Both labels read "00:00" until the player reports real times.
        binding.titleText.text = "00:00"
        binding.subtitleText.text = "00:00"
        // Without extras both values stay null; the final branch then sees an empty id and loads
        // nothing.
        if (intent != null && intent.extras != null) {
            videoType = if (intent.extras!!.containsKey("SESSION_VIDEO_TYPE"))
                intent.extras!!.getString("SESSION_VIDEO_TYPE", "")
            else ""
            videoId = if (intent.extras!!.containsKey("SESSION_VIDEO_ID"))
                intent.extras!!.getString("SESSION_VIDEO_ID", "")
            else ""
            if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
                val pattern =
                    "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"

                val compiledPattern = Pattern.compile(pattern)
                val matcher = compiledPattern.matcher(videoId)
                videoId = if (matcher.find()) matcher.group() else ""
            } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), true)) {
                videoId = AppHelper.extractYoukuId(videoId)
            }
        }

        // onClick acts only when the clicked view's id is frmBack.
        binding.contentLayout.setOnClickListener(this)
        slideUpAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_up_fast
        )
        slideDownAnimation = AnimationUtils.loadAnimation(
            applicationContext,
            R.anim.slide_down_fast
        )
        // Created on the main thread in onCreate, so the hide runnable posted below runs on the UI
        // thread.
        handler = Handler()
        // Posted 3000 ms after the bar slides up; running toggleControls then hides the
        // still-visible bar.
        hideControlsRunnable = Runnable {
            toggleControls()
        }
        binding.seekBar.setOnSeekBarChangeListener(SeekBarListener(this))

        binding.divider.setOnClickListener {
            finish()
        }
        binding.logoImage.setOnClickListener {
            toggleFullscreen()
        }
        // Play/pause button: calls the page's pause() or play() JavaScript, chosen by the last
        // playback state, and only once the player has reported ready.
        binding.closeImage.setOnClickListener {
            if (playerReady) {
                if (playbackState == 1) {
                    binding.wvVideo.loadUrl("javascript:pause();void(0);")
                } else {
                    binding.wvVideo.loadUrl("javascript:play();void(0);")
                }
            }
        }
        if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
            if (!videoId.isNullOrEmpty()) {
                // YouTube layout: spinner shown over the player, with retry shown and empty layout
                // hidden.
                binding.errorLayout.visibility = View.VISIBLE
                binding.retryLayout.visibility = View.VISIBLE
                binding.webviewProgress.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
                val webView = binding.wvVideo
                val assetsTextFile =
                    YoutubeEmbedHtml.build(this, videoId ?: "")
                val webViewClient =
                    VideoWebViewClient(binding.webviewProgress, binding.wvVideo)
                // Tints the spinner white so it shows against the black WebView background.
                binding.webviewProgress.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN
                )
                webView.webViewClient = webViewClient
                // Lets the embedded player start playback without a user tap, which the onReady
                // handler relies on.
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(
                    ContextCompat.getColor(
                        contextToPass,
                        R.color.black
                    )
                )
                webView.webChromeClient = VideoWebChromeClient(this)
                webView.settings.javaScriptEnabled = true
                // Always fetches fresh page resources, so no stale player script or CSS is reused.
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                // The youtube.com base URL becomes the document's origin, so the embedded player
                // loads as if from that site.
                webView.loadDataWithBaseURL(
                    "https://youtube.com/",
                    assetsTextFile,
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else if (videoType.equals(contextToPass.resources.getString(R.string.YOUKU), true)) {
            if (!videoId.isNullOrEmpty()) {
                binding.errorLayout.visibility = View.VISIBLE
                binding.retryLayout.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.VISIBLE
                val webView = binding.wvVideoVimeo
                // HTML-escapes the id because it is concatenated straight into the iframe src
                // attribute below.
                val url = TextUtils.htmlEncode(videoId ?: "")
                val webViewClient = BranoTecActivity.YoukuWebViewClient(
                    binding.webviewProgressVimeo,
                    binding.wvVideoVimeo
                )
                webView.webViewClient = webViewClient
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(resources.getColor(android.R.color.black))
                webView.settings.pluginState = WebSettings.PluginState.ON
                webView.webChromeClient = VideoChromeClient(this)
                webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                // Minimal full-screen black page with an iframe pointing at the Youku embed player
                // for the escaped id.
                webView.loadDataWithBaseURL(
                    "https://www.youku.com/",
                    "<!doctype html>" +
                            "<html class=\"no-js\" lang=\"\">" +
                            "<head>" +
                            "    <meta charset=\"utf-8\">" +
                            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">    " +
                            "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                            "    <meta name=\"description\" content=\"\">" +
                            "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                            "html { width:100%%; height:100%%; background-color:#000; }" +
                            ".container iframe, .container object, .container embed { position: absolute;" +
                            "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>" +
                            "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script>" +
                            "</head>" +
                            "<body>" +
                            "<div class=\"video\">" +
                            "<iframe id=\"test\" src=\"https://player.youku.com/embed/" + url + "\" " +
                            "frameborder=\"0\"allowfullscreen=\"allowfullscreen\" " +
                            "style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe>" +
                            "</div>" +
                            "</body>" +
                            "</html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // Any type other than YouTube or Youku is handled as a Vimeo link.
            if (!videoId.isNullOrEmpty()) {
                binding.errorLayout.visibility = View.VISIBLE
                binding.retryLayout.visibility = View.GONE
                binding.webviewProgressVimeo.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.VISIBLE
                val vimeoLink = videoId ?: ""
                val vimeoLinkSplits = vimeoLink.split("/")
                if (vimeoLinkSplits.isNotEmpty()) {
                    var liveEventCode = ""
                    val liveEventPattern = ".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)"
                    val liveEventCodeMatcher: Matcher = Pattern.compile(liveEventPattern).matcher(vimeoLink)

                    if (liveEventCodeMatcher.find()) {
                        liveEventCode = liveEventCodeMatcher.group(3)
                    }
                    if (liveEventCode.isNotEmpty()) {
                        // Live events are not embedded directly: a status request for the event is
                        // queued, and its handling goes through ResponseListener.
                        val streamLink = "https://vimeo.com/live_event/$liveEventCode/status"
                        val streamPlayer = NextClipRequest(
                                streamLink, this,
                                ResponseListener(this), { }
                        )
                        streamPlayer.mInjectTarget = "head"
                        // Stops the queue, adds the request and starts it again so the new request
                        // is dispatched.
                        videoPlayerHolder?.stop()
                        videoPlayerHolder?.add(streamPlayer)
                        videoPlayerHolder?.start()
                    } else {
                        var videoCode = ""
                        val videoPattern = ".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)"
                        val videoCodeMatcher: Matcher = Pattern.compile(videoPattern).matcher(vimeoLink)
                        if (videoCodeMatcher.find()) {
                            videoCode = videoCodeMatcher.group(2)
                        }
                        val link = if (videoCode.isNotEmpty()) {
                            "https://player.vimeo.com/video/${videoCode}"
                        } else {
                            "https://player.vimeo.com/video/${vimeoLinkSplits[vimeoLinkSplits.size - 1]}"
                        }
                        if (isFirstLoad) {
                            isFirstLoad = false
                            // Called from onCreate on the main thread, so runOnUiThread runs the
                            // loader at once.
                            runOnUiThread(VimeoLoader(this, link))
                        } else {
                            binding.webviewProgressVimeo.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Runs LayoutHeightListener on every layout pass of errorLayout, with this activity passed
        // in.
        binding.errorLayout.viewTreeObserver
                ?.addOnGlobalLayoutListener(LayoutHeightListener(this))
    }

    /**
     * The "00" pattern with US digits forces at least two integer digits and drops fractions by
     * half-even rounding: "7" gives "07", "125.6" gives "126" and "2.5" gives "02". Input that
     * does not parse comes back unchanged. A null input makes format throw, which is caught, so
     * null is returned.
     */
    fun formatSeconds(timeInSeconds: String?): String? {
        try {
            val formatter: NumberFormat = NumberFormat.getNumberInstance(
                Locale.US
            )
            (formatter as DecimalFormat).applyPattern("00")
            return formatter.format(timeInSeconds?.toDouble())
        } catch (e: Exception) {
            return timeInSeconds
        }
    }

    /**
     * Same two-digit formatting as formatSeconds for a non-null string; input that does not parse
     * comes back unchanged.
     */
    fun padTwoDigits(number1: String): String {
        try {
            val formatter: NumberFormat = NumberFormat.getNumberInstance(
                Locale.US
            )
            (formatter as DecimalFormat).applyPattern("00")
            return formatter.format(number1.toDouble())
        } catch (e: Exception) {
            return number1
        }
    }

    /**
     * Splits whole seconds into hours, minutes and seconds and shows hours only when above zero:
     * 3725 gives "01:02:05", 60 gives "01:00" and 0 or any negative value gives "00:00". Hours
     * above 99 print with three digits.
     */
    fun setTimeText(button: TextView, seconds: Int) {
        val timeSeparator = ":"
        var timeString = ""
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val sec = seconds % 60

        if (hours > 0) {
            timeString += padTwoDigits(hours.toString()) + timeSeparator
        }
        timeString += if (minutes > 0) {
            if (sec > 0) padTwoDigits(minutes.toString()) + timeSeparator + padTwoDigits(sec.toString())
            else padTwoDigits(minutes.toString()) + "${timeSeparator}00"
        } else {
            if (sec > 0) "00$timeSeparator${padTwoDigits(sec.toString())}"
            else "00${timeSeparator}00"
        }
        // Posts the text change to the UI thread so callers on other threads can use this method;
        // on the main thread it runs at once.
        runOnUiThread {
            button.text = timeString
        }
    }

    fun toggleControls() {
        // let's hide the controls after 3 seconds
        handler!!.removeCallbacks(hideControlsRunnable!!)

        // A visible bar slides down and hides, and a gone bar slides up and schedules its own
        // hide. A bar that is INVISIBLE matches neither branch and is left as it is.
        if (binding.loadingLayout.visibility == View.VISIBLE) {
            binding.loadingLayout.visibility = View.GONE
            binding.loadingLayout.startAnimation(slideDownAnimation)
        } else if (binding.loadingLayout.visibility == View.GONE) {
            binding.loadingLayout.startAnimation(slideUpAnimation)
            binding.loadingLayout.visibility = View.VISIBLE
            hideControlsRunnable?.let {
                handler?.postDelayed(it, 3000)
            }
        }
    }

    // States follow the player's codes: 1 playing, 3 buffering, anything else paused or ended
    fun updatePlaybackState(state: Int) {
        playbackState = state
        when (state) {
            1 -> {
                if (binding.webviewProgress.visibility == View.VISIBLE) {
                    binding.webviewProgress.visibility = View.GONE
                }
                binding.closeImage.setImageDrawable(ResourcesCompat.getDrawable(resources, android.R.drawable.ic_media_pause, theme))
            }
            3 -> {
                if (binding.webviewProgress.visibility == View.GONE) {
                    binding.webviewProgress.visibility = View.VISIBLE
                }
                binding.closeImage.setImageDrawable(ResourcesCompat.getDrawable(resources, android.R.drawable.ic_media_pause, theme))
            }
            else -> {
                if (binding.webviewProgress.visibility == View.VISIBLE) {
                    binding.webviewProgress.visibility = View.GONE
                }
                binding.closeImage.setImageDrawable(ResourcesCompat.getDrawable(resources, android.R.drawable.ic_media_play, theme))
            }
        }
    }

    /**
     * Progress is a percentage of position over duration, both rounded through formatSeconds:
     * position "30" with duration "120" gives 25. Text that does not parse makes toFloat throw. A
     * zero duration gives an infinite or NaN quotient, which toInt turns into Int.MAX_VALUE or 0.
     */
    fun updateSeekProgress(duration: String?, seekSeconds: String) {
        val seconds = formatSeconds(seekSeconds)
        var progress = seconds?.let { ((it.toFloat() * 100) / formatSeconds(duration.toString())!!.toFloat()) }
        binding.seekBar.setProgress(progress!!.toInt())
    }

    /**
     * Entering fullscreen stretches errorLayout to the parent, hides the app bar, shows the exit
     * icon and forces landscape. Leaving restores originalHeight, the app bar, the enter icon and
     * portrait. Either way toggleControls then shows or hides the bar.
     */
    fun toggleFullscreen() {
        if (fullscreenState == DEFAULT_STATE) {
            fullscreenState = 1
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            binding.errorLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.appBar.visibility = View.GONE
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_exit_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            fullscreenState = DEFAULT_STATE
            binding.errorLayout.layoutParams.height = originalHeight
            binding.appBar.visibility = View.VISIBLE
            binding.logoImage.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_fullscreen_24))
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        toggleControls()
    }

    /**
     * Inner class, so it reads and writes the activity's player fields and binding directly.
     */
    inner class VideoWebViewClient(var progressBar: ProgressBar?, var webView: WebView?) : WebViewClient() {
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            if (request.url != null) {
                val extension: String
                val url = request.url.toString()
                extension = MimeTypeMap.getFileExtensionFromUrl(url)
                // Serves the local asset youtubeplayer-mode.css in place of any CSS file whose URL
                // contains "www-player"; if the asset cannot be opened, the request falls through
                // to the network.
                if (extension == "css" && url.contains("www-player")) {
                    try {
                        return WebResourceResponse(mimeTypeFor(url), "UTF-8", assets.open("youtubeplayer-mode.css"))
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val length: Int = url.length
            if (length > 0 && Uri.parse(url).getScheme().equals("embed", ignoreCase = true)) {

                if (Uri.parse(url).getQueryParameter("duration") != null) {
                    val duration: String? = Uri.parse(url).getQueryParameter("duration")
                    instance?.let {
                        // toInt accepts only whole numbers here, so a fractional duration such as
                        // "120.5" throws.
                        it.videoDuration = duration!!.toInt()
                        it.setTimeText(it.findViewById<View>(R.id.totalTime) as TextView, duration.toInt())
                    }
                    if (Uri.parse(url).getQueryParameter("position") != null) {
                        // Reports arriving while a seek is pending are dropped, e.g. a count of 2
                        // drops two reports, so the seek bar is not pulled back to the old
                        // position.
                        if (pendingSeekCount > 0) {
                            pendingSeekCount = if (pendingSeekCount > 1) {
                                pendingSeekCount - 1
                            } else {
                                0
                            }
                        } else {
                            val position: String? = Uri.parse(url).getQueryParameter("position")
                            currentPosition = position!!.toFloat()
                            instance?.updateSeekProgress(duration, Uri.parse(url).getQueryParameter("position"))
                            // Rounded through the "00" pattern first, so "30.7" becomes "31"
                            // before parseInt.
                            val positionTime: String? = formatSeconds(Uri.parse(url).getQueryParameter("position")!!)
                            setTimeText(findViewById<TextView>(R.id.seekTime), Integer.parseInt(positionTime!!))
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("playback") != null) {
                    when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                        0 -> {
                            // Code 0 with the position past duration minus one second counts as
                            // finished: with duration 120, a position of 119.5 resets to 0, clears
                            // the seek bar and shows the play icon. An earlier nonzero position
                            // shows buffering.
                            if (currentPosition > videoDuration - 1) {
                                currentPosition = 0F
                                instance!!.updateSeekProgress("" + videoDuration, "" + currentPosition)
                                instance!!.updatePlaybackState(2)
                            } else if (currentPosition != 0F) {
                                instance!!.updatePlaybackState(3)
                            }
                        }
                        1 -> {
                            instance!!.updatePlaybackState(1)
                        }
                        2 -> {
                            instance!!.updatePlaybackState(2)
                        }
                        // Code 3 shows buffering only once playback has moved off zero; unknown
                        // codes always show buffering.
                        3 -> if (currentPosition != 0F) {
                            instance!!.updatePlaybackState(3)
                        }
                        else -> {
                            instance!!.updatePlaybackState(3)
                        }
                    }
                }
                if (Uri.parse(url).getQueryParameter("failed") != null) {
                    val isError = Uri.parse(url).getQueryParameter("failed")
                    if (isError.equals("false", ignoreCase = true)) {
                        playerReady = true
                    }
                }
                // Marks the player ready and clicks the play/pause button; with playbackState
                // still 0 that sends play(), starting playback at once.
                if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equals("onReady", ignoreCase = true)) {
                    playerReady = true
                    binding.closeImage.performClick()
                }
                // Consumes every "embed:" URL so the WebView never tries to navigate to it.
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }

        /**
         * Reveals the player and clicks the play/pause button, which only has an effect if the
         * page has already reported ready.
         */
        override fun onPageFinished(view: WebView, url: String) {
            progressBar?.visibility = View.GONE
            webView?.visibility = View.VISIBLE
            binding.closeImage.performClick()
            super.onPageFinished(view, url)
        }

        /**
         * Fixed types for scripts, web fonts and SVG; other extensions go to the platform map. A
         * URL without an extension yields an empty extension, which the platform map resolves to
         * null.
         */
        fun mimeTypeFor(url: String): String? {
            val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) {
                when (extension) {
                    "js" -> return "text/javascript"
                    "woff" -> return "application/font-woff"
                    "woff2" -> return "application/font-woff2"
                    "ttf" -> return "application/x-font-ttf"
                    "eot" -> return "application/vnd.ms-fontobject"
                    "svg" -> return "image/svg+xml"
                }
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return null
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.frmBack -> {
                finish()
            }
        }
    }

    /**
     * In fullscreen the first back press only leaves fullscreen; the next one finishes.
     */
    override fun onBackPressed() {
        if (fullscreenState == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * The normal, non-fullscreen value of fullscreenState.
         */
        const val DEFAULT_STATE = 0
        /** The same state under the name the Java runnables read. */
        const val sharedState = DEFAULT_STATE
    }
}
