/*
 * Rounds all four corners to one size from the _8sdp dimension, set once in init, and maps the
 * border setters onto ShapeableImageView's stroke width and colour.
 */
package com.torritra.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.torritra.geckocon24.R

/**
 * Image view with rounded corners (8sdp) and an optional border, for thumbnails and avatars.
 */
class RoundishImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    /**
     * The dimension resolves to pixels for the current display when the view is built, so the
     * radius is fixed per instance.
     */
    init {
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(resources.getDimension(R.dimen._8sdp)).build()
    }

    /** Border width in pixels; 0 draws no border. */
    fun setBorderWidth(width: Int) {
        strokeWidth = width.toFloat()
    }

    fun setBorderColor(color: Int) {
        // One colour for every view state, so the border does not change when the view is pressed
        // or disabled.
        strokeColor = ColorStateList.valueOf(color)
    }
}
