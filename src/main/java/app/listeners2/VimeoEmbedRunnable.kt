/*
 * Switches the activity from its content panel to a web view that plays an embedded Vimeo video.
 * It marks the first load as done, hides linearContent, and attaches a client that tracks the
 * spinner and a chrome client tied to the activity. It then configures the web view and loads a
 * generated page whose iframe points at the url with autoplay. It touches views and a WebView, so
 * it must run on the main thread, for example posted to a view or handler.
 */
package app.listeners2

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import app.ui.web.VideoWebChromeClient
import app.ui.web.VideoWebViewClient
import com.torritra.ui.activity.BranoTecActivity

/**
 * The url is HTML-escaped before it goes into the iframe src, and "?autoplay=1" is appended
 * literally, so the url should carry no query string of its own.
 */
public class VimeoEmbedRunnable(val activity: BranoTecActivity, val url: String) :
    Runnable {
    @SuppressLint("SetJavaScriptEnabled")
    override fun run() {
        activity.isFirstLoad = false

        activity.binding.linearContent.visibility = View.GONE

        val webViewClient =
            VideoWebViewClient(activity.binding.progressRight, activity.binding.webViewRight)
        // SRC_IN tints the spinner's indeterminate drawable solid white so it shows against the
        // black web view.
        activity.binding.progressRight.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )
        activity.binding.webViewRight.webViewClient = webViewClient
        // Without this, the autoplay parameter could not start playback until the user taps the
        // player.
        activity.binding.webViewRight.settings.mediaPlaybackRequiresUserGesture = false
        // The black matches the page's black body and html background set in the generated HTML.
        activity.binding.webViewRight.setBackgroundColor(
            activity.resources.getColor(
                android.R.color.black
            )
        )
        activity.binding.webViewRight.webChromeClient = VideoWebChromeClient(activity)
        // JavaScript must be on for player.js and the embedded player to run.
        activity.binding.webViewRight.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load go to the network instead of the WebView cache.
        activity.binding.webViewRight.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        activity.binding.webViewRight.settings.builtInZoomControls = false
        activity.binding.webViewRight.settings.setSupportZoom(false)
        // Together with useWideViewPort, this makes the page's viewport meta tag
        // (width=device-width, scale fixed at 1.0) set the layout width.
        activity.binding.webViewRight.settings.loadWithOverviewMode = true
        activity.binding.webViewRight.settings.useWideViewPort = true

        // Embeds the Vimeo player in an iframe filling the web view
        val htmlData =
            "<html>" +
                    "<head>" +
                    "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                    "<meta charset=\"utf-8\"/>" +
                    "<meta name=\"viewport\"" +
                    "content=\"user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width\"/>" +
                    "<style>" +
                    "body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                    "html { width:100%%; height:100%%; background-color:#000; }" +
                    ".container iframe, .container object, .container embed { position: absolute;" +
                    "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                    "</style>" +
                    "</head>" +
                    "<body>" +
                    "<script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                    "<style>" +
                    ".embed-container {" +
                    "position: relative;" +
                    "padding-bottom: 56.25%;" +
                    "height: 0;" +
                    "overflow: hidden;" +
                    "max-width: 100%;" +
                    "}" +
                    ".embed-container iframe, .embed-container object, .embed-container embed {" +
                    "position: absolute;" +
                    "top: 0;" +
                    "left: 0;" +
                    "width: 100%;" +
                    "height: 100%;" +
                    "}" +
                    "</style>" +
                    "<div class=\"embed-container\">" +
                    "<iframe title=\"vimeo\" " +
                    "width=\"100%\" height=\"100%\" src=\"" + TextUtils.htmlEncode(url) + "?autoplay=1\"" +
                    "frameBorder=\"0\" " +
                    "allowfullscreen=\"allowfullscreen\" " +
                    "mozallowfullscreen=\"mozallowfullscreen\" " +
                    "msallowfullscreen=\"msallowfullscreen\" " +
                    "oallowfullscreen=\"oallowfullscreen\" " +
                    "webkitallowfullscreen=\"webkitallowfullscreen\"></iframe>" +
                    "</iframe>" +
                    "</div>" +
                    "</body>" +
                    "</html>"

        // The vimeo.com base URL gives the inline page that origin for resolving relative
        // references, and the null history URL leaves nothing usable for back navigation. Inside
        // the page, padding-bottom 56.25% of the width (9/16) keeps the embed container at a 16:9
        // shape, and the iframe is stretched absolutely over it.
        activity.binding.webViewRight.loadDataWithBaseURL(
            "https://www.vimeo.com",
            htmlData,
            "text/html",
            "utf-8",
            null
        )
    }

}
