package app.session.detail

import android.content.res.Configuration
import android.view.ViewTreeObserver
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * One-shot listener that measures the collapsible view and then collapses it.
 */
class LayoutHeightListener(
    private val activity: SessionDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so the height change below doesn't fire this listener again.
        activity.binding.sessionContent.collapsibleView.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val ht: Int = activity.binding.sessionContent.collapsibleView.height

        if (activity.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT
        ) {
            // Saves the expanded height in portrait only, so landscape never replaces it.
            activity.lastPageIndex = activity.binding.sessionContent.collapsibleView.height
        }

        // Collapses the view only after its natural height is taken.
        activity.binding.sessionContent.collapsibleView.layoutParams.height = 0
    }
}
