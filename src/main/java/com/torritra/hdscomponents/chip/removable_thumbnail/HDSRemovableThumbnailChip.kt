package com.torritra.hdscomponents.chip.removable_thumbnail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import app.ui.text.TextDrawable as ThumbnailIcon
import styleables.CursorUtil

/**
 * A custom chip that extends HDSDefaultChip to display a thumbnail icon
 * and a removable (close) icon.
 *
 * The chip shows the first character of its text inside a circular icon,
 * and supports removal via a close icon.
 *
 * @param context Context used to access resources and themes.
 * @param attrs Optional attribute set for XML inflation.
 * @param defStyleAttr Default style attribute from the theme.
 */
class HDSRemovableThumbnailChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    /**
     * The thumbnail is built once here, so text set later does not update the letter in the icon.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            CursorUtil.REMOVABLE_THUMBNAIL_CHIP_ATTRS,
            defStyleAttr,
            0
        )

        // Configure close icon tint
        closeIconTint = textColors

        // Configure chip icon
        isChipIconVisible = true
        chipIconTint = textColors
        // Unlike the thumbnail chip, this always replaces any icon set from XML.
        chipIcon = ThumbnailIcon(
            ThumbnailIcon.Builder().apply {
                shape = OvalShape()
                backgroundColor = Color.RED
                // Takes the first character of the text at construction time; an empty text gives
                // an empty letter.
                text = this@HDSRemovableThumbnailChip.text.take(1).toString()
            }
        )

        // Configure close icon
        isCloseIconVisible = true
        closeIcon = ContextCompat.getDrawable(
            context,
            R.drawable.ic_vector_close
        )

        typedArray.recycle()
    }
}
