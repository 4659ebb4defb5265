/*
 * Draws a plain line whose colour is its whole background: transparent at first, then the colour
 * for its key attribute, or for the STATE_STROKE_80 key when the attribute is absent.
 * setCustomBackgroundColor later replaces it with a parsed colour string.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import themestyles.ThemeStyleables
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeDividerLine @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(mContext, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val a =
            context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeDividerLine, defStyleAttr, 0)
        var customThemeColorKey = a.getString(0)
        val alphaValue = a.getInt(1, 0)

        // Only a missing attribute gets the default; an empty string stays empty, and the next
        // check then leaves the line transparent.
        if (customThemeColorKey == null) {
            customThemeColorKey = context.resources.getString(R.string.STATE_STROKE_80)
        }

        a.recycle()


        if (!customThemeColorKey.isNullOrEmpty()) {

            setBackgroundColor(
                HDSThemeColorHelper.getColorByKey(
                    context, customThemeColorKey
                )
            )
        }
    }

    fun setCustomBackgroundColor(color: String) {
        setBackgroundColor(Color.parseColor(color))
    }
}
