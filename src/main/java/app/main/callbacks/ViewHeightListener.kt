/*
 * Writes the measured height of the extra layout into a shared Ref.IntRef after a layout pass, and
 * unregisters itself so that later passes do not update the value; a failed removal is only
 * printed.
 */
package app.main.callbacks

import android.view.ViewTreeObserver
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.internal.Ref

class ViewHeightListener(
    val activity: MainActivity,
    val heightHolder: Ref.IntRef
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        try {
            activity.binding.extraLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The caller reads the height from heightHolder, so any read before this runs sees the
        // earlier value.
        heightHolder.element = activity.binding.extraLayout.height
    }
}
