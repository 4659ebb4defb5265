/*
 * Builds a Material switch whose track, thumb and text colors come from theme color keys given as
 * XML attributes, with string-resource keys as fallbacks. The constructor reads the
 * HDSCustomThemeSwitch styleable, applies the drawables, minimum size, colors, text color and
 * enabled state in that order, then recycles the TypedArray. setTrackColor and setThumbColor each
 * turn two strings into a two-entry ColorStateList (unchecked, checked) and assign it as the tint
 * list. Those strings are resolved through HDSThemeColorHelper or, when the hash flag is set,
 * parsed as hex. setSwitchEnable replaces both tint lists when disabling, so it has to run after
 * the color setters.
 */
package com.torritra.hdscomponents.switchs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.torritra.hdscomponents.util.HelperFunctionality.alphaHex
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

open class HDSCustomThemeSwitch : SwitchMaterial {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // The TypedArray stays open until recycle() at the end of the constructor, so every
        // attribute read has to happen before that call.
        val array = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.HDSCustomThemeSwitch
        )

        // Each fallback is a resource string used as a theme color key for
        // HDSThemeColorHelper.getColorByKey, not as a color literal.
        val trackOnKey = array.getString(
            R.styleable.HDSCustomThemeSwitch_track_on
        ) ?: getContext().resources.getString(
            R.string.ACCENT_COLOR_PRESSED_10
        )
        val trackOffKey = array.getString(R.styleable.HDSCustomThemeSwitch_track_off)
            ?: getContext().resources.getString(
                R.string.STATE_DISABLE_50
            )

        val thumbOnKey = array.getString(R.styleable.HDSCustomThemeSwitch_thumb_on)
            ?: getContext().resources.getString(
                R.string.ACCENT_COLOR
            )

        val thumbOffKey = array.getString(R.styleable.HDSCustomThemeSwitch_thumb_off)
            ?: getContext().resources.getString(
                R.string.PRIMARY_COLOR
            )

        val textSize = array.getDimension(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchTextSize, 14f
        )
        val textColor = array.getString(R.styleable.HDSCustomThemeSwitch_HDSSwitchTextColor)
            ?: getContext().resources.getString(
                R.string.TERTIARY_FONT_COLOR
            )

        // getDimension returns pixels, and the default also comes from a dimension resource, so
        // both sources are in the same unit.
        val trackWidth = array.getDimension(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchTrackWidth,
            resources.getDimension(R.dimen._42sdp)
        )
        val trackHeight = array.getDimension(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchTrackHeight,
            resources.getDimension(R.dimen._22sdp)
        )
        val isEnable = array.getBoolean(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchEnable, true
        )


        setSwitchTrackResource(R.drawable.ic_hds_switch_track)
        setSwitchThumbResource(R.drawable.ic_hds_switch_thumb)
        // toInt() truncates the pixel value, so 41.9f becomes 41.
        setSwitchWidth(trackWidth.toInt())
        setSwitchHeight(trackHeight.toInt())
        // The hash flag keeps its default of false here, so all four color strings are treated as
        // theme keys.
        setTrackColor(trackOnKey, trackOffKey)
        setThumbColor(thumbOnKey, thumbOffKey)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setText(getText())
        setTextColor(textColor)
        // This is called last among the color calls because disabling overwrites both tint lists.
        // Any color setter called after it would replace the disabled colors.
        setSwitchEnable(isEnable)

        array.recycle()
    }

    fun setSwitchWidth(width: Int) {
        // This sets the minimum width from TextView, not an exact width, so the view can still
        // grow past it.
        setMinWidth(width)
    }

    fun setSwitchHeight(height: Int) {
        setMinHeight(height)
    }

    fun setSwitchTrackResource(@DrawableRes trackResource: Int) {
        setTrackResource(trackResource)
    }

    fun setSwitchThumbResource(@DrawableRes trackResource: Int) {
        setThumbResource(trackResource)
    }

    /**
     * This overloads TextView.setTextColor(Int) with a String key. It resolves the key and passes
     * the result to the Int overload.
     */
    fun setTextColor(fontColor: String) {
        setTextColor(
            HDSThemeColorHelper.getColorByKey(context, fontColor)
        )
    }

    /**
     * Set enable switch
     */
    fun setSwitchEnable(isEnable: Boolean = true) {
        isEnabled = isEnable
        // Only the disabled case changes colors. Re-enabling leaves the disabled tint lists in
        // place until a color setter is called again.
        if (!isEnabled) {
            // Both states get the same hex value, so a disabled switch looks the same checked or
            // unchecked.
            setTrackColor(
                "#D7D9E0",
                "#D7D9E0",
                true
            )
            setThumbColor(
                "#F5F5F7",
                "#F5F5F7",
                true
            )
        }
    }

    /**
     * Set Track color
     * Takes the colors for the checked and the unchecked state
     */
    fun setTrackColor(trackOn: String?, trackOff: String?, isHashColor: Boolean = false) {
        // Both strings must be non-empty. If either is null or empty, the fixed defaults below are
        // used and the other argument is ignored too.
        if (!trackOn.isNullOrEmpty() && !trackOff.isNullOrEmpty()) {
            println("Colors - $trackOn and $trackOff  and hashColor = $isHashColor")
            val onColor: Int = if (!isHashColor) {
                HDSThemeColorHelper.getColorByKey(context, trackOn)
            } else {
                // hex color prefixed with an alpha value
                Color.parseColor("#" + alphaHex(80) + trackOn.replace("#", ""))
            }
            val offColor: Int = if (!isHashColor) {
                HDSThemeColorHelper.getColorByKey(context, trackOff)
            } else {
                // the alpha-prefixed value is built but the plain color is used
                "#" + alphaHex(0) + trackOff.replace("#", "")
                // Color.parseColor needs the leading "#", so it is added here and the off color
                // may be passed with or without it.
                Color.parseColor("#" + trackOff.replace("#", ""))
            }
            // The ColorStateList uses the first state set that matches. The negative attribute
            // matches "not checked", so offColor at index 0 pairs with unchecked and onColor with
            // checked.
            val trackStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(offColor, onColor)
            )

            trackTintList = trackStateList
        } else {
            // The fallback checked color always comes from the ACCENT_COLOR key, whatever was
            // passed in.
            val onColor: Int = HDSThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.ACCENT_COLOR)
            )
            val offColor: Int = Color.parseColor("#9B9FB3")
            val thumbTrackStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(offColor, onColor)
            )

            trackTintList = thumbTrackStateList
        }
    }

    /**
     * Set Thumb color
     * Takes the colors for the checked and the unchecked state
     */
    fun setThumbColor(thumbOn: String?, thumbOff: String?, isHashStringColor: Boolean = false) {
        // The same both-non-empty rule as setTrackColor applies. For example, a null thumbOff
        // makes a valid thumbOn ignored as well.
        if (!thumbOn.isNullOrEmpty() && !thumbOff.isNullOrEmpty()) {
            val onColor: Int = if (!isHashStringColor) {
                HDSThemeColorHelper.getColorByKey(context, thumbOn)
            } else {
                // hex color prefixed with an alpha value
                Color.parseColor("#" + alphaHex(80) + thumbOn.replace("#", ""))
            }
            val offColor: Int = if (!isHashStringColor) {
                HDSThemeColorHelper.getColorByKey(context, thumbOff)
            } else {
                thumbOff.replace("#", "")
                // Needs a "#"-prefixed string; the "#" is added here, so the off color may be
                // passed with or without it.
                Color.parseColor("#" + thumbOff.replace("#", ""))
            }
            val thumbTrackStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(offColor, onColor)
            )

            thumbTintList = thumbTrackStateList
        } else {
            val onColor: Int = HDSThemeColorHelper.getColorByKey(
                context,
                context.getString(R.string.ACCENT_COLOR)
            )
            // The unchecked thumb color in the fallback comes from HDSThemeColorHelper.withAlpha
            // with 0 and "#FFFFFF".
            val alpha20 = HDSThemeColorHelper.withAlpha(0, "#FFFFFF")
            val thumbTrackStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                ), intArrayOf(alpha20, onColor)
            )

            thumbTintList = thumbTrackStateList
        }
    }
}
