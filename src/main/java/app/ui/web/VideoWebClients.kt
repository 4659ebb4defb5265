/*
 * Gives these two client classes short names in this package, so callers need not import their
 * owning classes.
 */
package app.ui.web

import com.torritra.ui.activity.BranoTecActivity
import video.fullscreen.VideoChromeClient

// The booth video page's web clients: the one that swaps the spinner for the page, and the fullscreen chrome client.
typealias VideoWebViewClient = BranoTecActivity.YoukuWebViewClient
typealias VideoWebChromeClient = VideoChromeClient
