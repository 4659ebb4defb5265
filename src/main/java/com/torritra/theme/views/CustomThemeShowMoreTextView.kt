/*
 * Extends `ShowMoreTextView` to take its background, text and hint colors from theme keys, and
 * renders every text it is given as HTML with links. `init` reads three attributes. An existing
 * background is recolored with the primary color; without one, the background key is used with a
 * white fallback. `setText` sends all text through `HelperFunctionality.setHtmlTextWithLinks` and
 * always stores it as a spannable buffer.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.skyhope.showmoretextview.ShowMoreTextView
import themestyles.ThemeStyleables

class CustomThemeShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ShowMoreTextView(context, attrs) {
    init {
        LayoutInflater.from(context)
        // `defStyleAttr` is used here for attribute lookup even though the superclass is built
        // from `context` and `attrs` only.
        val array = context.obtainStyledAttributes(attrs, ThemeStyleables.customThemeShowMoreTextView, defStyleAttr, 0)

        val getBackgroundColor = array.getString(0)
        val getTextColor = array.getString(1)
        // When attribute 2 is absent, the alpha passed to `getThemeColor` is 0.
        val alpha = array.getInt(2, 0)
        array.recycle()

        // This branch uses the primary color key and ignores the background key attribute.
        if (background != null) {
            val color = HDSThemeColorHelper.instance.getThemeColor(
                context,
                context.getString(R.string.PRIMARY_COLOR)
            )
            when (background) {
                is ShapeDrawable -> {

                    (background as ShapeDrawable).paint.color = color

                }

                is GradientDrawable -> {

                    (background as GradientDrawable).setColor(color)

                }

                is ColorDrawable -> {

                    (background as ColorDrawable).color = color

                }
            }
        } else {
            if (!getBackgroundColor.isNullOrEmpty())
                setBackgroundColor(
                    HDSThemeColorHelper.instance.getThemeColor(
                        context,
                        getBackgroundColor,
                        defaultColor = "#FFFFFF"
                    )
                )
        }

        if (!getTextColor.isNullOrEmpty()) {
            setTextColor(
                HDSThemeColorHelper.instance.getThemeColor(
                    context,
                    getTextColor,
                    alpha = alpha
                )
            )

            // The hint color comes from the same key but goes through `parseThemeColor` with a
            // black fallback, not through the alpha attribute.
            setHintTextColor(
                HDSThemeColorHelper.parseThemeColor(
                    60,
                    context,
                    getTextColor,
                    "#000000"
                )
            )
        }
    }

    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    /**
     * Whatever buffer type the caller asks for is ignored. `SPANNABLE` is always used, so the
     * spans from the HTML helper stay editable.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(
            HelperFunctionality.setHtmlTextWithLinks(
                this,
                text.toString()
            ), TextView.BufferType.SPANNABLE
        )
    }
}
