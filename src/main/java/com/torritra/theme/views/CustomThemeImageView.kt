/*
 * Image view that recolours its background and tints its image from theme colour keys set in XML.
 * A shape background gets a fill colour; a gradient background gets a fill plus a 1 px border. A
 * tint key becomes a colour filter on the image, and setImageTint does the same at runtime. The
 * class is open so it can be subclassed.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

open class CustomThemeImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        inflate(context, attrs, defStyleAttr)
    }

    private fun inflate(context: Context, attrs: AttributeSet?, defstyle: Int) {
        val layoutInflater = LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeImageView,
            defstyle,
            0
        )

        val backgroundColorName = typedArray.getString(R.styleable.CustomThemeImageView_backgroundColor)
        val cornerRadius = typedArray.getInt(R.styleable.CustomThemeImageView_cornerRadius,0)

        val stokeBackgroundColor        = typedArray.getString(R.styleable.CustomThemeImageView_stokeBackgroundColor)
        val tintColor        = typedArray.getString(R.styleable.CustomThemeImageView_tintColor)

        typedArray.recycle()

        val r: HDSThemeColorHelper = HDSThemeColorHelper
        // Recolour the existing background drawable with the theme colours


        val background: Drawable? = background?.mutate()
        // The background is mutated first, so recolouring does not change other views that share
        // the same drawable from resources. Fallbacks differ by type: a shape uses PRIMARY_COLOR,
        // while a gradient uses MAIN_BACKGROUND_COLOR for its fill and PRIMARY_FONT_COLOR for its
        // border.
        if(background!=null) {
            if (background is ShapeDrawable) {
                //cast to 'ShapeDrawable'
                val shapeDrawable = background as ShapeDrawable
                val color = r.getColorByKey(
                    context,
                    if (backgroundColorName.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else backgroundColorName
                )
                shapeDrawable.paint.color = color
            } else if (background is GradientDrawable) {
                val color = r.getColorByKey(
                    context,
                    if (backgroundColorName.isNullOrEmpty()) context.getString(R.string.MAIN_BACKGROUND_COLOR) else backgroundColorName
                )
                val backgroundStokeColor = r.getColorByKey(
                    context,
                    if (stokeBackgroundColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else stokeBackgroundColor
                )
                background.setColor(color)
                // The border width is fixed at 1 px.
                background.setStroke(1, backgroundStokeColor)
            }
        }
        if(!tintColor.isNullOrEmpty()){
            // ImageView.setColorFilter(int) uses SRC_ATOP mode, so opaque pixels of the image take
            // the tint colour.
            setColorFilter(r.getColorByKey(context, tintColor))
        }
    }

    /**
     * Takes a theme colour key, not a raw colour, and replaces any filter set from XML.
     */
    fun setImageTint(color: String) {
        setColorFilter(HDSThemeColorHelper.getColorByKey(context, color))
    }


}
