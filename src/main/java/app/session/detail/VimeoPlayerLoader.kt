/*
 * Runnable that prepares the bottom panel's webView2 and loads an HTML page that embeds a Vimeo
 * player for vimeoUrl. It clears the activity's loading flag and hides linearLayout15. It attaches
 * the activity's SessionWebViewClient, built with progressBar3 and the web view, and a
 * VideoChromeClient. It then sets playback, cache, zoom and viewport options before loading the
 * page.
 */
package app.session.detail

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import video.fullscreen.VideoChromeClient as VideoWebChromeClient
import com.torritra.ui.activity.session.SessionDetailActivity

class VimeoPlayerLoader(
    val activity: SessionDetailActivity,
    val vimeoUrl: String,
) : Runnable {

    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        activity.isLoading = false
        with(activity.binding) {
            includedBottom.linearLayout15.visibility = View.GONE
            val progressBar = includedBottom.progressBar3
            val webView = includedBottom.webView2

            val videoWebViewClient = activity.SessionWebViewClient(progressBar, webView)
            // Tints the indeterminate spinner white so it stays visible against the black
            // background set below.
            progressBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

            webView.webViewClient = videoWebViewClient
            // Lets the autoplay=1 parameter start playback without a tap from the user.
            webView.settings.mediaPlaybackRequiresUserGesture = false
            webView.setBackgroundColor(activity.resources.getColor(android.R.color.black))
            webView.webChromeClient = VideoWebChromeClient(activity)
            // The embedded player script and the iframe need JavaScript to run.
            webView.settings.javaScriptEnabled = true

            // Every load fetches resources from the network instead of the cache.
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.settings.builtInZoomControls = false
            webView.settings.setSupportZoom(false)
            // Together with useWideViewPort, this applies the page's viewport meta tag and fits
            // the page to the WebView width.
            webView.settings.loadWithOverviewMode = true
            webView.settings.useWideViewPort = true

            // The 56.25% bottom padding keeps a 16:9 box, since 9 / 16 = 0.5625. The URL is
            // HTML-escaped so that it stays inside the iframe attribute.
            val newVal = "<html><head><meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/><meta charset=\"utf-8\"/><meta name=\"viewport\"content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/><style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }html { width:100%%; height:100%%; background-color:#000; }.container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style></head><body><script src=\"https://player.vimeo.com/api/player.js\"></script><style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style><div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" +
                TextUtils.htmlEncode(vimeoUrl) + "?autoplay=" + 1 +
                "\"frameBorder=\"0\" allowfullscreen=\"allowfullscreen\" mozallowfullscreen=\"mozallowfullscreen\" msallowfullscreen=\"msallowfullscreen\" oallowfullscreen=\"oallowfullscreen\" webkitallowfullscreen=\"webkitallowfullscreen\"></iframe></iframe></div></body></html>"
            // loadDataWithBaseURL gives the page a Vimeo origin instead of an opaque one. The
            // content is declared as UTF-8 HTML to match the meta charset.
            webView.loadDataWithBaseURL("https://www.vimeo.com", newVal, "text/html", "utf-8", null)
        }
    }
}
