/*
 * Reacts to error strings from the video player callback on the session detail screen. An empty
 * error for a session that has not started switches the bottom panel to a waiting layout and sets
 * isEpitomeSkipped. A non-empty error, or any error once the session is no longer in the future,
 * resets the player.
 */
package app.session.detail

import android.view.View
import app.callback.StringValueCallback
import com.torritra.ui.activity.session.SessionDetailActivity

class PlayerErrorHandler(val activity: SessionDetailActivity) : StringValueCallback {

    override fun onStringValueChanged(error: String) {
        println("Mux error $error")
        if (error.isEmpty() && activity.isSessionInFuture()) {
            // Shows relativeLayout5, relativeLayout6 and progressBar3, and hides the video view,
            // the other progress bar and the remaining frames and containers.
            with(activity.binding) {
                includedBottom.relativeLayout5.visibility = View.VISIBLE
                includedBottom.relativeLayout2.visibility = View.GONE
                includedBottom.videoView.visibility = View.GONE
                includedBottom.relativeLayout.visibility = View.GONE
                includedBottom.progressBar.visibility = View.GONE
                includedBottom.progressBar3.visibility = View.VISIBLE
                includedBottom.relativeLayout6.visibility = View.VISIBLE
                includedBottom.themeFrame2.visibility = View.GONE
                includedBottom.frameLayout.visibility = View.GONE
                includedBottom.themeRelativeLayout.visibility = View.GONE
                activity.isEpitomeSkipped = true
            }
        } else {
            activity.resetPlayerState()
        }
    }
}
