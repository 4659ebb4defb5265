/*
 * Records the height of the lower container once layout has produced it, unregistering itself
 * first so that later layout passes never overwrite the stored portraitHeight.
 */
package app.listeners2

import android.view.ViewTreeObserver
import com.torritra.ui.activity.BranoTecActivity

class BranoTecLayoutListener(val activity: BranoTecActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        activity.binding.relativeLower.viewTreeObserver.removeOnGlobalLayoutListener(
            this
        )
        activity.portraitHeight = activity.binding.relativeLower.height
    }
}
