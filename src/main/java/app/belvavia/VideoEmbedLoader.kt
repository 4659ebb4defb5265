/*
 * Plays a Vimeo video inside the profile sheet when run. It first clears the sheet's first-load
 * flag, hides the footer and logs a "watch video" analytics event with the booth id and name. It
 * then sets up the sheet's secondaryWeb WebView with client, chrome client and settings for
 * JavaScript autoplay. Finally it loads a generated HTML page that wraps the HTML-escaped video
 * URL in a full-width iframe.
 */
package app.belvavia

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import app.torritra.callbacks.CommonHelpers
import tracking.TrackerManager
import com.torritra.ui.activity.BranoTecActivity
import video.fullscreen.VideoChromeClient

class VideoEmbedLoader(
    private val boothFragment: DorteRexProfileSheet,
    private val videoUrl: String
) : Runnable {

    /**
     * Works on views and a WebView, so it must run on the main thread, for example posted through
     * a Handler or View.post.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        // The flag is cleared before any other step, so it is already false even if a later step
        // throws.
        boothFragment.isFirstVimeoLoad = false
        boothFragment.fragmentDorteRexViewProfileBinding.footerLayout.visibility = View.GONE

        // Analytics
        val bundle = Bundle()
        // The event's properties travel in this JSON object; the Bundle passed with them stays
        // empty.
        val jsonObject = CommonHelpers.createJsonObject("section", "booth")
        jsonObject.put("booth id", boothFragment.exhibitorId)
        jsonObject.put("booth name", boothFragment.exhibitorProfileResponse?.name)
        // requireActivity throws if the sheet is detached when this runs.
        TrackerManager.getInstance().trackEvent(
            boothFragment.requireActivity(),
            AnalyticsModeEnum.AMPLITUDE.toString(),
            "watch video",
            DorteRexProfileSheet::class.java.simpleName,
            bundle,
            jsonObject
        )

        // Init WebView
        val progressBar = boothFragment.fragmentDorteRexViewProfileBinding.progressBarSmall
        val webView = boothFragment.fragmentDorteRexViewProfileBinding.secondaryWeb
        val videoWebViewClient = BranoTecActivity.YoukuWebViewClient(progressBar, webView)

        // Tinting the spinner white keeps it visible over the black WebView background set below.
        boothFragment.fragmentDorteRexViewProfileBinding.progressBarSmall.indeterminateDrawable.setColorFilter(
            Color.WHITE, PorterDuff.Mode.SRC_IN
        )

        webView.webViewClient = videoWebViewClient
        // Without this, the autoplay=1 request in the page would wait for a user tap before
        // playback.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.setBackgroundColor(ContextCompat.getColor(boothFragment.requireContext(), android.R.color.black))
        webView.webChromeClient = VideoChromeClient(boothFragment.activityToPass)
        // The page loads the Vimeo player script and an iframe player, and neither runs without
        // JavaScript; the lint warning is suppressed on run for this.
        webView.settings.javaScriptEnabled = true
        // Nothing is served from the cache, so each run fetches the page's resources afresh.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.builtInZoomControls = false
        webView.settings.setSupportZoom(false)
        webView.settings.loadWithOverviewMode = true
        // Together with the viewport meta tag (width=device-width, no scaling), these settings fit
        // the page to the screen width.
        webView.settings.useWideViewPort = true

        // Load vimeo url
        val data = StringBuilder().apply {
            append("<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/>")
            append("<meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>")
            append("<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }")
            append("html { width:100%%; height:100%%; background-color:#000; }")
            append(".container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }")
            append("</style></head><body>")
            append("<script src=\"https://player.vimeo.com/api/player.js\"></script>")
            // padding-bottom 56.25% with height 0 gives a 16:9 box, since 9 / 16 = 0.5625; the
            // iframe is then stretched over it.
            append("<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}")
            append(".embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style>")
            append("<div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"")
            // htmlEncode escapes quotes and angle brackets, so the URL cannot close the src
            // attribute or insert markup.
            append(TextUtils.htmlEncode(videoUrl))
            // The query is appended directly, so a bare player URL becomes <url>?autoplay=1.
            append("?autoplay=")
            append(1)
            append("\"frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" ")
            append("msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div>")
            append("</body></html>")
        }
        webView.loadDataWithBaseURL("https://www.vimeo.com", data.toString(), "text/html", "utf-8", null)
    }
}
