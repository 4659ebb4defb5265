/*
 * Update listener that fades the window's status bar from startColor to endColor while the
 * ValueAnimator it is attached to runs.
 */
package app.ui.text

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.Toolbar
import com.torritra.hdscomponents.util.HelperFunctionality

class StatusBarColorAnimator(
    val startColor: Int,
    val endColor: Int,
    val window: Window
) : ValueAnimator.AnimatorUpdateListener {
    val toolbar: Toolbar? = null

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The interpolated fraction picks the blend: 0 shows startColor, 1 shows endColor, and 0.5
        // gives a colour midway between them.
        val fraction = animation.animatedFraction
        val blended = HelperFunctionality.blendColors(startColor, endColor, fraction)
        window.statusBarColor = blended
        if (toolbar != null) {
            val toolbarColor = HelperFunctionality.blendColors(startColor, endColor, fraction)
            toolbar.background = ColorDrawable(toolbarColor)
        }
    }
}
