/*
 * Builds a Material radio button whose look is set from XML attributes or at run time. The
 * constructor reads the styleable attributes and fixes the font, size and spacing. It then applies
 * the drawable, tint, text colors, link color and enabled state in that order, each through the
 * public setters. Colors arrive either as theme keys resolved by HDSThemeColorHelper or as hex
 * strings when isHexColor is true. An auto-link flag kept in the view tag decides in setText
 * whether the text becomes HTML with link spans.
 */
package com.torritra.hdscomponents.radiobutton

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

class HDSCustomRadioButton : com.google.android.material.radiobutton.MaterialRadioButton {

    /**
     * Drawable from attribute index 2, if one is set. It is applied after the type drawable, so it
     * replaces that drawable.
     */
    private var buttonDrawable : Drawable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context)

        // Attributes are read by index into R.styleable.HDSCustomRadioButton, so each index must
        // match that styleable's order.
        val arr = this.context.obtainStyledAttributes(attrs, R.styleable.HDSCustomRadioButton)

        // The default 0 selects the medium drawable in setRadioButtonType.
        val type = arr.getInt(6, 0)
        val checkedColor = arr.getString(0)
            ?: this.context.getString(R.string.ACCENT_COLOR)
        val unCheckedColor = arr.getString(7)
            ?: this.context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
        // Despite its name, this holds the checked text color key. When missing, it falls back to
        // the same key as the unchecked text color.
        val text = arr.getString(1)
            ?: this.context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
        val unCheckedTextColor = arr.getString(8)
            ?: this.context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
        val isEnable = arr.getBoolean(4, true)
        val linkTextColor = arr.getString(5)
            ?: this.context.getString(R.string.ACCENT_COLOR)
        val enableLink = arr.getBoolean(3, false)

        // Only a supplied drawable is stored, so without one the type's drawable stays.
        if (arr.getDrawable(2) != null){
            buttonDrawable = arr.getDrawable(2)
        }

        // Stored as a tag for setText to read. Text set from XML during the super constructor is
        // handled before this line, while the tag is absent and read as false.
        setTag(R.id.TV_ENABLE_AUTO_LINK,enableLink)

        arr.recycle()

        typeface = ResourcesCompat.getFont(this.context, R.font.cc_poppins_medium_500)
        textSize  = 14F
        includeFontPadding = false
        gravity = Gravity.CENTER_VERTICAL

        val spacingExtra: Float = this.context.resources.getDimension(R.dimen._2sdp)
        setLineSpacing(spacingExtra, 1f)

        // Order matters here. The custom drawable overrides the type's drawable. The enabled state
        // goes last, so a disabled button's fixed color overrides the tint, text and link colors
        // set just before it.
        setRadioButtonType(type)
        setRadioButtonDrawable(buttonDrawable)
        setRadioButtonCheckedUnCheckedColor(checkedColor,unCheckedColor)
        setRadioButtonTextColor(text,unCheckedTextColor)
        setRadioButtonTextLinkColor(linkTextColor)
        setRadioButtonIsEnable(isEnable)



    }

    fun setEnableAutoLink(enableAutoLink :Boolean){
        setTag(R.id.TV_ENABLE_AUTO_LINK,enableAutoLink)
    }

    /**
     * Both colors are theme keys unless isHexColor is true. In that case each string goes to
     * Color.parseColor as given, which throws IllegalArgumentException for text that is not a
     * valid #RRGGBB or #AARRGGBB color.
     */
    fun setRadioButtonCheckedUnCheckedColor(checkedColor: String?,unCheckedColor: String?,isHexColor:Boolean = false){
        val alphaValue = HelperFunctionality.alphaHex(0)
        // If either color is null or empty, the current tint is left unchanged.
        if (checkedColor.isNullOrEmpty() || unCheckedColor.isNullOrEmpty()) return
        val checkColorValue: Int = if (!isHexColor) {
            HDSThemeColorHelper.getColorByKey(context, checkedColor)
        } else {
            val hexColor = java.lang.StringBuilder()
            hexColor.append('#').append(alphaValue).append(
                checkedColor.replace(
                    "#",
                    ""
                )
            )// HEX: ffa000
            Color.parseColor(checkedColor)
        }

        val unCheckColorValue: Int = if (!isHexColor) {
            HDSThemeColorHelper.getColorByKey(context, unCheckedColor)
        } else {
            val hexColor = java.lang.StringBuilder()
            hexColor.append('#').append(alphaValue).append(
                unCheckedColor.replace(
                    "#",
                    ""
                )
            )// HEX: ffa000
            Color.parseColor(unCheckedColor)
        }


        // The unchecked state is listed first. A ColorStateList takes the first matching state
        // set, so a checked button skips it and gets the second color.
        buttonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                unCheckColorValue, checkColorValue
            )
        )
    }
    /**
     * A null drawable is ignored rather than clearing the button image.
     */
    fun setRadioButtonDrawable(drawable: Drawable?){
        if (drawable == null) return
        setButtonDrawable(drawable)
    }
    /**
     * Enabling only sets isEnabled. Colors replaced while disabled stay until the color setters
     * are called again.
     */
    fun setRadioButtonIsEnable(isEnable:Boolean){
        isEnabled = isEnable

        if (!isEnabled){
            // One fixed hex color is used for both states, so checking the button no longer
            // changes the tint.
            val checkColorValue = Color.parseColor("#9B9FB3")
            val unCheckColorValue = Color.parseColor("#9B9FB3")
            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    unCheckColorValue, checkColorValue
                )
            )

            // Clearing the flag only affects later setText calls; text already set keeps its
            // spans.
            setEnableAutoLink(false)
            setRadioButtonTextColor("#9B9FB3","#9B9FB3",true)
            setRadioButtonTextLinkColor("#9B9FB3",true)
        }
    }
    /**
     * Follows the same key-or-hex rules and null-or-empty early return as
     * setRadioButtonCheckedUnCheckedColor, applied to the text color by checked state.
     */
    fun setRadioButtonTextColor(checkedTextColor: String?,unCheckedTextColor:String?,isHexColor:Boolean = false){
        val alphaValue = HelperFunctionality.alphaHex(0)

        if (checkedTextColor.isNullOrEmpty() || unCheckedTextColor.isNullOrEmpty()) return
        val checkColorValue: Int = if (!isHexColor) {
            HDSThemeColorHelper.getColorByKey(context, checkedTextColor)
        } else {
            val hexColor = java.lang.StringBuilder()
            hexColor.append('#').append(alphaValue).append(
                checkedTextColor.replace(
                    "#",
                    ""
                )
            )// HEX: ffa000
            Color.parseColor(checkedTextColor)
        }

        val unCheckColorValue: Int = if (!isHexColor) {
            HDSThemeColorHelper.getColorByKey(context, unCheckedTextColor)
        } else {
            val hexColor = java.lang.StringBuilder()
            hexColor.append('#').append(alphaValue).append(
                unCheckedTextColor.replace(
                    "#",
                    ""
                )
            )// HEX: ffa000
            Color.parseColor(unCheckedTextColor)
        }

        setTextColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(
                    unCheckColorValue, checkColorValue
                )
            )
        )
    }
    /**
     * A null or empty value leaves the link color unchanged. Otherwise the key or hex string is
     * resolved as in the other color setters.
     */
    fun setRadioButtonTextLinkColor(linkTextColor:String?,isHexColor:Boolean = false){
        if (linkTextColor.isNullOrEmpty()) return
        val linkColorValue: Int = if (!isHexColor) {
            HDSThemeColorHelper.getColorByKey(context, linkTextColor)
        } else {
            val hexColor = java.lang.StringBuilder()
            hexColor.append('#').append(HelperFunctionality.alphaHex(0)).append(
                linkTextColor.replace(
                    "#",
                    ""
                )
            )// HEX: ffa000
            Color.parseColor(linkTextColor)
        }

        setLinkTextColor(linkColorValue)
    }
    /**
     * Values other than 0 and 1 leave the button drawable as it is.
     */
    fun setRadioButtonType(type: Int){
        when(type){
            0 -> {
                setRadioButtonDrawable(ContextCompat.getDrawable(context, R.drawable.hds_medium_radio_btn_drawable))
            }
            1 -> {
                setRadioButtonDrawable(ContextCompat.getDrawable(context, R.drawable.hds_small_radio_btn_drawable))
            }
        }
    }

    /**
     * The text is always stored as SPANNABLE so link spans can be attached. A null text is set as
     * is, also when auto-link is on.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        // A missing or non-Boolean tag counts as false.
        val enableAutoLink = getTag(R.id.TV_ENABLE_AUTO_LINK) as? Boolean ?: false
        if (!enableAutoLink || text == null)
            super.setText(text,BufferType.SPANNABLE)
        else
            super.setText(HelperFunctionality.setHtmlTextWithLinks(this, text.toString()),BufferType.SPANNABLE)
    }
}
