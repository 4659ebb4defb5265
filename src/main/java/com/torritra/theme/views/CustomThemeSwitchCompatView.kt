/*
 * Extends `SwitchCompat` to take its background, text, thumb and track colors from the theme.
 * `init` reads the attributes and colors the background, text, hint and compound drawables. It
 * sets the thumb and track tint lists and can swap in a stroked rounded background. It ends by
 * calling `setChecked(isChecked)`, which reapplies the thumb and track color filters. The
 * `setChecked` override sets those filters on every state change: the thumb is white, and the
 * track uses the accent color when checked and the font color with alpha 40 when unchecked.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.TextViewCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import themestyles.ThemeStyleables
import app.util2.AppHelper

class CustomThemeSwitchCompatView constructor(
    context: Context,
    attrs: AttributeSet?,
) : SwitchCompat(context, attrs) {

    /**
     * Supplies null attributes. Only these two constructors exist, so no default style attribute
     * can be passed.
     */
    constructor(context: Context) : this(context, null)

    init {
        LayoutInflater.from(context)
        // Indexes in `customThemeSwitchCompatView`: 0 is the background key, 1 the radius, 2 the
        // text key, 3 the stroke flag and 4 the alpha.
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.customThemeSwitchCompatView, 0, 0)
        val getBackgroundColor = array.getString(0)
        val getTextColor = array.getString(2)
        val alpha = array.getInt(4, 0)
        val strokeColor = array.getString(5)
        val enableStroke = array.getBoolean(3, false)
        val defaultStrokeRadius = resources.getDimension(R.dimen._500sdp).toFloat()
        val radius = array.getDimension(1, defaultStrokeRadius)
        array.recycle()

        if (background != null) {
            val color = HDSThemeColorHelper.instance.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_COLOR)
            )
            when (background) {
                is ShapeDrawable -> {

                    (background as ShapeDrawable).paint.color = color

                }

                is GradientDrawable -> {

                    (background as GradientDrawable).setColor(color)

                }

                is ColorDrawable -> {

                    (background as ColorDrawable).color = color

                }
            }
        } else {
            if (!getBackgroundColor.isNullOrEmpty())
                setBackgroundColor(
                    HDSThemeColorHelper.instance.getThemeColor(
                        context,
                        getBackgroundColor,
                        defaultColor = "#FFFFFF"
                    )
                )
        }

        if (!getTextColor.isNullOrEmpty()) {
            setTextColor(
                HDSThemeColorHelper.instance.getThemeColor(
                    context,
                    getTextColor,
                    alpha = alpha
                )
            )

            setHintTextColor(
                HDSThemeColorHelper.parseThemeColor(
                    60,
                    context,
                    getTextColor,
                    "#000000"
                )
            )

            // Compound drawables get the same color as the hint.
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    HDSThemeColorHelper.parseThemeColor(
                        60,
                        context,
                        getTextColor,
                        "#000000"
                    )
                )
            )

        }

        // Thumb and track share one tint list. Setting the track mode to `MULTIPLY` combines that
        // tint with the track drawable's own pixels.
        thumbTintList = AppHelper.createTextColorList(context)
        trackTintList = AppHelper.createTextColorList(context)
        trackTintMode = PorterDuff.Mode.MULTIPLY
        // The stroke colors here come from fixed primary keys, not from the attributes, and the
        // width is 2 raw pixels with no dimension conversion.
        if (enableStroke) {
            val backgroundColor = HDSThemeColorHelper.instance.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_COLOR)
            )
            val goingForStrokeColor = HDSThemeColorHelper.instance.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
            val trasparent = 0
            val cornerRadius = radius
            val width = 2

            background = HelperFunctionality.getCornerDrawable(
                backgroundColor,
                cornerRadius,
                width,
                goingForStrokeColor,
                trasparent
            )
        }
        // The state the layout gave is themed now that the thumb and track exist.
        setChecked(isChecked)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        val color = if (checked) {
            HDSThemeColorHelper.instance.getAccentColorWithAlpha(context, 0)
        } else {
            HDSThemeColorHelper.instance.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR),
                alpha = 40
            )
        }
        // setChecked runs from the superclass constructor before the thumb and track drawables
        // exist; they are themed once init has them.
        try {
            // `BlendModeColorFilter` needs API 29, so older versions use PorterDuff filters.
            // `SRC_ATOP` paints the color over the drawable's opaque pixels, while `MULTIPLY`
            // multiplies the color with them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                thumbDrawable?.colorFilter =
                    BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
                trackDrawable?.colorFilter =
                    BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                thumbDrawable?.setColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.MULTIPLY
                )
                trackDrawable?.setColorFilter(
                    color,
                    PorterDuff.Mode.MULTIPLY
                )
            }
        } catch (e: NullPointerException) {
            // By this point the superclass has already stored the checked state, so only the
            // recoloring is skipped.
            e.printStackTrace()
        }
    }

}
