/*
 * An image view built on PorterShapeImageView whose background colour can come from a theme key.
 * The shorter constructors pass a default style of 0 to the full one. The full constructor reads
 * the bgBGColor attribute and recycles the TypedArray. When the value is not empty, it resolves
 * the key with getThemeColor, falling back to white ("#FFFFFF"); otherwise the background is left
 * as it is.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemePorterShapeImageView : PorterShapeImageView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context)
        val a =
            getContext().obtainStyledAttributes(attrs, R.styleable.CustomThemePorterShapeImageView, defStyle, 0)
        val bgColor = a.getString(R.styleable.CustomThemePorterShapeImageView_bgBGColor)
        a.recycle()
        if (!bgColor.isNullOrEmpty()) {
            val hdsThemeColorHelper: HDSThemeColorHelper = HDSThemeColorHelper
            setBackgroundColor(
                hdsThemeColorHelper.getThemeColor(
                    getContext(),
                    bgColor,
                    defaultColor = "#FFFFFF"
                )
            )
        }
    }
}
