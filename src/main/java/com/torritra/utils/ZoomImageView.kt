/*
 * The zoom matrix collects pinch and drag changes in view pixels. applyZoom places it after a
 * fit-center matrix and sets the result as imageMatrix. The scale detector and the touch handler
 * change zoom; a size change and a new bitmap apply it again.
 */
package com.torritra.utils

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view that the user can pinch to zoom (1x to 4x, around the pinch point) and drag while
 * zoomed.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Changes applied after fitting, in view coordinates.
     */
    private val zoom = Matrix()
    /**
     * The current total zoom, always between 1 and 4.
     */
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The result is clamped, then the matrix is scaled only by the step that remains. At
            // scale 3.5, a pinch factor of 1.5 gives 5.25, which is clamped to 4, so the step is
            // 4/3.5 ≈ 1.14.
            val newScale = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = newScale / scale
            scale = newScale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, reset drops any leftover drag so the image returns to its fitted place.
            if (scale == 1f) zoom.reset()
            applyZoom()
            return true
        }
    })

    init {
        // MATRIX is required for imageMatrix to take effect.
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyZoom()
    }

    /** The image fitted into the view (as fitCenter) and then zoomed. */
    private fun applyZoom() {
        val d = drawable ?: return
        // Waits until the view is laid out and the drawable has a real size. A drawable without
        // intrinsic size reports -1.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val fit = Matrix()
        fit.setRectToRect(
            android.graphics.RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            android.graphics.RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        // postConcat applies zoom after fitting, so pinch focus points and drag distances act in
        // view pixels.
        fit.postConcat(zoom)
        imageMatrix = fit
    }

    override fun setImageBitmap(bm: android.graphics.Bitmap?) {
        super.setImageBitmap(bm)
        // Only a new bitmap resets the zoom to 1x; the other setImage calls keep it.
        zoom.reset()
        scale = 1f
        applyZoom()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event goes to the scale detector first, so it can track the pinch.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            // Drags move the image only while zoomed and not during a pinch, so a pinch does not
            // also pan.
            MotionEvent.ACTION_MOVE -> if (scale > 1f && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                applyZoom()
            }
        }
        // Consumes every touch so the following MOVE events keep arriving.
        return true
    }
}
