/*
 * Material button that colors itself from theme color keys or literal hex strings. The constructor
 * reads styled attributes, fills in defaults based on the style, and then pushes icons, font
 * color, icon tint, background/border, size type and enabled state through the public setters.
 * Each color setter resolves its string with HDSThemeColorHelper.getColorByKey or Color.parseColor
 * and applies it. While the view is enabled, the setter also records the raw input in the fields,
 * so applyEnabledState can restore it after showing the disabled look. Text changes rerun
 * updatePadding, which picks horizontal padding from buttonType and whether text is present.
 */
package com.torritra.hdscomponents.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.torritra.hdscomponents.util.HelperFunctionality
import com.google.android.material.button.MaterialButton
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

open class HDSCustomThemeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    /**
     * The four color strings hold the last inputs applied while enabled, and applyEnabledState
     * reapplies them on re-enable. An empty string means no color was given, and the matching
     * setter then leaves that color untouched.
     */
    private var borderColor = ""
    private var backgroundColor = ""
    private var fontColor = ""
    private var iconTintColor = ""
    /**
     * Selects the minimum height in setButtonType and the horizontal padding in updatePadding.
     */
    private var buttonType = DEFAULT_BUTTON_TYPE
    /**
     * Style 0 paints both background and border, style 1 only the border, and style 2 neither (see
     * setButtonBgAndBorder).
     */
    private var buttonStyle = 0
    /**
     * When false, setButtonBgAndBorder never assigns strokeWidth, so the stroke width is left as
     * it was.
     */
    private var hasStroke = true
    /**
     * Each flag records whether the matching stored color is a literal for Color.parseColor (true)
     * or a theme key for getColorByKey (false), so re-enabling resolves it the same way.
     */
    private var fontColorIsHexInput = false
    private var bgAndBorderIsHexInput = false
    private var iconTintIsHexInput = false

    companion object {
        const val DEFAULT_BUTTON_TYPE = 0
    }

    private var startIcon: Drawable? = null
    private var endIcon: Drawable? = null

    init {
        LayoutInflater.from(context)

        // All attribute reads must happen before the recycle call at the end of init, because a
        // recycled TypedArray may not be read.
        val a = getContext().obtainStyledAttributes(
            attrs, R.styleable.HDSCustomThemeButton, defStyleAttr, 0
        )
        val buttonTypeFromAttr = a.getInt(12, 0)
        val buttonStyleFromAttr = a.getInt(11, 0)

        val paddingFromAttr =
            a.getDimension(10, 0f).toInt()
        buttonType = buttonTypeFromAttr
        buttonStyle = buttonStyleFromAttr

        fontColor =
            a.getString(7) ?: ""

        // Without an explicit font color, style 0 falls back to TERTIARY_FONT_COLOR and any other
        // style to ACCENT_COLOR.
        if (fontColor.isEmpty()) {
            fontColor = if (buttonStyle == 0) {
                context.resources.getString(R.string.TERTIARY_FONT_COLOR)
            } else if (buttonStyle == 1) {
                context.resources.getString(R.string.ACCENT_COLOR)
            } else {
                context.resources.getString(R.string.ACCENT_COLOR)
            }
        }

        backgroundColor = a.getString(0) ?: ""
        borderColor = a.getString(2) ?: ""

        hasStroke = a.getBoolean(6, true)

        // startIcon and endIcon stay null when the attribute is absent, which lets
        // setIconOnStartOrEnd skip them.
        if (a.getDrawable(4) != null) {
            startIcon = a.getDrawable(4)
        }

        if (a.getDrawable(3) != null) {
            endIcon = a.getDrawable(3)
        }

        val currentStyle = buttonStyle

        val textOpacity =
            a.getInt(8, 0)
        val bgBorderOffset = a.getInt(1, 0)

        val isButtonEnabled = a.getBoolean(9, true)

        iconTintColor = a.getString(5) ?: ""

        // Same style-based fallback as the font color, applied to the icon tint.
        if (iconTintColor.isEmpty()) {
            iconTintColor = if (currentStyle == 0) {
                context.resources.getString(R.string.TERTIARY_FONT_COLOR)
            } else if (currentStyle == 1) {
                context.resources.getString(R.string.ACCENT_COLOR)
            } else {
                context.resources.getString(R.string.ACCENT_COLOR)
            }
        }

        typeface = ResourcesCompat.getFont(getContext(), R.font.cc_poppins_medium_500)

        setCustomTextSize(14f)
        iconPadding = paddingFromAttr
        // Zero insets make the painted background fill the view's full height.
        insetTop = 0
        insetBottom = 0

        includeFontPadding = false

        gravity = Gravity.CENTER
        setCornerRadius(getContext().resources.getDimension(R.dimen._10sdp).toInt())

        setLineSpacing(getContext().resources.getDimension(R.dimen._2sdp), 1f)

        // Icons are set before the tint so the tint has an icon to apply to. applyEnabledState
        // runs last so a disabled attribute overrides every color applied just before it.
        setIconOnStartOrEnd(startIcon, endIcon)

        setFontAndTextOpacityColor(fontColor, textOpacity)
        setDrawableTintColor(iconTintColor)
        setButtonBgAndBorder(buttonStyle, backgroundColor, borderColor, false, bgBorderOffset)
        setButtonType(buttonTypeFromAttr)

        applyEnabledState(isButtonEnabled)

        a.recycle()
    }


    fun setButtonBgAndBorder(
        style: Int,
        bgColorInput: String?,
        borderColorInput: String?,
        isBgColorManualHexInput: Boolean = false,
        bgOpaccity: Int = 0,
        radIn: Float = -1f
    ) {
        var bgColorInput = bgColorInput
        var borderColorInput = borderColorInput
        val hdsThemeColorHelper = HDSThemeColorHelper
        buttonStyle = style
        // Style 0 defaults the background to ACCENT_COLOR and the border to the background. Style
        // 1 keeps only the border, defaulting it to ACCENT_COLOR. Style 2 clears both, and any
        // other value uses the inputs unchanged.
        when (buttonStyle) {
            0 -> {
                if (bgColorInput.isNullOrEmpty()) {
                    bgColorInput = context.resources.getString(R.string.ACCENT_COLOR)
                }
                if (borderColorInput.isNullOrEmpty()) {
                    borderColorInput = bgColorInput
                }
            }

            1 -> {
                if (borderColorInput.isNullOrEmpty()) {
                    borderColorInput = context.resources.getString(R.string.ACCENT_COLOR)
                }
                bgColorInput = null
            }


            2 -> {
                borderColorInput = null
                bgColorInput = null
            }
        }

        println("Button type = $buttonStyle Bg color - $bgColorInput border color = $borderColorInput")

        // Values are saved only while enabled, so the disabled colors that applyEnabledState
        // passes in never overwrite the colors to restore later.
        if (isEnabled) {
            borderColor = borderColorInput ?: ""
            backgroundColor = bgColorInput ?: ""
            bgAndBorderIsHexInput = isBgColorManualHexInput
        }

        // A missing background resolves to transparent. Otherwise it is a theme key, or a literal
        // parsed by Color.parseColor when the hex flag is set.
        val finalBgColor = if (!bgColorInput.isNullOrEmpty()) {
            if (!isBgColorManualHexInput) hdsThemeColorHelper.getColorByKey(
                context, bgColorInput
            )
            else {
                bgColorInput.replace("#", "")
                Color.parseColor(bgColorInput)
            }
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }

        val rippleColor =
            hdsThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR_PRESSED_60))
        // radIn -1 is the sentinel for the default _1sdp stroke width. Any other value is
        // truncated, so 2.7f becomes 2 pixels.
        if (hasStroke) strokeWidth =
            if (radIn == -1f) context.resources.getDimension(R.dimen._1sdp)
                .toInt() else (radIn).toInt()

        // A null border (styles 1 and 2 can clear it) becomes transparent, so no stroke is visible
        // even when a width was set.
        val finalStrokeColor = if (!borderColorInput.isNullOrEmpty()) {
            if (!isBgColorManualHexInput) hdsThemeColorHelper.getColorByKey(
                context, borderColorInput
            )
            else hdsThemeColorHelper.withAlpha(0, borderColorInput)
        } else {
            ContextCompat.getColor(context, android.R.color.transparent)
        }

        // The pressed and default entries use the same color, so pressing does not change the
        // background or the stroke.
        backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),// Pressed state
                intArrayOf() // Default state
            ),
            intArrayOf(
                finalBgColor,  // Background color when pressed
                finalBgColor   // Background color when not pressed
            )
        )

        setStrokeColor(  // Set the stroke color
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_pressed),// Pressed state
                    intArrayOf() // Default state
                ),
                intArrayOf(
                    finalStrokeColor,  // Stroke color when pressed
                    finalStrokeColor   // Stroke color when not pressed
                )
            )
        )
    }

    fun setFontAndTextOpacityColor(
        fontAndTextOpacityColorInput: String?,
        opacity: Int = 0,
        fontColorIsHex: Boolean = false
    ) {
        if (isEnabled) {
            fontColor = fontAndTextOpacityColorInput ?: ""
            fontColorIsHexInput = fontColorIsHex
        }
        // A null or empty input leaves the current text color unchanged.
        if (!fontAndTextOpacityColorInput.isNullOrEmpty()) {
            val finalIconColor = if (!fontColorIsHex) {
                HDSThemeColorHelper.getColorByKey(
                    context, fontAndTextOpacityColorInput
                )
            } else {
                val hexCode = "#${HelperFunctionality.alphaHex(opacity)}${
                    fontAndTextOpacityColorInput.replace("#", "")
                }"
                // Opacity 0 or 50 parses the input as given. Any other value, for example 30,
                // prefixes HelperFunctionality.alphaHex(30) to the digits after the '#' and parses
                // that instead.
                if (opacity == 0 || opacity == 50) {
                    Color.parseColor(fontAndTextOpacityColorInput)
                } else {
                    Color.parseColor(hexCode)
                }
            }
            setTextColor(finalIconColor)
        }
    }

    fun setDrawableTintColor(
        drawableTintColorInput: String?, drawableTintColorIsHex: Boolean = false
    ) {
        if (isEnabled) {
            iconTintColor = drawableTintColorInput ?: ""
            iconTintIsHexInput = drawableTintColorIsHex
        }
        // A null or empty input leaves the current icon tint unchanged.
        if (!drawableTintColorInput.isNullOrEmpty()) {
            val finalIconColor = if (!drawableTintColorIsHex) {
                HDSThemeColorHelper.getColorByKey(
                    context, drawableTintColorInput
                )
            } else {
                "#${HelperFunctionality.alphaHex(0)}${drawableTintColorInput.replace("#", "")}"
                Color.parseColor(drawableTintColorInput)
            }

            iconTint = ColorStateList(
                arrayOf(intArrayOf(finalIconColor)), intArrayOf(finalIconColor)
            )
        }
    }

    fun setIconOnStartOrEnd(startIconIn: Drawable?, endIconIn: Drawable?) {
        if (isEnabled) {
            startIcon = startIconIn
            endIcon = endIconIn
        }
        // The start icon wins when both are given. When both are null, the current icon stays in
        // place.
        if (startIconIn != null) {
            icon = startIconIn
            iconGravity = ICON_GRAVITY_TEXT_START
        } else if (endIconIn != null) {
            icon = endIconIn
            iconGravity = ICON_GRAVITY_TEXT_END
        }
    }

    private fun setCustomTextSize(fontSize: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
    }

    fun setButtonType(buttonTypeIn: Int) {
        buttonType = buttonTypeIn
        when (buttonType) {
            0 -> {
                minHeight = context.resources.getDimension(R.dimen._36sdp).toInt()
            }

            1 -> {
                minHeight = context.resources.getDimension(R.dimen._30sdp).toInt()
            }

            2 -> {
                minHeight = context.resources.getDimension(R.dimen._24sdp).toInt()
            }
        }

        // Padding is recomputed here because it depends on the buttonType just set.
        updatePadding()
        minWidth = minHeight
    }

    /**
     * updatePadding here still sees the old text. onTextChanged runs it again after the change,
     * with the new text.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        println("Text set = $text")
        updatePadding()
        super.setText(text, type)
    }

    private fun updatePadding() {
        val isTextEmpty = this.text.isNullOrEmpty()
        // Icon-only buttons drop all padding and center the icon. They also reapply the stored
        // tint, so the icon keeps its color.
        if (isTextEmpty) {
            setPadding(0, 0, 0, 0) // Set default padding
            gravity = Gravity.CENTER
            setDrawableTintColor(iconTintColor)
        } else {
            // Types 0 and 1 pad _12sdp left and right, and type 2 pads _10sdp. Any other type
            // keeps its existing padding.
            when (buttonType) {
                DEFAULT_BUTTON_TYPE, 1 -> {
                    setPadding(
                        context.resources.getDimension(R.dimen._12sdp).toInt(),
                        0,
                        context.resources.getDimension(R.dimen._12sdp).toInt(),
                        0
                    )
                }

                2 -> {
                    setPadding(
                        context.resources.getDimension(R.dimen._10sdp).toInt(),
                        0,
                        context.resources.getDimension(R.dimen._10sdp).toInt(),
                        0
                    )
                }
            }
        }
    }

    /**
     * Recomputes padding after every edit, so switching between empty and non-empty text updates
     * the padding.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        updatePadding()

    }

    fun applyEnabledState(enabled: Boolean) {
        // isEnabled is set first, which makes the setters below skip saving when disabling and
        // save again when re-enabling.
        isEnabled = enabled
        if (!enabled) {
            // The disabled look uses theme keys STATE_DISABLE_50 for text and icon and
            // STATE_HOVER_90 for both background and border.
            setFontAndTextOpacityColor(context.resources.getString(R.string.STATE_DISABLE_50))
            setButtonBgAndBorder(
                buttonStyle,
                context.resources.getString(R.string.STATE_HOVER_90),
                context.resources.getString(R.string.STATE_HOVER_90)
            )
            setDrawableTintColor(context.resources.getString(R.string.STATE_DISABLE_50))
        } else {
            // Restores the saved inputs with their hex flags. The text opacity and background
            // offset are not stored, so the setters' defaults of 0 apply.
            setFontAndTextOpacityColor(fontColor, fontColorIsHex = fontColorIsHexInput)
            setButtonBgAndBorder(
                buttonStyle, backgroundColor, borderColor, bgAndBorderIsHexInput
            )

            setDrawableTintColor(iconTintColor, iconTintIsHexInput)

        }
    }

    fun setDrawableIconPadding(
        padding: Int
    ) {
        // Sets the gap between the icon and the text, the same property the constructor fills from
        // the padding attribute.
        iconPadding = padding
    }
}
