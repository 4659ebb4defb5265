package com.torritra.ui.activity

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil

import app.click2.ClickDispatcher
import video.fullscreen.VideoChromeClient
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.listeners2.VideoInfoRequest
import app.listeners2.VideoSeekBarListener
import app.listeners2.VimeoEmbedRunnable
import app.listeners2.BranoTecLayoutListener
import app.databinding.MediaPlayerBinding
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import app.util2.AppHelper

import com.torritra.geckocon24.R


import java.io.IOException
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

/** The page progress bar under the name this screen reads it by. */
private val MediaPlayerBinding.webviewProgress get() = progressLeft

/**
 * Implements View.OnClickListener only for the close action; the other controls get their own
 * listener objects, each of which is given this activity.
 */
class BranoTecActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Data-bound views of the player layout; assigned in onCreate, so any use before that throws.
     */
    lateinit var binding: MediaPlayerBinding
    /**
     * The same object as this, kept as a typed reference for resource and color lookups.
     */
    lateinit var contextToPass: BranoTecActivity

    /**
     * Reused buffer for theme attribute lookups in onConfigurationChanged.
     */
    val typedValue: TypedValue = TypedValue()
    /**
     * Both stay null when the intent has no extras, and become empty strings when their key is
     * missing.
     */
    var videoType: String? = null
    var videoId: String? = null
    /**
     * Volley queue for the live-event status request; created in onCreate before loadVideo can
     * run.
     */
    var requestQueue: RequestQueue? = null
    /**
     * Set to this in onCreate and back to null in onDestroy; PlayerWebViewClient reaches the
     * activity's methods through it.
     */
    var instance: BranoTecActivity? = null

    /**
     * Posts and cancels hideControlsRunnable on the thread that created it.
     */
    var handler: Handler? = null
    var hideControlsRunnable: Runnable? = null

    var slideUpAnimation: Animation? = null
    var slideDownAnimation: Animation? = null

    /**
     * Count of upcoming position reports to drop; while it is above zero, each report lowers it
     * instead of moving the seek bar.
     */
    var pendingSeekCount: Int = 0
    /**
     * Length in whole seconds, truncated from the player's fractional value; 0 until the first
     * time report arrives.
     */
    var videoDuration: Int = 0
    /**
     * Last reported position in seconds, compared with videoDuration to tell a real end of the
     * video from a stop part-way through.
     */
    var currentPosition: Float = 0f
    /**
     * Last state passed to updatePlaybackIcon, starting at STATE_IDLE.
     */
    var playbackState: Int = STATE_IDLE
    /**
     * Becomes true once the page reports onReady or failed=false; nothing in this class sets it
     * back.
     */
    var playerReady: Boolean = false
    /**
     * Guards the one-time embed in loadVideo; once cleared it stays false, so later polls don't
     * reload the player.
     */
    var isFirstLoad: Boolean = true

    /**
     * Created only on the fallback path; on the YouTube and Youku paths it stays null, which
     * onDestroy checks.
     */
    var pollingHandler: Handler? = null
    private val pollIntervalMs: Long = 10000L
    /**
     * Height in pixels that toggleFullscreen restores on the player container when fullscreen is
     * left.
     */
    var portraitHeight: Int = 0
    /**
     * 0 for the normal view and 1 for fullscreen; toggleFullscreen flips it and onBackPressed
     * reads it.
     */
    var fullscreenState: Int = 0

    companion object {
        const val STATE_IDLE: Int = 0
    }

    /**
     * The repost sits in finally, so an exception from loadVideo still schedules the next run
     * before it propagates; the loop continues until onDestroy removes the runnable.
     */
    private val pollRunnable = object : Runnable {
        override fun run() {
            try {
                loadVideo(videoId!!)
            } finally {
                pollingHandler!!.postDelayed(this, pollIntervalMs)
            }
        }
    }

    /**
     * In fullscreen, back returns to the normal player instead of closing the screen.
     */
    override fun onBackPressed() {
        if (fullscreenState == 1) {
            toggleFullscreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the close view finishes the screen; any other view is ignored, and a null view throws.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.ivClose) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            if (theme.resolveAttribute(
                    android.R.attr.actionBarSize,
                    typedValue,
                    true
                )
            ) {
                TypedValue.complexToDimensionPixelSize(
                    typedValue.data,
                    resources.displayMetrics
                )
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend under the status bar while keeping the insets stable.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = DataBindingUtil.setContentView(
            this@BranoTecActivity,
            R.layout.layout_welcome_video_activity
        )
        contextToPass = this@BranoTecActivity
        instance = this

        // Created before any branch below can call loadVideo, which adds requests to it.
        requestQueue = Volley.newRequestQueue(applicationContext)

        // Both time labels show zero until the first position report.
        binding.textStart.text = "00:00"
        binding.textEnd.text = "00:00"

        if (intent != null && intent.extras != null) {
            // A missing key gives an empty string, which leaves the type unmatched or the id
            // empty, so no player is loaded.
            videoType = if (intent.extras!!.containsKey("SESSION_VIDEO_TYPE"))
                intent.extras!!.getString(
                    "SESSION_VIDEO_TYPE",
                    ""
                )
            else ""

            videoId = if (intent.extras!!.containsKey("SESSION_VIDEO_ID"))
                intent.extras!!.getString(
                    "SESSION_VIDEO_ID",
                    ""
                )
            else ""

            if (videoType.equals(contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)) {
                // The lookbehind accepts watch?v=, /videos/, embed/, youtu.be/, /v/ and their
                // percent-encoded forms, and the id runs until #, &, ? or a newline; for example
                // watch?v=abc123&t=5 gives abc123, and a URL with no match leaves an empty id.
                val regex =
                    "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                val compiledPattern = Pattern.compile(regex)
                val matcher = compiledPattern.matcher(videoId)
                videoId = if (matcher.find()) {
                    matcher.group()
                } else {
                    ""
                }
            } else if (videoType.equals(
                    contextToPass.resources.getString(R.string.YOUKU),
                    true
                )
            ) {
                videoId = AppHelper.getYoukuVideoId(videoId)
            }
        }

        binding.iconLeft.setOnClickListener(this)

        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_up_fast)
        slideDownAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.slide_down_fast)

        // The no-argument Handler binds to the current looper, which is the main one because
        // onCreate runs on the main thread.
        handler = Handler()
        // Hides the controls (after 3 s of showing) with the slide-down animation.
        hideControlsRunnable = Runnable {
            if (binding.relativeMiddle.visibility == View.VISIBLE) {
                binding.relativeMiddle.startAnimation(slideDownAnimation)
                binding.relativeMiddle.visibility = View.GONE
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(
            VideoSeekBarListener(
                this
            )
        )
        binding.divider.setOnClickListener(ClickDispatcher2(5, this))
        binding.iconCenter.setOnClickListener(ClickHandler(
            8,
            this
        ))

        // The YouTube path uses the left web view and progressLeft with the top bar shown; the
        // Youku and fallback paths use the right web view and progressRight with the bottom bar
        // shown instead.
        if (videoType.equals(
                contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER),
                true
            )
        ) {
            if (!videoId.isNullOrEmpty()) {
                binding.relativeLower.visibility = View.VISIBLE
                binding.relativeTop.visibility = View.VISIBLE
                binding.webviewProgress.visibility = View.VISIBLE
                binding.relativeBottom.visibility = View.GONE

                val webView: WebView = binding.webViewLeft
                // Shadows the field with a non-null copy for the HTML builder.
                val videoId: String = this.videoId ?: ""
                val progressBar: ProgressBar = binding.progressLeft
                val html: String = youtubePlayerHtml(videoId)

                val mWebViewClient: WebViewClient = PlayerWebViewClient(progressBar, webView)

                // Tints the spinner white so it stands out against the black background.
                progressBar.indeterminateDrawable.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_IN
                )
                webView.webViewClient = mWebViewClient
                // Lets the page start media without a user tap.
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(ContextCompat.getColor(contextToPass, R.color.black))
                webView.webChromeClient = VideoChromeClient(this@BranoTecActivity)
                webView.settings.javaScriptEnabled = true
                // No cache, so every load fetches the player page resources again.
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                // Loads the generated page with youtube.com as its base URL, so it runs under that
                // origin rather than a blank one.
                webView.loadDataWithBaseURL("https://youtube.com/", html, "text/html", "utf-8", null)
            }
        } else if (videoType.equals(
                contextToPass.resources.getString(R.string.YOUKU),
                true
            )
         ) {
            if (!videoId.isNullOrEmpty()) {
                binding.relativeLower.visibility = View.VISIBLE
                binding.relativeTop.visibility = View.GONE
                binding.progressRight.visibility = View.VISIBLE
                binding.relativeBottom.visibility = View.VISIBLE

                val webView: WebView = binding.webViewRight
                val videoId: String? = this.videoId
                val progressBar: ProgressBar = binding.progressRight

                webView.webViewClient = YoukuWebViewClient(progressBar, webView)
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.setBackgroundColor(ContextCompat.getColor(contextToPass, android.R.color.black))
                webView.settings.pluginState = WebSettings.PluginState.ON
                webView.webChromeClient = VideoChromeClient(this)
                webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
                webView.settings.javaScriptEnabled = true
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.settings.builtInZoomControls = false
                webView.settings.setSupportZoom(false)
                webView.settings.loadWithOverviewMode = true
                webView.settings.useWideViewPort = true
                // The id is HTML-escaped before it is placed in the iframe src.
                webView.loadDataWithBaseURL(
                    "https://www.youku.com/",
                    "<!doctype html><html class=\"no-js\" lang=\"\"><head>" +
                            "    <meta charset=\"utf-8\">" +
                            "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                            "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                            "    <meta name=\"description\" content=\"\">" +
                            "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                            "html { width:100%%; height:100%%; background-color:#000; }" +
                            ".container iframe, .container object, .container embed { position: absolute;" +
                            "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>" +
                            "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\"></script>" +
                            "</head><body><div class=\"video\"><iframe " +
                            "id=\"test\" " +
                            "src=\"https://player.youku.com/embed/" + TextUtils.htmlEncode(videoId.orEmpty()) + "\" frameborder=\"0\"" +
                            "allowfullscreen=\"allowfullscreen\" " +
                            "style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;\"></iframe></div>" +
                            "</body></html>",
                    "text/html",
                    "utf-8",
                    null
                )
            }
        } else {
            // Any other type is treated as a Vimeo address. pollingHandler must exist before
            // pollRunnable.run(), because the finally block there posts to it.
            if (!videoId.isNullOrEmpty()) {
                binding.relativeLower.visibility = View.VISIBLE
                binding.relativeTop.visibility = View.GONE
                binding.progressRight.visibility = View.VISIBLE
                binding.relativeBottom.visibility = View.VISIBLE

                pollingHandler = Handler()
                // Runs the first poll at once; it calls loadVideo and then reposts itself every 10
                // s.
                pollRunnable.run()

                // By now the poll above has cleared isFirstLoad, so for a plain video this call
                // hides progressRight instead of embedding again, and for a live event it sends a
                // new status request that replaces the one still queued.
                loadVideo(videoId ?: "")
            }
        }

        // The image on iconRight is swapped by toggleFullscreen between the enter and exit icons.
        binding.iconRight.setOnClickListener(ClickDispatcher(11, this))
        val observer = binding.relativeLower.viewTreeObserver
        if (observer != null) {
            observer.addOnGlobalLayoutListener(
                BranoTecLayoutListener(this)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        binding.webViewLeft?.destroy()
        // Removes a pending auto-hide, so it can't touch the views after destruction.
        if (handler != null && hideControlsRunnable != null) {
            handler?.removeCallbacks(hideControlsRunnable!!)
        }
        // Removing pollRunnable ends its self-reposting loop; without this it would keep calling
        // loadVideo every 10 s.
        if (pollingHandler != null)
            pollingHandler?.removeCallbacks(pollRunnable)
    }

    /**
     * The YouTube page: the iframe player, whose events come back as "embed:" addresses that
     * PlayerWebViewClient reads (onReady, playback state, duration and position, failure).
     */
    fun youtubePlayerHtml(videoId: String): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{margin:0;background:#000}#player{position:absolute;width:100%;height:100%}</style></head><body>" +
            "<div id=\"player\"></div><script src=\"https://www.youtube.com/iframe_api\"></script><script>" +
            "var player;function send(u){window.location.href='embed://'+u;}" +
            "function play(){player.playVideo();}function pause(){player.pauseVideo();}function seek(t){player.seekTo(t,true);}" +
            "function onYouTubeIframeAPIReady(){player=new YT.Player('player',{videoId:'" + TextUtils.htmlEncode(videoId) +
            "',playerVars:{controls:0,playsinline:1,rel:0},events:{onReady:function(){send('onReady?failed=false');" +
            "setInterval(function(){send('time?duration='+player.getDuration()+'&position='+player.getCurrentTime());},1000);}," +
            "onStateChange:function(e){send('state?playback='+e.data);},onError:function(){send('error?failed=true');}}});}" +
            "</script></body></html>"

    /**
     * Rounds a numeric string to a whole number with at least two digits, using US separators and
     * DecimalFormat's default half-even rounding: "7.6" gives "08", "12.5" gives "12", and "125"
     * stays "125". Non-numeric input comes back unchanged because the exception is swallowed.
     */
    fun formatSecondsString(seconds: String): String? {
        var returnedValue: String? = seconds
        try {
            val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            (formatter as DecimalFormat).applyPattern("00")
            returnedValue = formatter.format(seconds.toDouble())
        } catch (e: Exception) {
        }
        return returnedValue
    }

    /**
     * Same two-digit formatting as formatSecondsString, applied to a single hours, minutes or
     * seconds value; for example "5" gives "05".
     */
    fun formatTimeComponent(component: String): String? {
        var formattedComponent: String? = component
        try {
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            (formatter as DecimalFormat).applyPattern("00")
            formattedComponent = formatter.format(component.toDouble())
        } catch (e: java.lang.Exception) {
        }
        return formattedComponent
    }

    /**
     * Splits whole seconds into hours, minutes and seconds and writes mm:ss, with an hh: prefix
     * only from one hour up. Traced: 3725 gives 1, 2, 5 and "01:02:05"; 60 gives "01:00"; 5 gives
     * "00:05"; 0 gives "00:00".
     */
    fun setTimeText(view: TextView, totalSeconds: Int) {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        var finalString = ""
        if (hours > 0)
            finalString = formatTimeComponent(hours.toString()) + ":"
        // Each minutes/seconds combination has its own branch, so a zero part still prints as 00;
        // for example 3600 takes the last branch and gives "01:00:00".
        finalString = if (minutes > 0) {
            if (seconds > 0) {
                finalString + formatTimeComponent(minutes.toString()) +
                        ":" + formatTimeComponent(seconds.toString())
            } else {
                finalString + formatTimeComponent(minutes.toString()) + ":00"
            }
        } else {
            if (seconds > 0) {
                finalString + "00:" + formatTimeComponent(seconds.toString())
            } else {
                "${finalString}00:00"
            }
        }

        // Runs the text update on the UI thread, so this method can be called from any thread.
        runOnUiThread {
            view.text = finalString
        }
    }

    /**
     * Turns a Vimeo address into a player. A live event URL first has its status fetched, while an
     * ordinary video goes straight to the embed. Only the first call embeds; later calls from the
     * 10 s poll just request the status again or hide progressRight.
     */
    fun loadVideo(videoId: String) {
        val segments = videoId.split("/")
        if (segments.isEmpty()) return

        var vimeoId = ""
        // Matches live events of the form vimeo.com/<word>/<digits>/embed and keeps the digits;
        // for example vimeo.com/event/12345/embed gives 12345.
        val matcher =
            Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
                .matcher(videoId)
        if (matcher.find()) {
            vimeoId = matcher.group(3)
        }

        if(vimeoId.length > 0) {
            val request_live_status: String =
                "https://vimeo.com/live_event/" + vimeoId + "/status"
            // A live event is embedded once its status has been read; until then the polling asks
            // again.
            val request = VideoInfoRequest(request_live_status, this,
                Response.Listener<String> {
                    // Only the first successful status response embeds the event player; responses
                    // to later polls change nothing.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        runOnUiThread(VimeoEmbedRunnable(this, "https://vimeo.com/event/$vimeoId/embed"))
                    }
                }, null)
            // Tagged "head" so the queue can drop an earlier status request still waiting.
            request.tag = "head"
            requestQueue?.cancelAll("head")
            requestQueue?.add(request)

        } else {
            // Plain videos of the form vimeo.com/<digits>/embed yield the digits; otherwise the
            // last path segment is taken as the id, so vimeo.com/12345 gives
            // player.vimeo.com/video/12345.
            val matcherNumber =
                Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)").matcher(videoId)
            if (matcherNumber.find()) {
                vimeoId = matcherNumber.group(2)
            }

            val webUrl: String
            webUrl = if (vimeoId.length > 0) {
                "https://player.vimeo.com/video/$vimeoId"
            } else {
                "https://player.vimeo.com/video/" + segments[segments.size - 1]
            }
            if (isFirstLoad) {
                isFirstLoad = false
                runOnUiThread(
                    VimeoEmbedRunnable(
                        this,
                        webUrl
                    )
                )
            } else {
                // Later calls only hide the spinner.
                binding.progressRight.visibility = View.GONE
            }
        }
    }

    /**
     * Cancels any pending auto-hide first, so an earlier timer can't hide controls that were just
     * shown again. A view that is INVISIBLE matches neither branch and is left as it is.
     */
    fun toggleControls() {
        handler!!.removeCallbacks(hideControlsRunnable!!)

        if (binding.relativeMiddle.visibility == View.VISIBLE) {
            binding.relativeMiddle.visibility = View.GONE
            binding.relativeMiddle.startAnimation(slideDownAnimation)
        } else if (binding.relativeMiddle.visibility == View.GONE) {
            binding.relativeMiddle.startAnimation(slideUpAnimation)
            binding.relativeMiddle.visibility = View.VISIBLE
            if (hideControlsRunnable!=null)
                handler?.postDelayed(hideControlsRunnable!!, 3000)
        }
    }

    /**
     * Maps a player state to the center icon and the spinner. 1 shows pause, and 3 shows pause
     * with the spinner visible. STATE_IDLE and every other value, including 2, show play with the
     * spinner hidden.
     */
    fun updatePlaybackIcon(state: Int) {
        playbackState = state
        when (state) {
            STATE_IDLE ->
            {
                if (binding.webviewProgress.visibility == View.VISIBLE)
                    binding.webviewProgress.visibility = View.GONE

                binding.iconCenter.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                resources, android.R.drawable.ic_media_play, theme
                        )
                )
            }
            1 ->
            {
                if (binding.webviewProgress.visibility == View.VISIBLE)
                    binding.webviewProgress.visibility = View.GONE

                binding.iconCenter.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                resources, android.R.drawable.ic_media_pause, theme
                        )
                )
            }
            3 ->
            {
                if (binding.webviewProgress.visibility == View.GONE)
                    binding.webviewProgress.visibility = View.VISIBLE

                binding.iconCenter.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                resources,
                                android.R.drawable.ic_media_pause,
                                theme
                        )
                )
            }
            else ->
            {
                if (binding.webviewProgress.visibility == View.VISIBLE)
                    binding.webviewProgress.visibility = View.GONE

                binding.iconCenter.setImageDrawable(
                        ResourcesCompat.getDrawable(
                                resources, android.R.drawable.ic_media_play, theme
                        )
                )
            }
        }
    }

    inner class PlayerWebViewClient(progressBar: ProgressBar?, webView: WebView?) :
        WebViewClient() {
        var progressBar: ProgressBar? = progressBar
        var webView: WebView? = webView
        /**
         * Returns fixed types for font, SVG and JS extensions and asks MimeTypeMap for the rest,
         * which gives null for an unknown or missing extension.
         */
        fun getMimeType(url: String?): String? {
            var mimeType: String? = null
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension != null) when (extension) {
                "eot" -> return "application/vnd.ms-fontobject"
                "ttf" -> return "application/x-font-ttf"
                "woff" -> return "application/font-woff"
                "woff2" -> return "application/font-woff2"
                "svg" -> return "image/svg+xml"
                "js" -> return "text/javascript"
                else -> mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return mimeType
        }

        /**
         * Hides the spinner and shows the page, then clicks the center icon through whatever
         * listener that view has.
         */
        override fun onPageFinished(view: WebView, url: String) {
            if (progressBar != null) progressBar!!.visibility = View.GONE
            if (webView != null) webView!!.visibility = View.VISIBLE
            binding.iconCenter.performClick()
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            var url: String? = null
            try {
                if (request.url != null) {
                    url = request.url.toString()
                    val ext = MimeTypeMap.getFileExtensionFromUrl(url)
                    // A CSS file whose URL contains www-player is answered with the bundled
                    // youtubeplayer-mode.css; if the asset can't be opened, the IOException is
                    // printed and the request goes to the network as usual.
                    if ((ext == "css") && url.contains("www-player")) {
                        return WebResourceResponse(
                            getMimeType(url),
                            "UTF-8",
                            assets.open("youtubeplayer-mode.css")
                        )
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if(url.isNotEmpty()) {
                if (Uri.parse(url).scheme.equals("embed", true)) {

                    if (Uri.parse(url).getQueryParameter("duration") != null ) {

                        val duration = Uri.parse(url).getQueryParameter("duration")
                        val activity = instance

                        if (activity != null) {
                            // Duration may be fractional and is truncated to whole seconds. A
                            // non-numeric value throws here.
                            activity.videoDuration = duration!!.toDouble().toInt()

                            // Set total time for a video
                            activity.setTimeText(activity.findViewById<View>(R.id.totalTime) as TextView, activity.videoDuration)
                        }

                        if (Uri.parse(url).getQueryParameter("position") != null)
                        {
                            // While seeks are pending, each time report only counts the value down
                            // (3 becomes 2, 1 becomes 0) and leaves the position, seek bar and
                            // label untouched.
                            if (pendingSeekCount > 0)
                            {
                                pendingSeekCount = if (pendingSeekCount > 1) pendingSeekCount - 1 else 0
                            } else {
                                // Otherwise the position is stored and shown; the seek label
                                // rounds it to whole seconds first, so 61.7 becomes 62 and then
                                // "01:02".
                                currentPosition = Uri.parse(url).getQueryParameter("position")!!.toFloat()
                                instance?.updateSeekBarProgress(duration, Uri.parse(url).getQueryParameter("position")!!)

                                // Set seek time for a video
                                setTimeText(
                                    findViewById<TextView>(R.id.seekTime)!!,
                                    formatSecondsString(Uri.parse(url).getQueryParameter("position")!!)!!.toInt()
                                )
                            }
                        }
                    }

                    if (Uri.parse(url).getQueryParameter("playback") != null ) {
                        // The code is parsed as an Int, so a non-numeric value throws here.
                        when (Uri.parse(url).getQueryParameter("playback")!!.toInt()) {
                            0-> { //ended
                                // An end counts as finished only within the last second: with a
                                // duration of 120, a position of 119.5 resets to 0, moves the bar
                                // to the start and shows play. An end reported earlier shows the
                                // buffering state unless the position is still 0.
                                if(currentPosition > (videoDuration - 1)) {
                                    currentPosition = 0f
                                    instance!!.updateSeekBarProgress(videoDuration.toString(),currentPosition.toString())
                                    instance!!.updatePlaybackIcon(2)
                                } else {
                                    if(currentPosition != 0f)
                                        instance!!.updatePlaybackIcon(3)
                                }
                            }
                            1-> { //play
                                instance!!.updatePlaybackIcon(1)
                            }
                            2-> { //pause
                                instance!!.updatePlaybackIcon(2)
                            }
                            3-> { //buffer
                                // Buffering before any position report, while the position is
                                // still 0, leaves the icon as it is.
                                if(currentPosition != 0f)
                                    instance!!.updatePlaybackIcon(3)
                            }
                            else-> {
                                // Any code not listed above shows the buffering state.
                                instance!!.updatePlaybackIcon(3)
                            }
                        }
                    }
                    // Either signal marks the player ready, and only the onReady host also clicks
                    // the center icon; error?failed=true changes nothing here.
                    if (Uri.parse(url).getQueryParameter("failed") != null && Uri.parse(url).getQueryParameter("failed").equals("false",true)) {
                        playerReady = true
                    }
                    if (Uri.parse(url).getHost() != null && Uri.parse(url).getHost().equals("onReady",true)) {
                        playerReady = true
                        binding.iconCenter.performClick()
                    }
                    return true
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Not inner, so it reaches nothing of the activity and only toggles the spinner: shown on each
     * navigation and hidden once a page finishes.
     */
    class YoukuWebViewClient(progressBar: ProgressBar, webView: WebView) :
        WebViewClient() {
        var progressBar: ProgressBar = progressBar
        private var webView: WebView = webView

        override fun onPageFinished(view: WebView, url: String) {
            progressBar.visibility = View.GONE
            webView.visibility = View.VISIBLE
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            progressBar.visibility = View.VISIBLE
            println("Something with webview URL - $url")
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Sets the seek bar to the position as a percentage of the duration, with both rounded to
     * whole seconds first: a position of 30 and a duration of 120 give 3000 / 120 = 25.
     * finalDuration is never null, because formatSecondsString returns its input on failure, so a
     * non-numeric string throws at toFloat instead.
     */
    fun updateSeekBarProgress(duration: String?, seekSeconds: String) {
        val finalDuration = formatSecondsString(seekSeconds)
        val percentage = if (finalDuration != null) {
            val durationPercentage = finalDuration.toFloat() * 100
            val finalVideoDuration = formatSecondsString(duration.toString())
            durationPercentage / finalVideoDuration!!.toFloat()
        } else {
            null
        }
        binding.seekBar.progress = percentage!!.toInt()
    }

    /**
     * Flips fullscreenState. Entering stretches the player container to MATCH_PARENT, shows the
     * exit icon and locks landscape. Leaving restores portraitHeight, shows the enter icon and
     * locks portrait. Both ways end with toggleControls, which shows or hides the overlay.
     */
    fun toggleFullscreen(){

        if(fullscreenState == 0) {
             fullscreenState = 1

            // Initialize a DisplayMetrics instance
            val displayMetrics = DisplayMetrics()

            // Get the current display metrics
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            // Set the layout parameters
            binding.relativeLower.layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT

            binding.iconRight?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_exit_24
                )
            )

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
             fullscreenState = 0

            // portraitHeight must hold a height in pixels before fullscreen is left; at its
            // initial 0 the container gets zero height.
            binding.relativeLower.layoutParams.height = portraitHeight

            binding.iconRight?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.ic_fullscreen_24
                )
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        toggleControls()
    }
}
