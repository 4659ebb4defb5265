/*
 * Grows a view's layout height linearly from zero toward targetHeight, then ends at wrap-content
 * so the view can resize afterward.
 */
package app.ui.animation

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(
    v: ViewGroup,
    val targetHeight: Int
) : Animation() {
    val view: View = v

    @SuppressLint("WrongConstant")
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        // -2 is WRAP_CONTENT; with targetHeight 300 at time 0.5, the height is 150.
        view.layoutParams.height =
            if (interpolatedTime == 1f) -2 else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
