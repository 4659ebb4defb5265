/*
 * Draws its bitmap as a circle inside a coloured ring. onMeasure settles the size and stores the
 * inner size left after the border on each side. It keeps the drawable-based measurement unless a
 * dimension is exact. onDraw takes the bitmap from the current BitmapDrawable and scales it to the
 * view size in a clamped shader. It then paints the ring circle and the smaller image circle over
 * it, both centred from innerWidth.
 */
package com.torritra.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

class CircularImageView : AppCompatImageView {
    /**
     * Last bitmap taken from a BitmapDrawable; another kind of drawable leaves it unchanged, so
     * the previous image keeps being drawn, and while it is null nothing is drawn.
     */
    private var bitmap: Bitmap? = null
    private var borderWidth = 0
    private var bitmapPaint: Paint? = null
    private var borderPaint: Paint? = null
    private var bitmapShader: BitmapShader? = null
    /**
     * Size inside the border, set only in onMeasure; onDraw derives both circle coordinates and
     * both radii from innerWidth alone.
     */
    private var innerWidth = 0
    private var innerHeight = 0

    constructor(context: Context?) : super(context!!) {
        initPaints()
    }

    private fun initPaints() {
        bitmapPaint = Paint().apply { this.isAntiAlias = true }
        borderPaint = Paint()
        // Must run after borderPaint is created, or the null check in setBorderColor would skip
        // the white colour.
        setBorderColor(Color.WHITE)
        borderPaint!!.isAntiAlias = true
        setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        try {
            if (drawable is BitmapDrawable) bitmap = (drawable as BitmapDrawable).bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (bitmap != null) {
                // Scaled to the whole view so shader pixel (x, y) lines up with canvas point (x,
                // y); a new bitmap and shader are built on every draw.
                val bitmap = Bitmap.createScaledBitmap(bitmap!!, width, height,
                        false)
                bitmapShader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                bitmapPaint!!.shader = bitmapShader
                val circleCenter = innerWidth / 2 + borderWidth
                // With innerWidth 100 and borderWidth 4, the centre is 54, the ring radius 50 and
                // the image radius 46, leaving a 4-pixel ring around the image.
                canvas.drawCircle(circleCenter.toFloat(), circleCenter.toFloat(), (innerWidth / 2 + borderWidth - 4).toFloat(), borderPaint!!)
                canvas.drawCircle(circleCenter.toFloat(), circleCenter.toFloat(), (innerWidth / 2).toFloat() - 4, bitmapPaint!!)
            }
        } catch (e: Exception) {
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY) {
            // The parent has determined an exact size for the child.
        } else if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // When wrap_content, the size falls back to the size measured by the image view from
            // its drawable.
            widthSize = measuredWidth
        }
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (heightMode == MeasureSpec.EXACTLY) {
            // The parent has determined an exact size for the child.
        } else if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightSize = measuredHeight
        }
        // An exact 100 by 100 spec thus measures 100 by 102, and innerHeight is 102 minus twice
        // the border.
        heightSize += 2
        innerWidth = widthSize - borderWidth * 2
        innerHeight = heightSize - borderWidth * 2
        setMeasuredDimension(widthSize, heightSize)
    }

    fun setBorderColor(borderColor: Int) {
        if (borderPaint != null) borderPaint!!.color = borderColor
        invalidate()
    }

    /**
     * Only invalidates, so innerWidth keeps the old border until the next onMeasure.
     */
    fun setBorderWidth(borderWidth: Int) {
        this.borderWidth = borderWidth
        invalidate()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initPaints()
    }
}
