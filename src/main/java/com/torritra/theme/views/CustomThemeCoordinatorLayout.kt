/*
 * Colours a CoordinatorLayout's background once, at construction, from a single colour key
 * attribute. An existing shape, gradient or colour drawable is recoloured in place with the key,
 * or with the primary colour when there is no key, and keeps its shape. Other drawable types are
 * left as they are. With no background, a plain colour is set only when a key is given, and white
 * is passed to the lookup as the fallback.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import themestyles.ThemeStyleables
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeCoordinatorLayout @JvmOverloads constructor(
mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CoordinatorLayout(mContext, attrs, defStyleAttr){
    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val a = context.obtainStyledAttributes(attrs, ThemeStyleables.CustomThemeCoordinatorLayout, defStyleAttr, 0)
        var customThemeColorKey =a.getString(0)
        a.recycle()


        // The empty check treats an empty attribute like a missing one, so both cases pick the
        // primary colour.
        if (background != null) {
            val backgroundColor = HDSThemeColorHelper.getThemeColor(
                context,
                if (!customThemeColorKey.isNullOrEmpty()) customThemeColorKey else context.getString(
                    R.string.PRIMARY_COLOR))
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = backgroundColor
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(backgroundColor)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = backgroundColor
            }
        } else if (!customThemeColorKey.isNullOrEmpty()) {
            setBackgroundColor(
                HDSThemeColorHelper.getThemeColor(context, customThemeColorKey,
                    defaultColor = "#FFFFFF"))
        }
    }
}
