package com.torritra.hdscomponents.chip.removable

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import styleables.CursorUtil

/**
 * A custom removable chip that extends HDSDefaultChip.
 *
 * This chip includes a close (remove) icon tinted with the chip's text colors.
 *
 * @param context Context used to access resources and the current theme.
 * @param attrs Optional attribute set for inflating from XML.
 * @param defStyleAttr Default style attribute from the theme.
 */
class HDSRemovableChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    /**
     * The typed array is obtained only to be recycled; no attribute is read from it, so the close
     * icon and tint ignore XML values.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            CursorUtil.REMOVABLE_CHIP_ATTRS,
            defStyleAttr,
            0
        )

        // Set close (remove) icon tint and the icon itself
        closeIconTint = textColors
        // Assigned after the tint so the fixed close drawable is shown with the text colors.
        closeIcon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_vector_close
        )
        isCloseIconVisible = true

        typedArray.recycle()
    }
}
