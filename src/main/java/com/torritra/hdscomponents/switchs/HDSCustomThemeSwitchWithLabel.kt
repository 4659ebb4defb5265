/*
 * Pairs an HDSCustomThemeSwitch with an HDSCaptionTextView label inside a RelativeLayout inflated
 * from layout_hds_switch. The constructor reads the same HDSCustomThemeSwitch styleable plus label
 * attributes, inflates the layout, finds the children, then forwards the values to them. Every
 * setter forwards through a safe call, so it does nothing while its child is null.
 */
package com.torritra.hdscomponents.switchs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSCaptionTextView

open class HDSCustomThemeSwitchWithLabel : RelativeLayout {

    /**
     * This stays null until the constructor finds customSwitch, and it stays null for good if the
     * layout has no such id.
     */
    var switch: HDSCustomThemeSwitch? = null
    var label: HDSCaptionTextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?)
            : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val array = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.HDSCustomThemeSwitch
        )

        // These defaults differ from the standalone switch: both track states fall back to
        // ACCENT_COLOR.
        val trackOnKey = array.getString(
            R.styleable.HDSCustomThemeSwitch_track_on
        ) ?: getContext().resources.getString(
            R.string.ACCENT_COLOR
        )
        val trackOffKey = array.getString(R.styleable.HDSCustomThemeSwitch_track_off)
            ?: getContext().resources.getString(
                R.string.ACCENT_COLOR
            )

        val thumbOnKey = array.getString(R.styleable.HDSCustomThemeSwitch_thumb_on)
            ?: getContext().resources.getString(
                R.string.ACCENT_COLOR
            )

        // The default is empty, so the switch's setThumbColor takes its fallback branch unless
        // thumb_off is set. In that case thumbOnKey is ignored as well.
        val thumbOffKeyString = array.getString(R.styleable.HDSCustomThemeSwitch_thumb_off)
            ?: ""

        val trackWidth = array.getDimension(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchTrackWidth,
            resources.getDimension(R.dimen._42sdp)
        )
        val trackHeight = array.getDimension(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchTrackHeight,
            resources.getDimension(R.dimen._22sdp)
        )

        array.getDimension(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchTextSize,
            resources.getDimension(R.dimen._22ssp)
        )

        val textColor = array.getString(R.styleable.HDSCustomThemeSwitch_HDSSwitchTextColor)
            ?: getContext().resources.getString(
                R.string.TERTIARY_FONT_COLOR
            )

        val labelText = array.getString(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchLabelText
        ) ?: ""

        // The default alpha of 40 is passed to the label's setFontColor below.
        val txtAlphaa = array.getInt(
            R.styleable.HDSCustomThemeSwitch_HDSTypographyAlpha, 40
        )

        val isEnable = array.getBoolean(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchEnable, true
        )

        val isChecked = array.getBoolean(
            R.styleable.HDSCustomThemeSwitch_HDSSwitchChecked, false
        )


        // RelativeLayout.CENTER_VERTICAL (15) used as the gravity value
        gravity = CENTER_VERTICAL
        // Inflating with this as root attaches the layout's views to this layout. It must come
        // before the findViewById calls, or both children stay null.
        inflate(context, R.layout.layout_hds_switch, this)
        switch = this.findViewById(R.id.customSwitch)
        label = this.findViewById(R.id.txtSwitch)

        setSwitchTrackResource(R.drawable.ic_hds_switch_track)
        setSwitchThumbResource(R.drawable.ic_hds_switch_thumb)
        setSwitchWidth(trackWidth.toInt())
        setSwitchHeight(trackHeight.toInt())
        // The child switch has already applied its own layout attributes in its constructor, and
        // these calls overwrite them.
        setTrackColor(trackOnKey, trackOffKey)
        setThumbColor(thumbOnKey, thumbOffKeyString)
        // This runs after both color calls so that the disabled colors are the ones left in place.
        setSwitchEnable(isEnable)
        setTextSize(12f)
        setText(labelText)
        setTextColor(textColor, txtAlphaa)
        // This is applied last. The tint lists set earlier then pick their color for the given
        // checked state.
        setChecked(isChecked)
        array.recycle()
    }

    fun setChecked(checked: Boolean) {
        switch?.isChecked = checked
    }

    fun setSwitchWidth(width: Int) {
        switch?.setSwitchWidth(width)
    }

    fun setSwitchHeight(height: Int) {
        switch?.setSwitchHeight(height)
    }

    fun setSwitchTrackResource(@DrawableRes trackResource: Int) {
        switch?.setSwitchTrackResource(trackResource)
    }

    fun setSwitchThumbResource(@DrawableRes trackResource: Int) {
        switch?.setSwitchThumbResource(trackResource)
    }

    /**
     * Calls from code default txtAlpha to 0, while the constructor passes the XML value, which
     * defaults to 40.
     */
    fun setTextColor(textColorKey: String?, txtAlpha: Int = 0, isHashHex: Boolean = false) {
        label?.setFontColor(textColorKey, txtAlpha, isHashHex)
    }

    fun setTextSize(textSize: Float) {
        label?.setCustomTextSize(textSize)
    }

    /**
     * Set enable switch
     */
    fun setSwitchEnable(isEnable: Boolean = true) {
        // Only the switch is disabled. The label keeps its own state and color.
        switch?.setSwitchEnable(isEnable)
    }

    /**
     * Set Track color
     * Takes the colors for the checked and the unchecked state
     */
    fun setTrackColor(trackOn: String?, trackOff: String?, isHashColor: Boolean = false) {
        switch?.setTrackColor(
            trackOn,
            trackOff, isHashColor
        )
    }

    /**
     * Set Thumb color
     * Takes the colors for the checked and the unchecked state
     */
    fun setThumbColor(thumbOn: String?, thumbOff: String?, isHashColor: Boolean = false) {
        switch?.setThumbColor(
            thumbOn,
            thumbOff, isHashColor
        )
    }

    /**
     * Set label text
     */
    fun setText(text: String?) {
        // A null text is passed through to the label unchanged.
        label?.text = text
    }
}
