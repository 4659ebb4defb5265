/*
 * Reads a colour key, a selection flag, a corner radius, a stroke width and a stroke mode from XML
 * attributes once in the constructor, then colours a MaterialCardView in two passes. The first
 * pass recolours the existing background or sets the card colour from the key. The second pass
 * runs only for selected cards and applies the primary colour plus a stroke, either on the card
 * itself or on a rounded replacement drawable. Because the selected pass runs last, its colours
 * win over the first pass. setCustomBackgroundColor can later replace the background with a plain
 * parsed colour.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import themestyles.ThemeStyleables
import com.google.android.material.card.MaterialCardView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeCardView @JvmOverloads  constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(mContext, attrs, defStyleAttr) {

    init {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        // Attributes are read by index; the defaults are a 500sdp radius, a 1sdp stroke and stroke
        // mode 1, so a selected card with no explicit mode gets the replacement drawable.
        val a =
            context.obtainStyledAttributes(
                attrs,
                ThemeStyleables.CustomThemeCardView,
                defStyleAttr,
                0
            )
        val customThemeColorKey = a.getString(0)
        val selectedCard = a.getBoolean(3, false)
        val cornerRadius = a.getDimension(1, resources.getDimension(R.dimen._500sdp))
        val sStroke = a.getDimension(4, resources.getDimension(R.dimen._1sdp))
        val strokeColor = a.getInt(2, 1)
        a.recycle()


        // Without a colour key, an existing background keeps its shape and only has its fill
        // recoloured to the primary colour.
        if (background != null && customThemeColorKey.isNullOrEmpty()) {
            val backgroundColor = HDSThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.PRIMARY_COLOR)
            )
            // Drawable types other than these three are left with their own colours.
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = backgroundColor
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(backgroundColor)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = backgroundColor
            }
        } else if (!customThemeColorKey.isNullOrEmpty()) {
            setCardBackgroundColor(
                HDSThemeColorHelper.getColorByKey(context, customThemeColorKey)
            )
        }

        if (selectedCard) {
            // 0 styles the card itself, 1 replaces the background with a rounded drawable
            when (strokeColor) {
                0 -> {
                    setCardBackgroundColor(
                        HDSThemeColorHelper
                            .getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
                    )
                    radius = cornerRadius
                    // The dimension is truncated to whole pixels, so a 1.75px stroke becomes 1px.
                    this.strokeWidth = sStroke.toInt()
                    this.strokeColor = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.STATE_STROKE_80))
                }

                1 -> {
                    // Assigning background discards whatever the first pass set, including a
                    // key-based card colour.
                    background =
                        HelperFunctionality.getCornerDrawable(
                            HDSThemeColorHelper.getColorByKey(
                                context,
                                context.getString(R.string.PRIMARY_COLOR)
                            ),
                            cornerRadius,
                            sStroke.toInt(),
                            HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.STATE_STROKE_80)),
                            0
                        )
                }
            }
        }

    }

    /**
     * Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on anything it cannot parse; the colour goes to the view
     * background, not the card background colour.
     */
    fun setCustomBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }
}
