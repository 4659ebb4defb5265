/*
 * Records the toolbar's height on the activity after a layout pass. The listener unregisters
 * itself first so that it runs only once. If the removal throws, the exception is printed and the
 * height is still recorded.
 */
package app.main.callbacks

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity

class ToolbarHeightListener(val activity: MainActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            activity.binding.toolbarInclude.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activity.toolbarHeight = activity.binding.toolbarInclude.root.height
    }
}
