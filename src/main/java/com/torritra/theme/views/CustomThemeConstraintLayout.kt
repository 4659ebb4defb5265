/*
 * Themes a ConstraintLayout's background from XML attributes and offers two setters that later
 * replace it with a rounded, stroked drawable. In the constructor, an existing background is
 * recoloured in place with the colour key or the primary colour, and a missing one is filled only
 * when a key is given. If the fill flag is set, a rounded drawable then replaces it, built from
 * the same key, a stroke colour key and the stroke width. The String setter resolves theme keys
 * with fallbacks, while the Int setter passes raw colour values straight through.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import themestyles.ThemeStyleables
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeConstraintLayout @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    init {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val a =
            context.obtainStyledAttributes(
                attrs,
                ThemeStyleables.CustomThemeConstraintLayout,
                defStyleAttr,
                0
            )
        var customThemeColorKey =a.getString(0)
        val shouldFillBackground = a.getBoolean(2, false)
        // The corner radius defaults to 500sdp, and the stroke width read next defaults to 1sdp.
        val cornerRadius = a.getDimension(1, resources.getDimension(R.dimen._500sdp))
        var stroke = a.getString(3)
        val sStroke = a.getDimension(5, resources.getDimension(R.dimen._1sdp))
        val alphaValue = a.getInt(4, 30)
        a.recycle()


        // The key falls back to the primary colour only for an existing background; with no
        // background and no key, nothing is set.
        if (background != null) {
            val backgroundColor = HDSThemeColorHelper.getColorByKey(
                context,
                if (!customThemeColorKey.isNullOrEmpty()) customThemeColorKey else context.getString(
                    R.string.PRIMARY_COLOR)
            )
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = backgroundColor
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(backgroundColor)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = backgroundColor
            }
        } else if (!customThemeColorKey.isNullOrEmpty()) {
            setBackgroundColor(
                HDSThemeColorHelper.getColorByKey(context, customThemeColorKey)
            )
        }

        // This replaces the background from the step above; for example, with no keys it gives a
        // primary fill with a primary-font-coloured stroke of the 1sdp default width, truncated to
        // pixels.
        if (shouldFillBackground) {
            val backGroundColor = HDSThemeColorHelper.getColorByKey(
                context, if (customThemeColorKey.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else customThemeColorKey)
            val strokesColor =HDSThemeColorHelper.getColorByKey(context, if(stroke.isNullOrEmpty()) context.getString(
                R.string.PRIMARY_FONT_COLOR) else stroke)
            background =
                HelperFunctionality.getCornerDrawable(
                    backGroundColor,
                    cornerRadius,
                    sStroke.toInt(),
                    strokesColor,
                    0
                )
        }
    }

    /**
     * Empty strings fall back to the primary colour for the fill and to the STATE_STROKE_80 key
     * for the stroke, so ("", "", 8f) gives a primary fill, an 8px radius and a 1px stroke.
     */
    fun setBackgroundColorAndStrokeColor(backGroundColor : String, strokeColor: String,
                                         radius: Float,stroke : Int = 1, alphaPercent : Int = 30){
        val bgColor = HDSThemeColorHelper.getColorByKey(context,if (backGroundColor.isEmpty()) context.getString(R.string.PRIMARY_COLOR) else backGroundColor)
        val strokesColor = HDSThemeColorHelper.getColorByKey(context,if (strokeColor.isEmpty()) context.getString(R.string.STATE_STROKE_80) else strokeColor)

        background = HelperFunctionality.getCornerDrawable(bgColor, radius, stroke,
            strokesColor, 0)
    }

    /**
     * Takes colour ints that are already resolved, so no theme lookup happens; the stroke width
     * defaults to 1.
     */
    fun setBackgroundColorAndStrokeColor(fillColor: Int, strokeColor: Int,
                                         radius: Float,strokeWidth : Int = 1){
        background = HelperFunctionality.getCornerDrawable(fillColor, radius, strokeWidth,
            strokeColor, 0)
    }



}
