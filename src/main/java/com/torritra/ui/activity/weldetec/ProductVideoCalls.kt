/*
 * Extension members give the video screen its own names for the binding's two web views and two
 * progress bars, each reading the matching generated field. getRequestQueue returns whatever
 * getVideoPlayer gives.
 */
package com.torritra.ui.activity.weldetec

import android.webkit.WebView
import android.widget.ProgressBar
import app.databinding.WebViewScreenBinding2
import com.android.volley.RequestQueue
import player.VideoPlayerProvider

/** The video screen's names for its binding's views (the layout's ids). */
val WebViewScreenBinding2.wvVideo: WebView get() = webView
val WebViewScreenBinding2.webviewProgress: ProgressBar get() = progressBar
val WebViewScreenBinding2.wvVideoVimeo: WebView get() = fallbackWebView
val WebViewScreenBinding2.webviewProgressVimeo: ProgressBar get() = loaderProgress

/** The app's request queue, as the video screen asks for it. */
fun VideoPlayerProvider.getRequestQueue(): RequestQueue = getVideoPlayer()
