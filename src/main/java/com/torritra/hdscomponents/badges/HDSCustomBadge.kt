/*
 * Renders a small badge text view in one of three styles: a dot with no text (0), a count (1) or a
 * text label (2). The constructor reads the type and the stroke, background and text color strings
 * from the HDSBadge attributes. It then applies the type's size, padding and font, the rounded
 * bordered background and the text color. setBadgeType and setBackgroundAndBorderColor can be
 * called again later to restyle the badge. An unknown type only resets the typeface.
 */
package com.torritra.hdscomponents.badges

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

class HDSCustomBadge @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : HDSCustomThemeTextView(context, attrs) {

    val noTextType = 0
    val countType = 1
    val textType = 2

    init {
        val layoutInflater = LayoutInflater.from(context)


        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HDSBadge)

        // An absent type falls back to 0, the no-text dot. An empty stroke or background string
        // later resolves to transparent, and the text color defaults to white.
        val badgeType = typedArray.getInt(5, 0)

        val strokeColor = typedArray.getString(0) ?: ""
        val bgColor = typedArray.getString(1) ?: ""
        val textColor = typedArray.getString(2) ?: "#FFFFFF"

        gravity = Gravity.CENTER
        typedArray.recycle()
        setBadgeType(badgeType)

        setBackgroundAndBorderColor(strokeColor, bgColor)
        setFontColor(textColor, 0)

    }

    fun setBackgroundAndBorderColor(strokeColor: String?, bgColor: String?, isHex: Boolean = false) {
        val opacity = HelperFunctionality.alphaHex(0)
        // Both colors are resolved the same way. Null or empty gives android.R.color.transparent.
        // With isHex, the string is parsed as a literal such as "#FF0000", and Color.parseColor
        // throws on a malformed string. Otherwise the string is looked up as a theme color key.
        val strokeColorResolved = if (strokeColor.isNullOrEmpty()) {
            android.R.color.transparent
        } else {
            if (isHex) {
                // The composed value is not used; the color is parsed as given.
                "#$opacity${strokeColor.replace(oldValue = "#", newValue = "")}"
                Color.parseColor(strokeColor)
            } else {
                HDSThemeColorHelper.getColorByKey(context, strokeColor)
            }
        }

        val backgroundColorResolved = if (bgColor.isNullOrEmpty()) {
            android.R.color.transparent
        } else if (isHex) {
            "#$opacity${bgColor.replace(oldValue = "#", newValue = "")}"
            Color.parseColor(bgColor)
        } else {
            HDSThemeColorHelper.getColorByKey(context, bgColor)
        }

        // The stroke width is _1sdp truncated to whole pixels, and the corner radius is _8sdp.
        val stroke = resources.getDimension(R.dimen._1sdp).toInt()
        background = HelperFunctionality.getCornerDrawable(
            backgroundColorResolved,
            resources.getDimension(R.dimen._8sdp),
            stroke,
            strokeColorResolved,
            0,
        )
    }

    fun setBadgeType(badgeType: Int) {
        val font = when (badgeType) {
            noTextType -> {
                // The no-text style gets text size 0 and equal _3sdp padding on all sides, so its
                // size comes mainly from that padding.
                setCustomTextSize(0f)
                val padding = context.resources.getDimension(R.dimen._3sdp).toInt()
                setPadding(padding, padding, padding, padding)
                ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
            }

            countType -> {
                setCustomTextSize(12f)
                val paddH = context.resources.getDimension(R.dimen._3sdp).toInt()
                val paddV = context.resources.getDimension(R.dimen._2sdp).toInt()
                setPadding(paddH, 0, paddH, 0)

                // Use resource values for min dimensions
                val width = context.resources.getDimension(R.dimen._16sdp).toInt()
                val height = context.resources.getDimension(R.dimen._16sdp).toInt()
                // The _16sdp minimum width and height keep a one-character count at least square.
                // Longer counts widen it, with _3sdp side padding and no vertical padding.
                minWidth = width
                minHeight = height

                ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
            }

            textType -> {
                setCustomTextSize(14f)
                val paddH = context.resources.getDimension(R.dimen._8sdp).toInt()
                val paddV = context.resources.getDimension(R.dimen._4sdp).toInt()
               setPadding(paddH, paddV, paddH, paddV)
                // Resetting the minimums to 0 drops the _16sdp floor that countType sets, so a
                // badge switched from count to text does not keep it.
                minHeight = 0
                minWidth = 0
                ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
            }

            else -> null
        }
        // For an unknown type, font is null and the default typeface is set. Text size, padding
        // and minimums stay as the previous type left them.
        typeface = font
        invalidate()
    }
}
