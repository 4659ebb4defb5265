/*
 * A LinearLayout whose own drawing and child drawing both pass through a RoundedClipper. The
 * constructors read stroke width, stroke color and radius into that clipper. onSizeChanged
 * rebuilds its clip path to fit the view's bounds.
 */
package com.torritra.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import autosize.RoundedClipper
import styleable.Styleables

class RoundedLinearLayout : LinearLayout {

    /**
     * Set in initAttributes, which every constructor calls.
     */
    private lateinit var canvasRounder: RoundedClipper

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // A null attrs yields the defaults: zero stroke, transparent color and zero radius.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, Styleables.RoundedCornersView, 0, 0)
        val strokeWidth = typedArray.getDimension(0, 0f)
        val strokeColor = typedArray.getColor(1, Color.TRANSPARENT)
        val radius = typedArray.getDimension(2, 0f)
        typedArray.recycle()

        canvasRounder = RoundedClipper(radius, strokeWidth, strokeColor)
    }

    /**
     * Child drawing goes through the clipper so children are cut to the rounded shape.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvasRounder.draw(canvas) { super.dispatchDraw(canvas) }
    }

    override fun draw(canvas: Canvas) {
        canvasRounder.draw(canvas) { super.draw(canvas) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path is reset and rebuilt on every size change, so it always spans the full current
        // width and height with the stored radius.
        canvasRounder.apply {
            rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(rectF, radius, radius, Path.Direction.CW)
            clipPath.close()
        }
    }
}
