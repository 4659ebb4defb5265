/*
 * Configures a two-thumb Material RangeSlider from styled attributes. The constructor reads range,
 * step, sizes, colours and enabled state, then applies them through the public setters in a fixed
 * order. Each colour setter takes either a theme colour key, resolved by
 * HDSThemeColorHelper.getThemeColor, or, when isHexSent is true, a hex string for
 * Color.parseColor, and wraps the result in a single-colour ColorStateList. The setters overlap:
 * the track setter also tints the thumb and active ticks, so later calls replace those tints.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torritra.hdscomponents.util.HelperFunctionality
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import styleables.CursorUtil

open class HDSCustomThemeRangeSlider : RangeSlider {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        LayoutInflater.from(context)

        val typedArray =
            context.obtainStyledAttributes(attributeSet, CursorUtil.customThemeSliderAttrs)

        // Missing colour attributes become empty strings, which the colour setters treat as leave
        // unchanged.
        val bgColor =
            typedArray.getString(11) ?: ""

        val tickColor =
            typedArray.getString(8) ?: ""

        val tickColorActive =
            typedArray.getString(9) ?: ""

        val thumbColor =
            typedArray.getString(6) ?: ""

        val trackHeight = typedArray.getDimension(
            12,
            resources.getDimension(R.dimen._4sdp)
        )

        // 0 means unset; below it is replaced by twice the track height.
        var thumbRadius = typedArray.getDimension(
            7, 0f
        )

        val minValue = typedArray.getFloat(
            4, 0f
        )

        val maxValue = typedArray.getFloat(
            3, 100f
        )

        // Both thumbs default to maxValue, so an unset slider
        // starts with both thumbs at the top.
        val initialValue1 = typedArray.getFloat(
            1, maxValue
        )
        val initialValue2 = typedArray.getFloat(
            0, maxValue
        )

        // 0 makes the Material slider continuous, with no discrete steps.
        val stepSize = typedArray.getFloat(
            5, 0f
        )

        val isEnabled = typedArray.getBoolean(
            2, true
        )

        println("Slide min value - $minValue max value - $maxValue")

        // RangeSlider requires every value to lie within valueFrom..valueTo and on the stepSize
        // grid, so the range and step are set before the initial values.
        setMinValue(minValue)
        setMaxValue(maxValue)
        setSliderStepSize(stepSize)
        setSliderTrackHeight(trackHeight.toInt())
        // Example: a trackHeight of 6.7f gives a track height of 6 and, with no radius attribute,
        // a radius of (2 × 6.7f = 13.4f).toInt() = 13.
        setSliderThumbRadius((if (thumbRadius == 0f) (2 * trackHeight) else thumbRadius).toInt())
        // Order matters here. This call also tints the thumb and active ticks with bgColor, and
        // the next two calls override those tints when their attributes are non-empty.
        setSliderTrackColor(bgColor)
        setSliderThumbColor(thumbColor)
        setSliderTickColor(tickColor, tickColorActive)
        labelBehavior = LabelFormatter.LABEL_GONE
        setSliderInitialValues(initialValue1, initialValue2)
        // Runs last, so a disabled slider's fixed colours replace every colour set above.
        setSliderEnable(isEnabled)

        typedArray.recycle()
    }

    fun setMinValue(minValue: Float) {
        valueFrom = minValue
    }

    fun setMaxValue(maxValue: Float) {
        valueTo = maxValue
    }

    /**
     * Two values produce two thumbs, and list order is thumb order.
     */
    fun setSliderInitialValues(initialValue1: Float, initialValue2: Float) {
        values = listOf(initialValue1, initialValue2)
    }

    fun setSliderStepSize(stepSize: Float) {
        this.stepSize = stepSize
    }

    /**
     * The active track gets the colour as given. The inactive track gets the same colour with 24
     * passed to the theme helper, or on the hex path with alphaHex(24) prefixed to the digits, so
     * "#9B9FB3" becomes "#" + alphaHex(24) + "9B9FB3". A null or empty value returns before
     * anything changes.
     */
    fun setSliderTrackColor(hexColor1: String?, isHexSent: Boolean = false) {
        if (hexColor1.isNullOrEmpty()) return

        val bgColor =
            if (!isHexSent)
                HDSThemeColorHelper.instance.getThemeColor(context, hexColor1, 0)
            else
                Color.parseColor(hexColor1)
        val stateTrackActive = ColorStateList(
            arrayOf(intArrayOf(bgColor)),
            intArrayOf(bgColor)
        )

        val bgColorInactive = if (!isHexSent)
            HDSThemeColorHelper.instance.getThemeColor(context, hexColor1, 24)
        else
            Color.parseColor("#${HelperFunctionality.alphaHex(24) + hexColor1.replace("#", "")}")

        val stateTrackInActive = ColorStateList(
            arrayOf(intArrayOf(bgColorInactive)),
            intArrayOf(bgColorInactive)
        )

        trackActiveTintList = stateTrackActive
        trackInactiveTintList = stateTrackInActive
        // The thumb and active ticks follow the track colour until their own setters run.
        setSliderThumbColor(hexColor1, isHexSent)
        setTickActiveTintList(stateTrackActive)
    }

    fun setSliderThumbColor(hexColor1: String?, isHexSent: Boolean = false) {
        if (hexColor1.isNullOrEmpty()) return

        val thumbColor =
            if (!isHexSent)
                HDSThemeColorHelper.instance.getThemeColor(context, hexColor1, 0)
            else
                Color.parseColor(hexColor1)

        val stateThumbColor = ColorStateList(
            arrayOf(intArrayOf(thumbColor)),
            intArrayOf(thumbColor)
        )

        thumbTintList = stateThumbColor
    }

    /**
     * Both colours must be non-empty; if either is missing, neither tick tint changes.
     */
    fun setSliderTickColor(
        tickColorActive: String?,
        tickColor: String?,
        isHexSent: Boolean = false
    ) {
        if (tickColorActive.isNullOrEmpty()) return
        if (tickColor.isNullOrEmpty()) return

        val trackColorActive =
            if (!isHexSent)
                HDSThemeColorHelper.instance.getThemeColor(context, tickColorActive, 0)
            else
                Color.parseColor(tickColorActive)

        val stateTrackActive = ColorStateList(
            arrayOf(intArrayOf(trackColorActive)),
            intArrayOf(trackColorActive)
        )

        val trackColorNonActive = if (!isHexSent)
            HDSThemeColorHelper.instance.getThemeColor(context, tickColor, 0)
        else
            Color.parseColor(tickColor)

        val stateTrackInActive = ColorStateList(
            arrayOf(intArrayOf(trackColorNonActive)),
            intArrayOf(trackColorNonActive)
        )

        tickActiveTintList = stateTrackActive
        tickInactiveTintList = stateTrackInActive
    }

    fun setSliderTrackHeight(trackHeight: Int) {
        this.trackHeight = trackHeight
    }

    fun setSliderThumbRadius(thumbRadius: Int) {
        this.thumbRadius = thumbRadius
    }

    /**
     * Only disabling changes colours. Enabling again leaves the disabled colours in place until
     * the colour setters are called again.
     */
    fun setSliderEnable(isEnabled: Boolean = true) {
        this.isEnabled = isEnabled

        if (!this.isEnabled) {
            // The track call that follows sets the active tick tint to the track colour, replacing
            // the active tick colour set here.
            setSliderTickColor("#5F6585", "#9B9FB3", true)
            setSliderTrackColor("#9B9FB3", true)
            setSliderThumbColor("#9B9FB3", true)
        }
    }
}
