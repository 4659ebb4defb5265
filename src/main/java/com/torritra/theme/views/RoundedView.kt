/*
 * Clips its children to a rounded rectangle whose four corner radii are set independently. Each
 * radius setter stores the value and invalidates the view so the next draw uses the new clip.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context,attrs) {
    var topLeftCornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    var topRightCornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    var bottomLeftCornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    var bottomRightCornerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }


    override fun dispatchDraw(canvas: Canvas) {
        val checkpoint = canvas.save()

        //define Path for clipping
        val path = Path()
        // Path.addRoundRect takes an x/y radius pair per corner, clockwise from top-left, so each
        // value appears twice.
        val radii = floatArrayOf(
            topLeftCornerRadius ,
            topLeftCornerRadius ,
            topRightCornerRadius ,
            topRightCornerRadius ,
            bottomRightCornerRadius ,
            bottomRightCornerRadius ,
            bottomLeftCornerRadius ,
            bottomLeftCornerRadius
        )
        // The clip covers the whole canvas passed in, with the origin at its top-left corner.
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rectF, radii, Path.Direction.CW)
        canvas.clipPath(path)

        // Only children drawn from here are clipped; the view's own background is drawn before
        // dispatchDraw and is not.
        super.dispatchDraw(canvas)

        //restore state since we have clipped something
        canvas.restoreToCount(checkpoint)
    }

}
