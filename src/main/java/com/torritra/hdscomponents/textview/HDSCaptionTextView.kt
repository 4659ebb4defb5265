/*
 * Caption view that fixes the text size at 12 and sets a Poppins weight and a color from XML
 * attributes through the HDSCustomThemeTextView helpers.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torritra.geckocon24.R
import fonts.FontLoader

class HDSCaptionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0) : HDSCustomThemeTextView(context, attrs,defStyleAttr) {
    init {
        LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.HDSCaptionTextView, defStyleAttr, 0
        )

        val textType = typedArray.getInt(
            R.styleable.HDSCaptionTextView_captionTextViewType,
            0
        )

        // Without a fontColor attribute, the string resource SECONDARY_FONT_COLOR_CAPTION_25
        // supplies the color key; here the typeface is applied before the color, the reverse of
        // the order in the body view.
        val fontColorType = (typedArray.getString(
            R.styleable.HDSCaptionTextView_fontColor
        )?: getContext().getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25))
        setCustomTextSize(12f)
        setTextViewType(textType)
        setFontColor(fontColorType)
        typedArray.recycle()
    }

    // 1 : Medium
    //0 : Regular

    @JvmOverloads
    fun setTextViewType(headingTextType: Int = 0) {
        // Values other than 1 (medium) and 0 (regular) leave the typeface unchanged.
        when (headingTextType) {
            1 -> {
                val typeface = FontLoader.loadFont(context, R.font.cc_poppins_medium_500)
                this.setTypeface(typeface)
            }
            0 -> {
                val typeface = FontLoader.loadFont(context, R.font.cc_poppins_regular_400)
                this.setTypeface(typeface)
            }
        }
    }}
