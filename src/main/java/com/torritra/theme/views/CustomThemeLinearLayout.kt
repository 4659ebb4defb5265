/*
 * Linear layout that applies theme colours from XML to its background during construction. An
 * existing shape, gradient or plain-colour background is mutated and refilled. With no background,
 * a colour is set only if a key is given. A boolean attribute can replace the background with a
 * rounded, bordered drawable. Two public methods later rebuild that bordered drawable from keys or
 * set a raw parsed colour.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, attrs, defStyleAttr)
    }

    private fun inflate(context: Context, attrs: AttributeSet?, defstyle: Int) {
        val layoutInflater = LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeLinearLayout,
            defstyle,
            0
        )

        val backgroundColorName =
            typedArray.getString(R.styleable.CustomThemeLinearLayout_backgroundColor)
        // Despite its name this is a flag: when true, the background is replaced by a bordered
        // drawable.
        val stokeBackgroundColor =
            typedArray.getBoolean(R.styleable.CustomThemeLinearLayout_stokeBackgroundColor, false)
        val cornerRadius = typedArray.getDimension(
            R.styleable.CustomThemeLinearLayout_cornerRadius,
            resources.getDimension(R.dimen._500sdp)
        )
        val borderColorName = typedArray.getString(R.styleable.CustomThemeLinearLayout_borderColor)
        // Read as an integer, not a dimension. The default _1sdp size is truncated, so 1.5 px
        // becomes 1.
        val strokeWidth = typedArray.getInt(
            R.styleable.CustomThemeLinearLayout_strokeWidth,
            resources.getDimension(R.dimen._1sdp).toInt()
        )

        val setBackgroundTint =
            typedArray.getInt(R.styleable.CustomThemeLinearLayout_setColorFilter, 0)

        val topCorner = typedArray.getInt(R.styleable.CustomThemeLinearLayout_topCorner, 0)



        typedArray.recycle()



        val r: HDSThemeColorHelper = HDSThemeColorHelper
        // Recolour the existing background drawable with the theme colours
        val background: Drawable? = getBackground()?.mutate()
        // When a background exists the fill falls back to PRIMARY_COLOR, so a red colour
        // background with no backgroundColor key becomes PRIMARY_COLOR. Other drawable types, such
        // as bitmaps, are left as they are.
        if (background != null) {
            val primaryColor = context.getString(R.string.PRIMARY_COLOR)
            val fillBg =
                if (backgroundColorName.isNullOrEmpty()) primaryColor else backgroundColorName
            val color = r.getColorByKey(context, fillBg!!)
            if (background is ShapeDrawable) {
                //cast to 'ShapeDrawable'
                val shapeDrawable = background as ShapeDrawable
                shapeDrawable.paint.color = color
            } else if (background is GradientDrawable) {
                background.setColor(color)
            } else if (background is ColorDrawable) {
                background.setColor(color)
            }


        } else {
            // With no background and no key, the view keeps no background at all.
            if (backgroundColorName.isNullOrEmpty().not()) {
                setBackgroundColor(r.getColorByKey(context, backgroundColorName!!))
            }
        }

        // Replaces the background recoloured above, using PRIMARY_COLOR and STATE_STROKE_80 when
        // their keys are missing.
        if (stokeBackgroundColor) {
            val fillBg = if (backgroundColorName.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else backgroundColorName
            val color = r.getColorByKey(context, fillBg!!)

            val stroke =
                if (borderColorName.isNullOrEmpty()) context.getString(R.string.STATE_STROKE_80) else borderColorName
            val borderColor = r.getColorByKey(context, stroke!!)
            this.background = HelperFunctionality.getCornerDrawable(
                color,
                cornerRadius,
                strokeWidth,
                borderColor,
                0
            )
        }


    }

    /**
     * Empty keys fall back as in construction. For example, ("", "", 12f) gives a PRIMARY_COLOR
     * fill, a STATE_STROKE_80 border, a 1 px stroke and a 12 px radius.
     */
    fun setBackgroundColorAndStrokeColor(
        backGroundColor: String,
        strokeColor: String,
        cornerRadius: Float,
        strokeWidth: Int = 1,
        stateAlpha: Int = 30,
        stateId: Int = 0
    ) {
        val r: HDSThemeColorHelper = HDSThemeColorHelper
        val colorBack = if (backGroundColor.isEmpty())
            r.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
        else
            r.getColorByKey(context, backGroundColor!!)

        val colorStroke = if (strokeColor.isEmpty())
            r.getColorByKey(context, context.getString(R.string.STATE_STROKE_80))
        else
            r.getColorByKey(context, strokeColor!!)

        background = HelperFunctionality.getCornerDrawable(
            colorBack,
            cornerRadius,
            strokeWidth,
            colorStroke,
            0
        )
    }

    /**
     * Takes a raw colour string such as "#FF0000", not a theme key. Color.parseColor throws
     * IllegalArgumentException on text it cannot parse.
     */
    fun setCustomBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }
}
