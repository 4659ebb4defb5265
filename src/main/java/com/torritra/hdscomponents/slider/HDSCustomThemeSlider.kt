/*
 * Configures a Material Slider from styled XML attributes and offers setters that turn color
 * strings into single-color tints. The constructor reads each attribute with a fallback, then
 * applies range, step, sizes, colors and enabled state through the public setters. A color string
 * goes through HDSThemeColorHelper as a theme color name, or straight to Color.parseColor when
 * isRawColor is true. Setting the track color also retints the thumb and the active ticks, so
 * thumb and tick colors must be set after it to take effect.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality

open class HDSCustomThemeSlider: Slider
{
    // Color string for the tooltip background; the constructor always assigns it, so a subclass
    // can read it as soon as the superclass constructor has returned.
    lateinit var toolTipBackGroundColor: String

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    {
        LayoutInflater.from(context)
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeSlider)
        // Track, thumb and tooltip colors fall back to the accent color string resource when the
        // attribute is absent, while tick colors fall back to an empty string, which sends
        // setSliderTickColor into its default branch.
        val trackColor =
            attributes.getString(R.styleable.HDSCustomThemeSlider_hdsThemeTrackColor)
                ?: context.resources.getString(R.string.ACCENT_COLOR)
        val tickActiveColor =
            attributes.getString(R.styleable.HDSCustomThemeSlider_hdsThemeTickActiveColor) ?: ""
        val tickInactiveColor =
            attributes.getString(R.styleable.HDSCustomThemeSlider_hdsThemeTickInactiveColor) ?: ""
        val thumbColor =
            attributes.getString(R.styleable.HDSCustomThemeSlider_hdsThemeThumbColor)
                ?: context.resources.getString(R.string.ACCENT_COLOR)

        // Dimensions are read in pixels, with the _4sdp and _8sdp dimension resources as defaults.
        val trackHeight =
            attributes.getDimension(
                R.styleable.HDSCustomThemeSlider_sliderThemeTrackHeight,
                resources.getDimension(R.dimen._4sdp)
            )
        val thumbRadius =
            attributes.getDimension(
                R.styleable.HDSCustomThemeSlider_sliderThemeThumbRadius,
                resources.getDimension(R.dimen._8sdp)
            )
        // Range defaults to 0 to 100; a step size of 0 leaves the slider continuous.
        val minValue = attributes.getFloat(R.styleable.HDSCustomThemeSlider_sliderThemeMinValue, 0f)
        val maxValue = attributes.getFloat(R.styleable.HDSCustomThemeSlider_sliderThemeMaxValue, 100f)
        val stepSize = attributes.getFloat(R.styleable.HDSCustomThemeSlider_sliderThemeStepSize, 0f)
        val isEnable = attributes.getBoolean(R.styleable.HDSCustomThemeSlider_sliderThemeEnable, true)
        val tooltipBackgroundColor =
            attributes.getString(R.styleable.HDSCustomThemeSlider_sliderTooltipBackground)
                ?: context.resources.getString(R.string.ACCENT_COLOR)

        toolTipBackGroundColor = tooltipBackgroundColor


        println("Slide min value - $minValue max value - $maxValue")

        setMinValue(minValue)
        setMaxValue(maxValue)
        setSliderStepSize(stepSize)
        setSliderTrackHeight(trackHeight.toInt())
        // A thumb radius of 0 is replaced by twice the track height, so with a 4 px track, 0
        // becomes 8 px; the float pixel sizes are truncated by toInt.
        setSliderThumbRadius(if (thumbRadius == 0f) (trackHeight * 2).toInt() else thumbRadius.toInt())
        // Order matters here: setSliderTrackColor also sets the thumb tint and the active tick
        // tint, and the thumb and tick calls that follow overwrite those.
        setSliderTrackColor(trackColor)
        setSliderThumbColor(thumbColor)
        setSliderTickColor(tickActiveColor, tickInactiveColor)
        // LABEL_GONE hides the built-in value label of the Slider.
        labelBehavior = LabelFormatter.LABEL_GONE
        // Enabled state is applied last so that, when disabled, its gray repaint of ticks, track
        // and thumb is not overwritten by the theme colors set above.
        setSliderEnable(isEnable)
        // The TypedArray is recycled only after every attribute has been read from it.
        attributes.recycle()
        toolTipBackGroundColor =
            context.resources.getString(R.string.ACCENT_COLOR)
    }

    fun setMinValue(value: Float)
    {
        valueFrom = value
    }

    fun setMaxValue(value: Float)
    {
        valueTo = value
    }

    // Disabling recolors everything through the raw-color path, while enabling changes only
    // isEnabled and leaves whatever colors are already set.
    fun setSliderEnable(isEnable: Boolean = true)
    {
        isEnabled = isEnable
        if (!isEnabled)
        {
            // Fixed hex values are passed with isRawColor so they bypass the theme lookup.
            setSliderTickColor("#5F6585", "#9B9FB3", true)
            setSliderTrackColor("#9B9FB3", true)
            setSliderThumbColor("#9B9FB3", true)
        }
    }

    fun setSliderStepSize(stepSize: Float)
    {
        this.stepSize = stepSize
    }

    // A null or empty string leaves the current thumb tint as it is. The tint list holds one
    // entry, so the parsed color is its default and applies in every state. A raw string that
    // Color.parseColor cannot read throws IllegalArgumentException.
    fun setSliderThumbColor(color: String?, isRawColor: Boolean = false)
    {
        if (!color.isNullOrEmpty())
        {
            val thumbColor = if (isRawColor)
            {
                Color.parseColor(color)
            } else
            {
                HDSThemeColorHelper.getThemeColor(context, color, 0)
            }
            val thumbStateList = ColorStateList(
                arrayOf(intArrayOf(thumbColor)),
                intArrayOf(thumbColor)
            )
            thumbTintList = thumbStateList
        }
    }

    fun setSliderThumbRadius(thumbRadius: Int)
    {
        this.thumbRadius = thumbRadius
    }

    // Both strings must be non-empty to be used; if either one is null or empty, the pair is
    // ignored and a default pair is applied instead.
    fun setSliderTickColor(activeTickColor: String?, inActiveTickColor: String?, isRawColor: Boolean = false)
    {
        if (!activeTickColor.isNullOrEmpty() && !inActiveTickColor.isNullOrEmpty())
        {
            val active = if (isRawColor)
            {
                activeTickColor.replace("#", "")
                Color.parseColor(activeTickColor)
            } else
            {
                HDSThemeColorHelper.getThemeColor(context, activeTickColor, 0)
            }

            val inactive = if (isRawColor)
            {
                inActiveTickColor.replace("#", "")
                Color.parseColor(inActiveTickColor)
            } else
            {
                HDSThemeColorHelper.getThemeColor(context, inActiveTickColor, 0)
            }
            val activeTickStateList = ColorStateList(
                arrayOf(intArrayOf(active)),
                intArrayOf(
                    active
                )
            )
            val inActiveTickStateList = ColorStateList(
                arrayOf(intArrayOf(inactive)),
                intArrayOf(
                    inactive
                )
            )
            tickActiveTintList = activeTickStateList
            tickInactiveTintList = inActiveTickStateList
        } else
        {
            // Default pair: the active tint comes from HDSThemeColorHelper.withAlpha with 0 and
            // white, and the inactive tint from the accent color resource resolved as a theme
            // color.
            val active = HDSThemeColorHelper.withAlpha(0, "#FFFFFF")
            val inactive = HDSThemeColorHelper.getThemeColor(context, context.resources.getString(R.string.ACCENT_COLOR), 0)
            val activeTickStateList = ColorStateList(
                arrayOf(intArrayOf(active)),
                intArrayOf(
                    active
                )
            )
            val inActiveTickStateList = ColorStateList(
                arrayOf(intArrayOf(inactive)),
                intArrayOf(
                    inactive
                )
            )
            tickActiveTintList = activeTickStateList
            tickInactiveTintList = inActiveTickStateList
        }
    }

    // Derives both track tints from one color: the active part gets it as given, the inactive part
    // the same color with 24 passed as alpha. It then copies the active tint to the active ticks
    // and passes the color on to the thumb.
    fun setSliderTrackColor(trackColor: String?, isRawColor: Boolean = false)
    {
        if (!trackColor.isNullOrEmpty())
        {
            val active = if (isRawColor)
            {
                Color.parseColor(trackColor)
            } else
            {
                HDSThemeColorHelper.getThemeColor(context, trackColor, 0)
            }

            val inactive = if (isRawColor)
            {
                // The raw path puts HelperFunctionality.alphaHex(24) between the '#' and the color
                // digits; for example, "#9B9FB3" becomes "#" + alphaHex(24) + "9B9FB3" before
                // parsing.
                Color.parseColor("#${HelperFunctionality.alphaHex(24)}${trackColor.replace("#", "")}")
            } else
            {
                HDSThemeColorHelper.getThemeColor(context, trackColor, 24)
            }
            val activeTrackColorStateList =
                ColorStateList(
                    arrayOf(intArrayOf(active)),
                    intArrayOf(
                        active
                    )
                )
            val inactiveTrackColorStateList =
                ColorStateList(
                    arrayOf(intArrayOf(inactive)),
                    intArrayOf(
                        inactive
                    )
                )
            trackActiveTintList = activeTrackColorStateList
            trackInactiveTintList = inactiveTrackColorStateList
            // This overwrites any earlier active tick tint, which is why tick colors have to be
            // set after the track color.
            tickActiveTintList = activeTrackColorStateList
            // The thumb uses the same raw or theme path as the track, so it matches the active
            // track until a thumb color is set afterwards.
            setSliderThumbColor(trackColor, isRawColor)
        }
    }

    fun setSliderTrackHeight(trackHeight: Int)
    {
        this.trackHeight = trackHeight
    }
}
