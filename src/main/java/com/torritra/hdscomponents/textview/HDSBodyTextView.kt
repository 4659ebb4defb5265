/*
 * Body-text view that fixes the text size at 14 and takes its color and a Poppins weight from XML
 * attributes, applying them through the HDSCustomThemeTextView helpers.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torritra.geckocon24.R
import fonts.FontLoader

class HDSBodyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int = 0) : HDSCustomThemeTextView(context, attrs,defStyleAttr) {
    init {
        LayoutInflater.from(context)
        val typedArray = context.obtainStyledAttributes(attrs,
            R.styleable.HDSBodyTextView, defStyleAttr, 0
        )

        val textType = typedArray.getInt(
            R.styleable.HDSBodyTextView_bodyTextViewType,
            0
        )

        // A missing fontColor attribute falls back to the string resource PRIMARY_FONT_COLOR,
        // which setFontColor then uses as a color key.
        val fontColorType = (typedArray.getString(
            R.styleable.HDSBodyTextView_fontColor
        )?: getContext().getString(R.string.PRIMARY_FONT_COLOR))
        setCustomTextSize(14f)
        setFontColor(fontColorType)
        setTextViewType(textType)
        typedArray.recycle()
    }

    // 1 : Medium
    //0 : Regular

    @JvmOverloads
    fun setTextViewType(headingTextType: Int = 0) {
      // A value of 1 loads the medium font and 0 loads the regular one; any other value leaves the
      // current typeface in place.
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
