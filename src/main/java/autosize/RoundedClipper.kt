/*
 * Clips canvas drawing to a rounded outline and can stroke its border. The caller must fill
 * clipPath and set rectF before calling draw, because rectF is lateinit.
 */
package autosize

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

class RoundedClipper(var radius: Float, strokeWidth: Float, strokeColor: Int) {

    val clipPath = Path()
    var strokePaint: Paint? = null

    lateinit var rectF: RectF

    init {
        // A strokeWidth of zero or less leaves strokePaint null, so draw skips the border.
        if (strokeWidth > 0) {
            strokePaint = Paint().apply {
                style = Paint.Style.STROKE
                isAntiAlias = true
                color = strokeColor
                this.strokeWidth = strokeWidth
            }
        }
    }

    inline fun draw(canvas: Canvas, block: (Canvas.() -> Unit)) {
        val save = canvas.save()
        canvas.clipPath(clipPath)
        canvas.apply(block)
        // The border is drawn inside the clip, after block runs and before restoreToCount removes
        // the clip.
        strokePaint?.let { canvas.drawRoundRect(rectF, radius, radius, it) }
        canvas.restoreToCount(save)
    }
}
