/*
 * An AppBarLayout that recolours itself from a theme color key read from its XML attributes. It
 * first sets a transparent background, then reads the key from index 0 of its styleable. When a
 * background drawable exists, that drawable's fill is set to the theme color for the key, with the
 * PRIMARY_COLOR string resource as the key when none is given. When no background exists, only a
 * non-empty key is resolved, with white passed as the default, and applied as the background
 * color.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.android.material.appbar.AppBarLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

@SuppressLint("Deprecated")
class CustomThemeAppBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    init {
        setBackgroundColor(Color.TRANSPARENT)
        var layoutInflater = LayoutInflater.from(context)
        val typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.CustomThemeAppBarLayout, defStyleAttr, 0)
        // A missing attribute becomes an empty string, which both branches below treat as no key
        // given.
        val keyColor: String = typedArray.getString(0)?:""
        // The TypedArray is released once its one value is read and must not be read after
        // recycle().
        typedArray.recycle()


        if (background!=null){
            val defaultKey: String = this.context.getString(R.string.PRIMARY_COLOR)
            var colorKey: String?= defaultKey
            // An attribute key replaces the PRIMARY_COLOR default key only when it is non-empty.
            if (keyColor.isNotEmpty()){
                colorKey = keyColor
            }
            var backgroundColor = HDSThemeColorHelper.instance.getThemeColor(this.context,colorKey)

            // Each drawable type is recoloured through its own setter, so a GradientDrawable keeps
            // its shape and corners; any other drawable type is left unchanged.
            when (val drawable = background) {
                is ShapeDrawable -> { // The drawable is a ShapeDrawable
                    // Change the color of the ShapeDrawable
                    val shapeDrawable = drawable as ShapeDrawable
                    shapeDrawable.paint.color = backgroundColor
                }
                is GradientDrawable -> { // The drawable is a GradientDrawable
                    // Change the color of the GradientDrawable
                    val gradientDrawable = drawable as GradientDrawable
                    gradientDrawable.setColor(backgroundColor)
                }
                is ColorDrawable -> { // The drawable is a ColorDrawable
                    // Change the color of the ColorDrawable
                    val colorDrawable = drawable as ColorDrawable
                    colorDrawable.color = backgroundColor
                }
            }
        }else{
            // Without a background only an explicit key is applied, with white passed as
            // defaultColor; the PRIMARY_COLOR fallback is not used on this path.
            if (keyColor.isNotEmpty()){
                var backgroundColor = HDSThemeColorHelper.instance.getThemeColor(this.context,keyColor, defaultColor = "#FFFFFF")
                setBackgroundColor(backgroundColor)
            }
        }
    }
}
