/*
 * A heading text view built on HDSCustomThemeTextView. Its init runs after the parent's, so it can
 * override the parent's font colour. It reads a text type and its own font colour attribute. It
 * applies the heading colour unless a tab selection state list is already set, and then
 * setTextViewType picks the typeface and sp size.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torritra.geckocon24.R
import fonts.FontLoader

open class HDSHeadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context)
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSHeadingTextView,
                defStyleAttr,
                0
            )
        // The default type 0 gives the largest heading, 26sp bold.
        val type = typedArray.getInt(R.styleable.HDSHeadingTextView_HDS_H_TextType, 0)
        var fontColor = typedArray.getString(R.styleable.HDSHeadingTextView_HDS_H_FontColor)
        if (fontColor == null) fontColor = context.getString(R.string.PRIMARY_FONT_COLOR)
        // Overrides any font colour set by the parent's HDS_CT_FontColor, and alpha is not applied
        // here. A tab selection colour state list set by the parent is kept.
        if (!textColors.isStateful) setFontColor(fontColor)
        val tf = FontLoader.loadFont(context, R.font.cc_poppins_bold_700)
        typeface = tf
        setTextViewType(type)
        typedArray.recycle()
    }

    /**
     * Types 0 to 4 use the bold font at 26, 24, 22, 20 and 18 sp. Type 5 switches to the medium
     * font at 16 sp. Any other value keeps the bold font and leaves the text size unchanged.
     */
    fun setTextViewType(type: Int) {
        var tf = FontLoader.loadFont(context, R.font.cc_poppins_bold_700)
        when (type) {
            0 -> {
                setCustomTextSize(26f)
            }

            1 -> {
                setCustomTextSize(24f)
            }

            2 -> {
                setCustomTextSize(22f)
            }

            3 -> {
                setCustomTextSize(20f)
            }

            4 -> {
                setCustomTextSize(18f)
            }

            5 -> {
                tf = FontLoader.loadFont(context, R.font.cc_poppins_medium_500)
                setCustomTextSize(16f)
            }
        }
        this.typeface = tf
    }

}
