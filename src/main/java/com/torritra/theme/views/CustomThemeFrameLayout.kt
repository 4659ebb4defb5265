/*
 * Frame layout that starts transparent and then applies theme colours from XML. It can set a plain
 * colour from a key and recolour a shape or gradient background. When the setBackgroundColor
 * attribute is true, it replaces the background with a rounded, bordered drawable from
 * HelperFunctionality.getCornerDrawable. Each step reads the background left by the step before,
 * so their order decides what is finally shown.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Runs before the attributes are read, so the view has a transparent colour background
        // unless a later step sets one.
        setBackgroundColor(Color.TRANSPARENT)
        inflate(context, attrs, defStyleAttr)
    }

    private fun inflate(context: Context, attrs: AttributeSet?, defstyle: Int) {
        val layoutInflater = LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeFrameLayout,
            defstyle,
            0
        )

        val backgroundColorName = typedArray.getString(R.styleable.CustomThemeFrameLayout_backgroundColor)
        val setBackground = typedArray.getBoolean(R.styleable.CustomThemeFrameLayout_setBackgroundColor,false)
        // Defaults to the _500sdp dimension in pixels. It is only used when the bordered drawable
        // is built.
        val cornerRadius = typedArray.getDimension(R.styleable.CustomThemeFrameLayout_cornerRadius,resources.getDimension(R.dimen._500sdp))
        val borderColorName = typedArray.getString(R.styleable.CustomThemeFrameLayout_borderColor)
        // Read as a float pixel size and truncated when the drawable is built, so 2.75 px becomes
        // a 2 px stroke.
        val strokeWidth = typedArray.getDimension(R.styleable.CustomThemeFrameLayout_strokeWidth, resources.getDimension(R.dimen._1sdp))
        typedArray.recycle()

        val r: HDSThemeColorHelper = HDSThemeColorHelper

        if (backgroundColorName.isNullOrEmpty().not()) {
            setBackgroundColor(r.getColorByKey(context, backgroundColorName!!))
        }
        // Recolour the existing background drawable with the theme colours
        val background: Drawable? = getBackground()
        // Recolours whatever background the view holds at this point. Shape fills get
        // PRIMARY_COLOR; gradients get PRIMARY_COLOR with a PRIMARY_FONT_COLOR border.
        if(background!=null) {
            if (background is ShapeDrawable) {
                //cast to 'ShapeDrawable'
                val shapeDrawable = background as ShapeDrawable
                val color = r.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                shapeDrawable.paint.color = color
            } else if (background is GradientDrawable) {
                val color = r.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                val secondaryColor = r.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))

                background.setColor(color)
                // The stroke width here is fixed at 1 px and does not use the strokeWidth
                // attribute.
                background.setStroke(1, secondaryColor)
            }
        }
        // Replaces the whole background, so the recolouring above is no longer shown. Missing keys
        // fall back to PRIMARY_COLOR for the fill and STATE_STROKE_80 for the border.
        if(setBackground){
            val  fillBg   = if(backgroundColorName.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else backgroundColorName!!
            val color = r.getColorByKey(context, fillBg)

            val  stroke   = if(borderColorName.isNullOrEmpty()) context.getString(R.string.STATE_STROKE_80) else borderColorName!!
            val borderColor = r.getColorByKey(context, stroke)
             this.background = HelperFunctionality.getCornerDrawable(
                 color,
                 cornerRadius,
                 strokeWidth.toInt(),
                 borderColor,
                 0
             )
        }

    }
}
