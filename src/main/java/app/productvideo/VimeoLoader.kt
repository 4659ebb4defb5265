/*
 * Runnable that sets up the activity's fallback web view and loads an HTML page embedding the
 * given player URL in an autoplaying iframe. NextClipRequest posts it with runOnUiThread, as it
 * must since it changes views. It blocks further clip loads and hides the bottom layout. It then
 * attaches the activity's web view client and a fullscreen-capable chrome client, and loads the
 * page against a vimeo.com base URL.
 */
package app.productvideo

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings

import com.torritra.ui.activity.weldetec.ProductVideoActivity

import video.fullscreen.VideoChromeClient as VideoWebChromeClient

class VimeoLoader(
    private val activity: ProductVideoActivity,
    private val url: String
) : Runnable {
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        // The flag is cleared here as well, so callers that post this runnable directly also block
        // further loads.
        activity.canLoadNextClip = false
        activity.binding.bottomLayout.visibility = View.GONE
        // The client receives the progress loader and the web view it serves.
        val myWebViewClient = activity.VideoWebViewClient(
            activity.binding.loaderProgress,
            activity.binding.fallbackWebView
        )
        // Tints the loader's spinner white so it shows on the black background set below.
        activity.binding.loaderProgress.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
        activity.binding.fallbackWebView.webViewClient = myWebViewClient
        // Lets the iframe's autoplay=1 start playback without a tap.
        activity.binding.fallbackWebView.settings.mediaPlaybackRequiresUserGesture = false
        activity.binding.fallbackWebView.setBackgroundColor(activity.resources.getColor(android.R.color.black))
        // The chrome client takes the activity, which it needs for fullscreen video.
        activity.binding.fallbackWebView.webChromeClient = VideoWebChromeClient(activity)
        activity.binding.fallbackWebView.settings.javaScriptEnabled = true
        // The page and its resources are fetched from the network each time rather than from the
        // WebView cache.
        activity.binding.fallbackWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        activity.binding.fallbackWebView.settings.builtInZoomControls = false
        activity.binding.fallbackWebView.settings.setSupportZoom(false)
        activity.binding.fallbackWebView.settings.loadWithOverviewMode = true
        // With overview mode, the wide viewport makes the page honour its own viewport meta tag.
        activity.binding.fallbackWebView.settings.useWideViewPort = true
        // TextUtils.htmlEncode escapes quotes and angle brackets in the URL, so it cannot close
        // the src attribute early.
        val html =
            "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                    "<meta charset=\"utf-8\"/>" +
                    "<meta name=\"viewport\"" +
                    "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                    "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                    "html { width:100%%; height:100%%; background-color:#000; }" +
                    ".container iframe, .container object, .container embed {" +
                    " position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                    "</style></head><body>" +
                    "<script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                    "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\">" +
                    "<iframe " +
                    "title=\"vimeo\" " +
                    "width=\"100%\" " +
                    "height=\"100%\" " +
                    "src=\"${TextUtils.htmlEncode(url)}?autoplay=1" +
                    "\"" +
                    "frameBorder=\"0\" " +
                    "allowfullscreen=\"allowfullscreen\" " +
                    "mozallowfullscreen=\"mozallowfullscreen\" " +
                    "msallowfullscreen=\"msallowfullscreen\" " +
                    "oallowfullscreen=\"oallowfullscreen\" " +
                    "webkitallowfullscreen=\"webkitallowfullscreen\">" +
                    "</iframe>" +
                    "</iframe>" +
                    "</div>" +
                    "</body>" +
                    "</html>"
        // The vimeo.com base gives the inline page that origin and resolves its relative URLs; no
        // history URL is recorded.
        activity.binding.fallbackWebView.loadDataWithBaseURL(
            "https://www.vimeo.com",
            html,
            "text/html",
            "utf-8",
            null
        )
    }
}
