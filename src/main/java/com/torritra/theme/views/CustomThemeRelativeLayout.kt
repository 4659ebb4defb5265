/*
 * Paints a `RelativeLayout`'s background from theme color keys given as layout attributes,
 * optionally as a rounded, stroked shape. `init` reads the attributes, then recolors an existing
 * background drawable in place, or sets a plain color when there is none. If the stroke flag is
 * set, it replaces the background with a drawable from `HelperFunctionality.getCornerDrawable`.
 * `setBackgroundColorAndStrokeColor` builds the same stroked background at runtime from keys and a
 * radius the caller passes in.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import themestyles.ThemeStyleables

class CustomThemeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
        // The indexes refer to positions in `ThemeStyleables.customThemeRelativeLayout`: 0 is the
        // background key, 1 the radius, 5 the stroke flag and 6 the stroke key.
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.customThemeRelativeLayout, defStyleAttr, 0)
        val getBackgroundColor = array.getString(0)
        val hasStroke = array.getBoolean(5, false)
        // The `_500sdp` dimension serves as the corner radius whenever attribute 1 is absent.
        val defaultStrokeRadius = resources.getDimension(R.dimen._500sdp).toFloat()
        val radius = array.getDimension(1, defaultStrokeRadius)
        val strokeColor = array.getString(6)

        array.recycle()

        // An existing drawable keeps its shape and corners and only gets the new color. A drawable
        // of any other type, such as a bitmap, is left as it is, because the `when` has no else
        // branch.
        if (background != null) {
            val color = HDSThemeColorHelper.instance.getColorByKey(
                context,
                if (getBackgroundColor.isNullOrEmpty()) {
                    context.getString(R.string.PRIMARY_COLOR)
                } else {
                    getBackgroundColor
                }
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
            // With no background and no key, the layout keeps no background at all.
            if (!getBackgroundColor.isNullOrEmpty())
                setBackgroundColor(
                    HDSThemeColorHelper.instance.getColorByKey(context, getBackgroundColor)
                )
        }

        // This runs after the recoloring above, so a stroked background replaces whatever was set
        // there.
        if (hasStroke) {
            val backgroundColor = HDSThemeColorHelper.instance.getColorByKey(
                context,
                if (getBackgroundColor.isNullOrEmpty()) {
                    context.getString(R.string.PRIMARY_COLOR)
                } else {
                   getBackgroundColor
                }
            )
            val goingForStrokeColor = HDSThemeColorHelper.instance.getColorByKey(
                context,
                if (strokeColor.isNullOrEmpty()) {
                    context.getString(R.string.STATE_STROKE_80)
                } else {
                    strokeColor
                }
            )
            val trasparent = 0
            val cornerRadius = radius
            // The 1sdp stroke width is truncated to whole pixels, so 2.75px becomes 2.
            val width = resources.getDimension(R.dimen._1sdp).toInt()

            background = HelperFunctionality.getCornerDrawable(
                backgroundColor,
                cornerRadius,
                width,
                goingForStrokeColor,
                trasparent
            )
        }
    }

    /**
     * An empty string for either key falls back to the same defaults `init` uses. The call always
     * replaces the current background.
     */
    fun setBackgroundColorAndStrokeColor(backGroundColor: String, strokeColor: String, radius: Float) {
        val backgroundColor = HDSThemeColorHelper.instance.getColorByKey(
            context,
            if (backGroundColor.isNullOrEmpty()) {
                context.getString(R.string.PRIMARY_COLOR)
            } else {
                backGroundColor
            }
        )
        val goingForStrokeColor = HDSThemeColorHelper.instance.getColorByKey(
            context,
            if (strokeColor.isNullOrEmpty()) {
                context.getString(R.string.STATE_STROKE_80)
            } else {
                strokeColor
            }
        )
        val trasparent = 0
        val cornerRadius = radius
        val width = resources.getDimension(R.dimen._1sdp).toInt()

        background = HelperFunctionality.getCornerDrawable(
            backgroundColor,
            cornerRadius,
            width,
            goingForStrokeColor,
            trasparent
        )
    }
}
