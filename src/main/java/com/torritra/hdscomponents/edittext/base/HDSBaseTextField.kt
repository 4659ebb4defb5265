package com.torritra.hdscomponents.edittext.base

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import styleables.CursorUtil

/**
 * A custom EditText component that extends [TextInputEditText] from the Material Design library.
 * This component supports custom configurations for font size, type (SMALL or LARGE), and color styling
 * based on theme attributes.
 *
 * @constructor Initializes a new instance of [HDSBaseTextField] from XML layout or programmatically.
 *
 * @param context The context in which the view is created.
 * @param attrs Optional attribute set retrieved from XML.
 * @param defStyleAttr Optional default style attribute.
 */
open class HDSBaseTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Defines the size type of the EditText field.
     * Used to control height and field layout appearance.
     */
    enum class HDSEditTextType {
        /**
         * Small editText
         */
        SMALL,

        /**
         * Large editText
         */
        LARGE,
    }

    /** An edit field always holds its text (empty when none was typed), as its readers take it. */
    override fun getText(): Editable = super.getText() ?: Editable.Factory.getInstance().newEditable("")

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, CursorUtil.TEXT_FIELD_ATTRS, defStyleAttr, 0
        )
        // Horizontal padding uses a fixed dp dimension while vertical padding uses a scaled one,
        // so they scale differently across screens.
        setPadding(
            resources.getDimension(R.dimen._16dp).toInt(),
            resources.getDimension(R.dimen._8sdp).toInt(),
            resources.getDimension(R.dimen._16dp).toInt(),
            resources.getDimension(R.dimen._8sdp).toInt()
        )
        // Attribute indexes follow the order of TEXT_FIELD_ATTRS; reordering that array breaks
        // these reads.
        val primaryColorKey = typedArray.getString(0)
        val secondaryColorKey = typedArray.getString(1)
        // Defaults to 0, which setTextFieldType maps to the large 48dp height.
        val type = typedArray.getInt(2, 0)
        val typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
        setCustomTextSize(14f)
        setTypeface(typeface)
        // Disabled so the line spacing alone controls vertical rhythm with this font.
        includeFontPadding = false
        setLineSpacing(
            resources.getDimension(R.dimen._2sdp),
            1f
        )
        // A null key falls back to the theme's primary or ghost secondary color.
        setFontColor(primaryColorKey, secondaryColorKey)
        setTextFieldType(type)

        typedArray.recycle()
    }

    /**
     * Sets a custom text size for the EditText.
     *
     * @param textSize Text size in scaled pixels (sp).
     */
    fun setCustomTextSize(textSize: Float) {
        // Uses sp so the size follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
    }

    /**
     * Sets the minimum height matching the given field type.
     *
     * @param type Size type of the field.
     */
    fun setEditTextType(type: HDSEditTextType) {
        val dimension = when (type) {
            HDSEditTextType.LARGE -> resources.getDimension(R.dimen._48dp)
            HDSEditTextType.SMALL -> resources.getDimension(R.dimen._40dp)
        }
        minHeight = dimension.toInt()
    }

    /**
     * Applies different font colors based on primary, secondary, and disabled states.
     *
     * @param primaryColorKey Key for primary font color.
     * @param secondaryColorKey Key for hint/secondary font color.
     */
    fun setFontColor(primaryColorKey: String?, secondaryColorKey: String?) {
        // Order matters: the disabled state is matched first, and the empty set catches every
        // other state.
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
                colorKey = primaryColorKey
                    ?: resources.getString(R.string.PRIMARY_FONT_COLOR)
            ),
        )

        val colorStateList = ColorStateList(colorStates, colors)
        setTextColor(
            colorStateList
        )

        setHintTextColor(
            HDSThemeColorHelper.instance.getColorByKey(
                context,
                colorKey = secondaryColorKey
                    ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )

        invalidate()
    }

    /**
     * Sets the field type and corresponding height.
     *
     * @param type Integer representing the type (0 = LARGE, 1 = SMALL).
     */
    fun setTextFieldType(type: Int) {
        // Values other than 0 or 1 leave the minimum height unchanged.
        when (type) {
            0 -> minHeight =
                resources.getDimension(R.dimen._48dp).toInt()
            1 -> minHeight =
                resources.getDimension(R.dimen._40dp).toInt()
        }
    }
}
