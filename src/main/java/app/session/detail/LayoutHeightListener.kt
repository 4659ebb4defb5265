/*
 * Runs once, after the bottom container is laid out: it records that container's measured height
 * in lastPageIndex when in portrait, then sets its height to zero.
 */
package app.session.detail

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.session.SessionDetailActivity

class LayoutHeightListener(
    private val activity: SessionDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first means later layout passes never run this listener again.
        activity.binding.includedBottom.relativeLayout5.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val ht: Int = activity.binding.includedBottom.relativeLayout5.height

        if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            activity.lastPageIndex = activity.binding.includedBottom.relativeLayout5.height
        }

        activity.binding.includedBottom.relativeLayout5.layoutParams.height = 0
    }
}
