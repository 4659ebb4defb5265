/*
 * Themes an AppCompatCheckBox from XML attributes in a single constructor pass, setting its
 * background, its text and hint colours, its button tint and an optional filled rounded
 * background. Several steps write the same properties, so their order decides the result. The
 * button tint from the background-colour attribute overwrites the tint from the font key, and the
 * filled background replaces whatever the first background step produced. A default checked and
 * unchecked tint is built last and is applied only when neither the font attribute nor the
 * background-colour attribute is set.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import themestyles.ThemeStyleables
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeCheckBox @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(mContext, attrs) {
    init {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)

        // No default style attribute is passed, since this constructor takes only a context and
        // attributes.
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeCheckBox, 0 ,0)
        val customThemeColorKey = a.getString(0)
        val fontColorKey = a.getString(3)
        val alphaValue = a.getInt(5, 0)
        val bgColor = a.getString(2)
        val shouldFillBackground = a.getBoolean(4, false)
        val cornerRadius = a.getDimension(1, resources.getDimension(R.dimen._500sdp))
        a.recycle()


        // An existing background gets the primary colour even when a colour key is given; the key
        // is used only when there is no background, with white as the fallback.
        if (background != null) {
            val backGroundColor = HDSThemeColorHelper.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_COLOR)
            )
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = backGroundColor
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(backGroundColor)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = backGroundColor
            }
        } else if (!customThemeColorKey.isNullOrEmpty()) {
            setBackgroundColor(
                HDSThemeColorHelper.getThemeColor(context, customThemeColorKey, defaultColor = "#FFFFFF")
            )
        }

        // The hint and the button tint use the font colour at 60 alpha with a black fallback, while
        // the text uses alphaValue, which defaults to 0.
        if(!fontColorKey.isNullOrEmpty()){
            setTextColor(HDSThemeColorHelper.getThemeColor(context, fontColorKey, alphaValue))
            setHintTextColor(
                HDSThemeColorHelper.parseThemeColor(
                    60,
                    context,
                    fontColorKey,
                    "#000000",
                ))
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf( HDSThemeColorHelper.parseThemeColor(
                60,
                context,
                fontColorKey,
                "#000000",
            )))
        }

        // When both colour attributes are set, this tint replaces the one set from the font key
        // above.
        if(!bgColor.isNullOrEmpty())
        {
            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf( HDSThemeColorHelper.parseThemeColor(
                60, context,
                bgColor,
                "#000000",
            )))

        }

        // The stroke width here is a fixed 2 rather than a dimension, and the stroke uses the
        // primary font colour.
        if (shouldFillBackground) {
            val backGroundColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_COLOR))
            val strokeColor = HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
            background =
                HelperFunctionality.getCornerDrawable(
                    backGroundColor,
                    cornerRadius,
                    2,
                    strokeColor,
                    0
                )
        }
        // A minus sign on a state attribute matches views where that state is off, so the first
        // row covers unchecked and the second covers checked; rows are matched in order.
        val colorStateList = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )


        // Unchecked uses the primary font colour at alpha 50 and checked uses the accent colour,
        // matching the row order above.
        val colors = intArrayOf(HDSThemeColorHelper.getThemeColor(context,
            context.getString(R.string.PRIMARY_FONT_COLOR), 50),
            HDSThemeColorHelper.getThemeColor(context, context.getString(R.string.ACCENT_COLOR)))
        val checkBoxColorStateList = ColorStateList(colorStateList, colors)

        // The default applies only here, so a tint set from either attribute is not overwritten.
        if (fontColorKey.isNullOrEmpty() && bgColor.isNullOrEmpty()) {
            buttonTintList = checkBoxColorStateList
        }
    }
}
