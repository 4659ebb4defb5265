/*
 * A BottomAppBar that starts with a transparent background and reads an optional color key from
 * index 0 of the CustomThemeBottomAppBar styleable. A non-empty key is resolved through
 * HDSThemeColorHelper, with white passed as defaultColor, and set as the background color. With no
 * key the bar stays transparent.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.bottomappbar.BottomAppBar
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

@SuppressLint("RtlHardcoded")
class CustomThemeBottomAppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BottomAppBar(context, attrs, defStyleAttr) {

    init {
      setBackgroundColor(Color.TRANSPARENT)
        var layoutInflater = LayoutInflater.from(context)
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CustomThemeBottomAppBar, defStyleAttr, 0)
        val keyColor: String = typedArray.getString(0)?:""
        // The TypedArray is recycled right after its single read and is not used again.
        typedArray.recycle()

        if (keyColor.isNotEmpty()){
            var backgroundColor = HDSThemeColorHelper.instance.getThemeColor(this.context,keyColor, defaultColor = "#FFFFFF")
            setBackgroundColor(backgroundColor)
        }

    }



}
