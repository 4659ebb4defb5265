/*
 * Builds a Material checkbox styled from the CursorUtil.HDSCustomCheckBox attributes, and
 * optionally renders its text as HTML with links. The constructor reads the attributes, applies
 * font and spacing, then calls the public setters in a fixed order: type drawable, custom
 * drawable, button tint, text colors, link color, enabled state. Color arguments are theme keys
 * resolved through HDSThemeColorHelper, unless a setter is called with isExternalColor set to
 * true. Then they are parsed as color strings. The auto-link flag lives in a view tag, which is
 * set in the constructor and by setEnableAutoLink, and which setText reads on each call.
 */
package com.torritra.hdscomponents.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import com.torritra.hdscomponents.util.HelperFunctionality.alphaHex
import com.google.android.material.checkbox.MaterialCheckBox
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import styleables.CursorUtil

class HDSCustomCheckBox : MaterialCheckBox {

    /**
     * Holds the button drawable from attribute index 2, or null when that attribute is absent;
     * setCheckBoxDrawable ignores null, so the type's drawable then stays.
     */
    var drawable: Drawable? = null

    constructor(ctx: Context) : this(ctx, null)

    /**
     * Each missing color attribute falls back to a string resource that holds a theme key, not a
     * color value; the setters resolve these keys later.
     */
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        LayoutInflater.from(ctx)


        val arr = getContext().obtainStyledAttributes(attrs, CursorUtil.HDSCustomCheckBox)

        // Extract custom attributes
        var checkBoxType = arr.getInt(6, 0)
        var checkBoxFontCheckedColor = arr.getString(0)
            ?: context.getString(R.string.ACCENT_COLOR)
        var checkBoxFontUnCheckedColor = arr.getString(7)
            ?: context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        var checkBoxTextCheckedColor =
            arr.getString(1)
                ?: context.getString(R.string.ACCENT_COLOR)
        var checkBoxTextUnCheckedColor =
            arr.getString(8)
                ?: context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)

        var checkIsEnable = arr.getBoolean(4, true)
        var checkBoxLinkColor = arr.getString(5)
            ?: context.getString(R.string.ACCENT_COLOR)
        var checkBoxEnableAutoLink =
            arr.getBoolean(3, false)
        // The drawable is fetched a second time for the assignment once the first read shows it is
        // present.
        if (arr.getDrawable(2) != null)
            drawable =
                arr.getDrawable(2)

        // Stored as a view tag so that setText can read it on every call; after this, only
        // setEnableAutoLink changes it.
        setTag(R.id.TV_ENABLE_AUTO_LINK, checkBoxEnableAutoLink)

        // Recycle the typed array after we've retrieved all the custom attributes
        arr.recycle()

        typeface = ResourcesCompat.getFont(getContext(), R.font.cc_poppins_medium_500)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        includeFontPadding = false
        setLineSpacing(context.resources.getDimension(R.dimen._2sdp), 1f)
        // The order matters: the type drawable is set first so that a drawable from the attributes
        // replaces it, and setCheckIsEnable runs last so its disabled colors overwrite the colors
        // set just before.
        setCheckBoxType(checkBoxType)
        setCheckBoxDrawable(drawable)
        setCheckBoxCheckedUnCheckedColor(checkBoxFontCheckedColor, checkBoxFontUnCheckedColor)
        setCheckBoxTextColor(checkBoxTextCheckedColor, checkBoxTextUnCheckedColor)
        setCheckBoxTextLinkColor(checkBoxLinkColor)
        setCheckIsEnable(checkIsEnable)
    }


    /**
     * Reads the auto-link tag on each call; if the tag is unset (null) or not a Boolean, links are
     * treated as off.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val autoLinkEnabled = if (getTag(R.id.TV_ENABLE_AUTO_LINK) is Boolean) {
            getTag(R.id.TV_ENABLE_AUTO_LINK) as Boolean
        } else {
            false
        }

        // Null text, or auto-link off, passes the text through unchanged; otherwise the text goes
        // through HelperFunctionality.setHtmlTextWithLinks first. Both paths use a spannable
        // buffer.
        if (!autoLinkEnabled || text == null) {
            super.setText(text, TextView.BufferType.SPANNABLE)
        } else {
            super.setText(
                HelperFunctionality.setHtmlTextWithLinks(
                    this,
                    text.toString()
                ), TextView.BufferType.SPANNABLE
            )
        }
    }


    /**
     * Sets the button tint only when both arguments are non-empty; otherwise the current tint
     * stays. In the external case the unchecked color gets the alphaHex(40) prefix and the checked
     * color is parsed as given.
     */
    fun setCheckBoxCheckedUnCheckedColor(
        checkColor: String?, uncheckedColor: String?, isExternalColor: Boolean = false
    ) {
        if (!checkColor.isNullOrEmpty() && !uncheckedColor.isNullOrEmpty()) {
            val checkedColor = if (!isExternalColor) {
                HDSThemeColorHelper.instance.getColorByKey(context, checkColor)
            } else {
                // The alpha-prefixed form is built, but the color is parsed as given
                "#${alphaHex(0)}${checkColor.replace("#", "")}"
                checkColor.toColorInt()
            }

            // External example: "#112233" has its '#' removed and becomes "#" + alphaHex(40) +
            // "112233" before parsing.
            val uCheckedColor = if (!isExternalColor) {
                HDSThemeColorHelper.instance.getColorByKey(context, uncheckedColor)
            } else {
                "#${alphaHex(40)}${uncheckedColor.replace("#", "")}".toColorInt()
            }

            // A ColorStateList uses the first matching entry, so unchecked views match the
            // -state_checked row and checked views match the second row.
            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(uCheckedColor, checkedColor)
            )
        }

    }

    fun setCheckBoxDrawable(drawableCheckButton: Drawable?) {
        if (drawableCheckButton != null) {
            buttonDrawable = drawableCheckButton
        }
    }

    /**
     * Works like the button tint, but in the external case both colors get the alphaHex(40)
     * prefix. Nothing changes unless both strings are non-empty.
     */
    fun setCheckBoxTextColor(
        checkColor: String?, uncheckedColor: String?, isExternalColor: Boolean = false
    ) {
        if (checkColor?.isNotEmpty() == true && uncheckedColor?.isNotEmpty() == true) {

            val checkedColor = if (!isExternalColor) {
                HDSThemeColorHelper.instance.getColorByKey(context, checkColor)
            } else {
                "#${alphaHex(40)}${checkColor.replace("#", "")}".toColorInt()
            }

            val uCheckedColor = if (!isExternalColor) {
                HDSThemeColorHelper.instance.getColorByKey(context, uncheckedColor)
            } else {
                "#${alphaHex(40)}${uncheckedColor.replace("#", "")}".toColorInt()
            }

            setTextColor(
                ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                    intArrayOf(uCheckedColor, checkedColor)
                )
            )
        }
    }

    /**
     * An empty or null color leaves the link color unchanged; an external color is parsed exactly
     * as passed.
     */
    fun setCheckBoxTextLinkColor(linkColor: String?, isExternalColor: Boolean = false) {
        if (linkColor?.isNotEmpty() == true) {
            val lColor = if (!isExternalColor) {
                HDSThemeColorHelper.instance.getColorByKey(context, linkColor)
            } else {
                // The alpha-prefixed form is built, but the color is parsed as given
                "#${alphaHex(0)}${linkColor.replace("#", "")}"
                linkColor.toColorInt()
            }
            setLinkTextColor(lColor)

        }
    }

    /**
     * Type 0 picks the medium drawable and type 1 the small one; any other value keeps the current
     * button drawable.
     */
    fun setCheckBoxType(checkBoxType: Int) {
        when (checkBoxType) {
            0 -> {
                setCheckBoxDrawable(
                    ContextCompat.getDrawable(context, R.drawable.hds_medium_checkbox_drawable)
                )
            }

            1 -> {
                setCheckBoxDrawable(
                    ContextCompat.getDrawable(context, R.drawable.hds_small_checkbox_drawable)
                )
            }

            else -> {}
        }
    }

    /**
     * Passing true only sets isEnabled and leaves the current colors as they are. Passing false
     * replaces the button tint, text colors and link color with one fixed color for both states.
     */
    fun setCheckIsEnable(enable: Boolean) {
        isEnabled = enable
        if (!isEnabled) {
            //Disable Color
            var checkedColor = "#9B9FB3".toColorInt()
            var unCheckedColor="#9B9FB3".toColorInt()

            buttonTintList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_checked)
                ),
                intArrayOf(unCheckedColor, checkedColor)
            )
            // Affects only later setText calls; text already shown is not rendered again.
            setEnableAutoLink(false)
            // isExternalColor is true so the hex literal is parsed directly rather than looked up
            // as a theme key; text colors still get the alphaHex(40) prefix.
            setCheckBoxTextColor("#9B9FB3","#9B9FB3",true)
            setCheckBoxTextLinkColor( "#9B9FB3",true)
        }

    }

    /**
     * Changes only the tag that setText reads, so call it before setting text for it to take
     * effect.
     */
    fun setEnableAutoLink(enableAutoLink: Boolean) {
        setTag(R.id.TV_ENABLE_AUTO_LINK, enableAutoLink)
    }
}
