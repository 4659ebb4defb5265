/*
 * Builds an edit text whose text, hint, link and compound-drawable tint colours come from theme
 * colour keys in XML, each resolved through HDSThemeColorHelper during construction. The focus
 * flag read there decides whether AppHelper.setButtonBackground redraws the background on each
 * focus change. setErrorBorder draws its own style on demand. While the flag is on, the next focus
 * change calls setButtonBackground again with its own arguments.
 */
package com.torritra.theme.views

import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import android.content.Context

class CustomThemeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Set from XML during construction, defaulting to true. It is public, so callers can switch it
     * off later, and it is checked on every focus change.
     */
    var focusListenerEnabled = true

    init {

        inflate(context, attrs, defStyleAttr)


    }

    private fun inflate(context: Context, attrs: AttributeSet?, defstyle: Int) {
        val layoutInflater = LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeEditText,
            defstyle,
            0
        )

        val backgroundColorName = typedArray.getString(R.styleable.CustomThemeEditText_background)
        val textColorName = typedArray.getString(R.styleable.CustomThemeEditText_textColor)
        val backgroundTintColorName = typedArray.getString(R.styleable.CustomThemeEditText_backgroundTintColor)
        val setBackgroundTint = typedArray.getBoolean(R.styleable.CustomThemeEditText_setBackgroundTint,true)
        val textLinkColor = typedArray.getString(R.styleable.CustomThemeEditText_textLinkColor)
        // Never null, because it falls back to the SECONDARY_FONT_COLOR_GHOST_45 key. Whenever the
        // resolved key is non-empty, the hint colour set from textColor further down is
        // overwritten.
        val hintTextColor = typedArray.getString(R.styleable.CustomThemeEditText_hintTextColor) ?: context.resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
        focusListenerEnabled = typedArray.getBoolean(R.styleable.CustomThemeEditText_focusListenerEnabled,true)

        // All attribute reads must come before this; the typed array cannot be used after
        // recycling.
        typedArray.recycle()

        if (! backgroundColorName.isNullOrEmpty()) {
            setBackgroundColor(HDSThemeColorHelper.getThemeColor(context, backgroundColorName, defaultColor = "#FFFFFF"))
        }
        if (!textColorName.isNullOrEmpty()) {
            setTextColor(HDSThemeColorHelper.getColorByKey(context, textColorName))
            setHintTextColor(HDSThemeColorHelper.getColorByKey(context, textColorName))

            // Only read when a text colour is given. It tints compound drawables, not the
            // background: textColor "X" with no tint key tints the drawables with X.
            if (setBackgroundTint) {
                // Falls back to the text colour when no tint colour is set
                val tintColorName=if(backgroundTintColorName.isNullOrEmpty()) textColorName else backgroundTintColorName
                TextViewCompat.setCompoundDrawableTintList(
                    this, ColorStateList.valueOf(
                        HDSThemeColorHelper.getColorByKey(context, tintColorName)
                    )
                )
            }
        }
        if(hintTextColor.isNotEmpty()){
            setHintTextColor(HDSThemeColorHelper.getColorByKey(context, hintTextColor))
        }
        if (!textLinkColor.isNullOrEmpty()) {
            setLinkTextColor(HDSThemeColorHelper.getColorByKey(context, textLinkColor))
        }
        // The initial background uses 0, _10sdp and 8, while focus changes pass 0 and 24 as the
        // last two arguments.
        if(focusListenerEnabled){
            AppHelper.setButtonBackground(context, this,0, R.dimen._10sdp,8)
        }


    }

    /**
     * The super call runs first so the default focus handling still happens. Gaining focus passes
     * 3 and losing focus passes 0.
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if(focusListenerEnabled){
            if (focused)
                AppHelper.setButtonBackground(context, this,3, 0,24)
            else
                AppHelper.setButtonBackground(context, this,0, 0,24)
        }
    }

    /**
     * Not guarded by focusListenerEnabled, so it applies even when focus styling is off.
     */
    fun setErrorBorder(){
        AppHelper.setButtonBackground(context, this,2, 0,24)
    }
}
