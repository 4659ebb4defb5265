/*
 * Stores the error layout's portrait height: on the first global layout pass it unregisters
 * itself, so it runs once, and records the height only in portrait.
 */
package app.productvideo

import android.content.res.Configuration
import android.view.ViewTreeObserver

import com.torritra.ui.activity.weldetec.ProductVideoActivity

class LayoutHeightListener(private val activity: ProductVideoActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val obs = activity.binding.errorLayout.viewTreeObserver
        // Removing the listener first means later layout passes, such as after a rotation, cannot
        // overwrite the stored height.
        obs?.removeOnGlobalLayoutListener(this)
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.portraitHeight = activity.binding.errorLayout.height
        }
    }
}
