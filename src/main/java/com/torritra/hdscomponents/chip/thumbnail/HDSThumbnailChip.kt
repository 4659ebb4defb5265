package com.torritra.hdscomponents.chip.thumbnail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import app.ui.text.TextDrawable as ThumbnailIcon
import styleables.CursorUtil

/**
 * A custom chip that extends [HDSDefaultChip] to display a thumbnail icon.
 *
 * This chip always shows an icon. If no icon is set, the first character
 * of the chip text is used inside a blue circular icon.
 *
 * @param context Context used to access resources and themes.
 * @param attrs Optional attribute set for inflating from XML.
 * @param defStyleAttr Default style attribute from the theme.
 */
class HDSThumbnailChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            CursorUtil.THUMBNAIL_CHIP_ATTRS,
            defStyleAttr,
            0
        )

        // Forced visible, so the chip always reserves space for an icon.
        isChipIconVisible = true
        chipIconTint = textColors

        // Keeps an icon supplied through XML or the default style and only falls back to the
        // generated thumbnail.
        if (chipIcon == null) {
            chipIcon = ThumbnailIcon(
                ThumbnailIcon.Builder().apply {
                    shape = OvalShape()
                    backgroundColor = Color.BLUE
                    // Uses the text present during construction, so an empty text gives an empty
                    // letter.
                    text = this@HDSThumbnailChip.text.take(1).toString()
                }
            )
        }

        typedArray.recycle()
    }
}
