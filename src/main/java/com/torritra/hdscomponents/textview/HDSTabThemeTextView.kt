/*
 * A tab label text view that extends MaterialTextView directly, so it has none of
 * HDSCustomThemeTextView's string colour setters. Its init reads the tc_ attributes, fixes the
 * font to the medium weight at 14sp, and resolves colours only through theme keys. A tab selection
 * state list is applied last. As in the custom theme view, the auto link flag is kept as a view
 * tag that setText reads, and text is always stored as SPANNABLE.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import fonts.FontLoader

class HDSTabThemeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)
        // This default stays in place unless tc_linkColor is given below or setLinkColor is
        // called.
        setLinkTextColor(
            HDSThemeColorHelper.getAccentColorWithAlpha(
                context,
                0x0
            )
        ) // Default color set to accent theme with 0 alpha value
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSTabThemeTextView,
                defStyleAttr,
                0
            )
        val color = typedArray.getString(R.styleable.HDSTabThemeTextView_tc_textColor)
        val isTabSelector =
            typedArray.getBoolean(R.styleable.HDSTabThemeTextView_tc_tabSelectorEnabled,false)
        val tintColor =
            typedArray.getString(R.styleable.HDSTabThemeTextView_tc_tintColor)
        val linkColor =
            typedArray.getString(R.styleable.HDSTabThemeTextView_tc_linkColor)
        val selectedTextColor =
            typedArray.getString(R.styleable.HDSTabThemeTextView_tc_selectedTextColor)
        val unSelectedTextColor =
            typedArray.getString(R.styleable.HDSTabThemeTextView_tc_unSelectedTextColor)
        // The flag is stored before any text set after construction, so text set from code honours
        // it. Text applied from XML by the superclass constructor came earlier and stays plain.
        this.setTag(
            R.id.TV_ENABLE_AUTO_LINK,
            typedArray.getBoolean(R.styleable.HDSTabThemeTextView_tc_autoLinkEnabled, false)
        )

        this.typeface = FontLoader.loadFont(context, R.font.cc_poppins_medium_500)
        // A fixed 14sp for tab labels, which callers can change later through setTextSize.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typedArray.recycle()
        // Without tc_textColor, the text, hint and drawable tint keep their inherited values even
        // when tc_tintColor is set.
        if (!color.isNullOrEmpty()) {
            this.setTextColor(HDSThemeColorHelper.getColorByKey(context,color))
            this.setHintTextColor(HDSThemeColorHelper.getColorByKey(context,color))
            // tc_tintColor wins when present. Otherwise the drawables take the text colour key, so
            // with only tc_textColor set, text, hint and icons all match.
            val colorPtr=HDSThemeColorHelper.getColorByKey(context,if(tintColor.isNullOrEmpty())color else tintColor)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(colorPtr))
        }
        if (!linkColor.isNullOrEmpty()) {
            val colorPtr = HDSThemeColorHelper.getColorByKey(context, linkColor)
            this@HDSTabThemeTextView.setLinkTextColor(colorPtr)
        }

        println("Is tabSelector enabled - $isTabSelector")
        // This is applied after the plain text colour, so an enabled selector replaces it with the
        // state list. The hint colour is left as set above.
        setTextSelection(isTabSelector, selectedTextColor, unSelectedTextColor)
    }

    /*This function is to be used for setting a custom link color using an integer value
    * instead of a theme color key*/
    fun setLinkColor(colorStr: Int) {
        // The int is used as a packed ARGB colour with no key lookup.
        this.setLinkTextColor(colorStr)
    }

    fun setDrawableTintColor(colorStr: Int) {
        // A single packed ARGB colour becomes the tint list for all compound drawables.
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(colorStr))
    }

    fun setTextSelection(
        isEnabled: Boolean,
        selectedTextColor: String?,
        unSelectedTextColor: String?
    ) {
        // Both keys are needed for a custom list. If either is null or empty, the helper's default
        // state list is used. When disabled, the current colour is left alone.
        if (isEnabled) {
            if (selectedTextColor.isNullOrEmpty() || unSelectedTextColor.isNullOrEmpty()
            ) {
                setTextColor(HDSThemeColorHelper.getColorStateList(context))
            } else {
                val selColor = HDSThemeColorHelper.getColorByKey(context, selectedTextColor)
                val unSelColor =
                    HDSThemeColorHelper.getColorByKey(context, unSelectedTextColor)
                val colorStates =
                    HDSThemeColorHelper.buildColorStateList(context, selColor, unSelColor)
                this.setTextColor(colorStates)
            }
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
       // A missing or non-Boolean tag counts as disabled. Null text also skips the HTML link
       // helper and goes straight to the superclass.
       val isHyperTextEnabled= this.getTag(R.id.TV_ENABLE_AUTO_LINK) is Boolean && this.getTag(R.id.TV_ENABLE_AUTO_LINK) as Boolean
        if (!isHyperTextEnabled || text == null) super.setText(text, BufferType.SPANNABLE)
        else
            super.setText(
                HelperFunctionality.setHtmlTextWithLinks(
                    this,
                    text.toString()
                ), BufferType.SPANNABLE
            )
    }
}
