/*
 * Shrinks a view's layout height linearly from initialHeight to zero, then hides the view on the
 * final frame.
 */
package app.ui.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(
    v: ViewGroup,
    val initialHeight: Int
) : Animation() {
    val view: View = v

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            val lp = view.layoutParams
            // With initialHeight 200 at time 0.25, the height becomes 200 - 50 = 150.
            lp.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
