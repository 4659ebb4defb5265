/*
 * Draws a MaterialToolbar whose background shape has four separately rounded corners and an
 * accent-coloured fill. Each constructor hands its attributes to applyAttributes, which reads the
 * four radii and an accent colour key, then colours the fill once and builds the shape. The four
 * radius fields are the shared state: each public setter changes one field and calls applyCorners,
 * which rebuilds all four corners from those fields. Shape and fill change only while the
 * background is a MaterialShapeDrawable.
 */
package com.torritra.hdscomponents.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * With no primary constructor, the property initializers and the init block run after super() and
 * before each constructor body, so applyAttributes overwrites the 0.0f defaults and the init
 * string rather than being overwritten by them.
 */
class HDSToolbar : MaterialToolbar {


    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(context, attrs)
    }

    /**
     * A key passed to HDSThemeColorHelper to look up the fill colour, not a colour value; it is
     * read only in applyAttributes, so assigning it later does not recolour the background.
     */
    var accentColor:String

    init {
        this.accentColor = resources.getString(R.string.ACCENT_COLOR);
    }

    private var bottomRightRadius: Float = 0.0f

    /**
     * Radii are in pixels; setting all four corners through the setters rebuilds the shape model
     * four times.
     */
    fun setBottomRightCornerRadius(value: Float) {
        bottomRightRadius = value
        applyCorners()
        invalidate()
    }

    private var bottomLeftRadius: Float = 0.0f

    fun setBottomLeftCornerRadius(value: Float) {
        bottomLeftRadius = value
        applyCorners()
        invalidate()
    }

    private var topRightRadius: Float = 0.0f

    fun setTopRightCornerRadius(value: Float) {
        topRightRadius = value
        applyCorners()
        invalidate()
    }

    private var topLeftRadius: Float = 0.0f

    fun setTopLeftCornerRadius(value: Float) {
        topLeftRadius = value
        applyCorners()
        invalidate()
    }

    /**
     * toBuilder keeps the rest of the current shape appearance and replaces only the four corners,
     * all ROUNDED; with any other background the call does nothing, though the field has already
     * changed.
     */
    private fun applyCorners() {
        val backgroundDrawable = background as? MaterialShapeDrawable ?: return
        backgroundDrawable.shapeAppearanceModel = backgroundDrawable.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, topLeftRadius)
            .setTopRightCorner(CornerFamily.ROUNDED, topRightRadius)
            .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftRadius)
            .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightRadius)
            .build()
    }


    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attrValues =
            context.obtainStyledAttributes(attrs, R.styleable.HDSToolbar, 0, 0)


        // Indices are positions in R.styleable.HDSToolbar: 3 and 4 feed the top corners with a
        // default of 0, while 0 and 1 feed the bottom corners with a default of the dp24
        // dimension, so an unstyled toolbar has square top and rounded bottom corners.
        this.topLeftRadius = attrValues.getDimension(
            3,
            0f
        )

        this.topRightRadius = attrValues.getDimension(
            4,
            0f
        )


        this.bottomLeftRadius = attrValues.getDimension(
            0,
            context.resources.getDimension(R.dimen.dp24)
        )

        this.bottomRightRadius = attrValues.getDimension(
            1,
            context.resources.getDimension(R.dimen.dp24)
        )


        accentColor = attrValues.getString(2)
            ?: resources.getString(R.string.ACCENT_COLOR)



        minimumHeight = context.resources.getDimension(R.dimen.dp72).toInt()

        contentInsetStartWithNavigation = 0



        // The fill and corners are applied only when the inherited background is a
        // MaterialShapeDrawable.
        val backgroundDrawable = background as? MaterialShapeDrawable

        if (backgroundDrawable != null) {
            // An empty state array matches every view state, so this single-entry list gives one
            // fill colour whatever the pressed or enabled state.
            backgroundDrawable.fillColor = ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(HDSThemeColorHelper.instance.getColorByKey(context, accentColor))
            )

            val shapeAppearance = backgroundDrawable.shapeAppearanceModel.toBuilder()
            val bottomRightRadius = bottomRightRadius
            // The local copies shadow the fields, so these corners use the values read from attributes
            // just above; later setter calls update the drawable through applyCorners.
            shapeAppearance.setBottomRightCorner(CornerFamily.ROUNDED, bottomRightRadius)
            val bottomLeftRadius = bottomLeftRadius
            shapeAppearance.setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftRadius)
            shapeAppearance.setTopLeftCorner(CornerFamily.ROUNDED, topLeftRadius)
            shapeAppearance.setTopRightCorner(CornerFamily.ROUNDED, topRightRadius)
            backgroundDrawable.shapeAppearanceModel = shapeAppearance.build()
        }

        // Recycled only after every read, since a recycled TypedArray must not be read again.
        attrValues.recycle()
        setLayerType(View.LAYER_TYPE_SOFTWARE, null) // Disable hardware acceleration
    }


}
