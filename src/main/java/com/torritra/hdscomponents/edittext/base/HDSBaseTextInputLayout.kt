/*
 * Builds an outlined, dense text-input box whose colors come from theme keys that
 * HDSThemeColorHelper resolves. The init block reads its styled attributes by index and passes the
 * string keys to the public setters. Each setter builds ColorStateLists and hands them to
 * TextInputLayout, and it falls back to a fixed resource key when its argument is null. The
 * setters can be called again later to recolor the view. setError removes the error icon whenever
 * an end icon is present.
 */
package com.torritra.hdscomponents.edittext.base

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.textfield.TextInputLayout
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import styleables.CursorUtil

/**
 * A custom base [TextInputLayout] designed with support for theme-based customization,
 * error icons, boxed layout appearance, and suffix icon tinting.
 *
 * @param context The context of the view.
 * @param attrs Optional attribute set from XML.
 * @param defStyleAttr Optional default style attribute.
 */
open class HDSBaseTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense
) : TextInputLayout(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, CursorUtil.TEXT_INPUT_LAYOUT_ATTRS, defStyleAttr, 0
        )
        // Corner radii only show up on an outlined box, so the outline mode is chosen first. All
        // four corners get the same _12dp radius.
        setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE)
        setBoxCornerRadii(
            resources.getDimension(R.dimen._12dp),
            resources.getDimension(R.dimen._12dp),
            resources.getDimension(R.dimen._12dp),
            resources.getDimension(R.dimen._12dp)
        )
        // The indices point into CursorUtil.TEXT_INPUT_LAYOUT_ATTRS and are read out of index
        // order. getString gives null for an attribute the layout did not set, which sends the
        // receiving setter to its default key.
        val strokeColor = typedArray.getString(8)
        val accentColor = typedArray.getString(1)
        val hintColor = typedArray.getString(3)
        val helperColor = typedArray.getString(4)
        // If the attribute is absent, the value is 20.
        val helperAlpha = typedArray.getInt(5, 20)
        val errorDrawable = typedArray.getDrawable(0)
        val suffixTint = typedArray.getString(6)
        val defaultHintColor = typedArray.getString(2)
        // An error drawable given in XML takes priority; otherwise the bundled ic_error_alert
        // vector is loaded.
        val errorIcon = errorDrawable
            ?: AppCompatResources.getDrawable(context, R.drawable.ic_error_alert)
        errorIconDrawable = errorIcon
        setBorderColor(accentColor = accentColor, strokeColor = strokeColor)
        setHintColor(hintColor, defaultHintColor)
        setHelperTextColor(helperColor, helperAlpha)
        // Error display is switched on here, once, so that later setError calls can show their
        // text without the caller enabling it first.
        isErrorEnabled = true
        // A single empty state set matches every state, so the error stroke is the semantic red
        // whether the box is focused, enabled or disabled.
        setBoxStrokeErrorColor(
            ColorStateList(
                arrayOf(
                    intArrayOf()
                ),
                intArrayOf(
                    HDSThemeColorHelper.instance.getColorByKey(
                        context, context.getString(R.string.SEMANTIC_ERROR_RED)
                    )
                )
            )
        )
        setSuffixIconTint(suffixTint)

        // Every attribute read happens above this point, because the array must not be touched
        // once it is recycled.
        typedArray.recycle()
    }

    /**
     * Sets the stroke/border color for focused, disabled, and default states.
     *
     * @param accentColor Key for focused state border.
     * @param strokeColor Key for default state border.
     */
    fun setBorderColor(accentColor: String?, strokeColor: String?) {
        // A ColorStateList takes the first state set that matches, so the empty set has to come
        // last as the catch-all. A focused box therefore gets the accent color before the disabled
        // entry is even checked.
        val colorStates = arrayOf(
            intArrayOf(
                android.R.attr.state_focused
            ),
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            intArrayOf()
        )

        // Only the focused and default strokes can be overridden. The disabled stroke is always
        // STATE_STROKE_80.
        val colors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = accentColor
                    ?: resources.getString(R.string.ACCENT_COLOR)
            ),
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = resources.getString(R.string.STATE_STROKE_80)
            ),
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = strokeColor
                    ?: resources.getString(R.string.STATE_STROKE_80)
            )
        )

        val colorStateList = ColorStateList(colorStates, colors)
        setBoxStrokeColorStateList(colorStateList)
    }

    /**
     * Sets the hint, label and placeholder text colors based on enabled state and focus.
     *
     * @param hintColor Color key for the enabled hint text.
     * @param defaultHintColor Color key for the unfocused label and the placeholder.
     */
    fun setHintColor(hintColor: String?, defaultHintColor: String?) {
        // When the box is disabled, the hint shows STATE_DISABLE_50. In any other state it uses
        // hintColor, or GHOST_45 when hintColor is null.
        val colorStates = arrayOf(
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            intArrayOf()
        )

        val colors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = resources.getString(R.string.STATE_DISABLE_50)
            ),
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = hintColor
                    ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )

        val colorStateList = ColorStateList(colorStates, colors)
        setHintTextColor(
            colorStateList
        )

        // The variable is declared as var because it is reassigned below to a single catch-all set
        // for the placeholder.
        var hintColorStates = arrayOf(
            intArrayOf(
                android.R.attr.state_focused
            ),
            intArrayOf()
        )

        val hintColors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = resources.getString(R.string.ACCENT_COLOR)
            ),
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = defaultHintColor
                    ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )

        val hintColorStateList = ColorStateList(hintColorStates, hintColors)

        // With these lists, the label turns to the accent color on focus. Otherwise it takes
        // defaultHintColor, or GHOST_45 when that key is null.
        setDefaultHintTextColor(hintColorStateList)

        hintColorStates = arrayOf(
            intArrayOf()
        )

        // The placeholder has no focus variant. It always shares the unfocused label color.
        val placeHolderHintColors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = defaultHintColor
                    ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )

        val placeHolderHintColorStateList = ColorStateList(hintColorStates, placeHolderHintColors)

        setPlaceholderTextColor(placeHolderHintColorStateList)
    }

    /**
     * Sets the color of the end suffix icon; the start icon always uses the accent color.
     *
     * @param color Key for the end icon tint color.
     */
    fun setSuffixIconTint(color: String?) {
        val colorStates = arrayOf(
            intArrayOf()
        )

        // When color is null, the end icon falls back to the accent color. That makes it match the
        // start icon tinted below.
        val clearColors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = color
                    ?: resources.getString(R.string.ACCENT_COLOR)
            )
        )

        val colorStateList = ColorStateList(colorStates, clearColors)
        setEndIconTintList(colorStateList)

        val suffixColors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = resources.getString(R.string.ACCENT_COLOR)
            )
        )

        val suffixColorStateList = ColorStateList(colorStates, suffixColors)
        // The start icon tint is not taken from any parameter, so calling this method always
        // resets it to the accent color.
        setStartIconTintList(suffixColorStateList)
    }

    /**
     * Sets the color of the helper text.
     *
     * @param color Key for the helper text color.
     * @param alpha Currently unused.
     */
    fun setHelperTextColor(color: String?, alpha: Int = 0) {
        val colorStates = arrayOf(
            intArrayOf(
                -android.R.attr.state_enabled
            ),
            intArrayOf()
        )

        // If a key is passed, both states resolve to it and look the same. Only for a null key do
        // they differ: BODY_20 when disabled, GHOST_45 otherwise.
        val clearColors = intArrayOf(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = color
                    ?: resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
            ),
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = color
                    ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )

        val colorStateList = ColorStateList(colorStates, clearColors)
        setHelperTextColor(colorStateList)
    }

    override fun setError(errorText: CharSequence?) {
        // When an end icon is present, the error icon is cleared before the error is shown. The
        // error drawable is not put back afterwards, so later errors show no icon either.
        if (endIconDrawable != null) {
            errorIconDrawable = null
        }
        super.setError(errorText)
    }
}
