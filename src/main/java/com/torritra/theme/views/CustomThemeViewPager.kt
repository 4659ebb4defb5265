/*
 * Gives a ViewPager a transparent background and replaces it with the theme color named by the
 * bgColor XML attribute. When that key is set, "#FFFFFF" is passed to the helper as its default.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    init {
        setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context)

        val a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomThemeViewPager, 0,0)
        val bgColor = a.getString(0)

        // Recycle the TypedArray to free up resources
        a.recycle()

        // With a missing or empty key the background stays transparent.
        if (!bgColor.isNullOrEmpty()){
            setBackgroundColor(HDSThemeColorHelper.getThemeColor(getContext(), bgColor, defaultColor = "#FFFFFF"))
        }

    }
}
