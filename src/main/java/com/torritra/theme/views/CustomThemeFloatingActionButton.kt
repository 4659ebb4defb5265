/*
 * Floating action button that reads one theme colour key from XML and applies it as a solid
 * background tint. A missing or empty key falls back to the PRIMARY_FONT_COLOR key, and
 * getThemeColor is given "#000000" as its default.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeFloatingActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FloatingActionButton(context, attrs) {

    init {
        inflate(context, attrs)
    }

    private fun inflate(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        // No default style attribute is passed, so only attributes set on the view itself or
        // through its style are read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeFloatingActionButton,
            0,
            0
        )

        val backgroundColorName =
            typedArray.getString(R.styleable.CustomThemeFloatingActionButton_backgroundTintColor)

        typedArray.recycle()

        // ColorStateList.valueOf uses the same colour for every state, so pressed and disabled
        // states are not tinted differently.
        backgroundTintList = ColorStateList.valueOf(
            HDSThemeColorHelper.getThemeColor(
                context,
                if (backgroundColorName.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else backgroundColorName,
                defaultColor = "#000000"
            )
        )
    }
}
