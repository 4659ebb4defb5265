/*
 * Colors a `TabLayout` from theme keys: a transparent background by default, then the background
 * and the selected-tab indicator from attributes 0 and 1 when each is present.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import themestyles.ThemeStyleables

class CustomThemeTabLayout  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    init {

        // The layout stays transparent whenever no background key is given.
        setBackgroundColor(Color.TRANSPARENT)

        LayoutInflater.from(context)

        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.customThemeTabLayout, defStyleAttr, 0)

        val getBackgroundColor = array.getString(0)
        val getSelectedTabColor = array.getString(1)

        array.recycle()

        if (!getBackgroundColor.isNullOrEmpty())
        setBackgroundColor(
            HDSThemeColorHelper.instance.getColorByKey(context, getBackgroundColor)
        )

        if (!getSelectedTabColor.isNullOrEmpty())
            setSelectedTabIndicatorColor(
                HDSThemeColorHelper.instance.getColorByKey(context,getSelectedTabColor)
            )
    }
}
