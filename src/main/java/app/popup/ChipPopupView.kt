/*
 * show builds the label from the args as a TextView on a rounded background. It wraps the label in
 * a focusable, outside-touchable PopupWindow and drops it below the anchor, shifted sideways by
 * align and down by offset. The window is kept so dismiss can close it, and every dismissal,
 * whatever its cause, reaches the callback given to show.
 */
package app.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The full text of a chip shown in a small popup under the chip (tags cut short in their chip).
 * [ChipPopupController] shows and dismisses it.
 */
class ChipPopupView(val args: ChipPopupArgs) {

    /**
     * What the popup shows and where: [anchor] is the chip, [parent] the view the popup stays
     * within, [text] the words shown; [align] is the horizontal alignment (0 start, 1 centre, 2 end).
     */
    class ChipPopupArgs(
        val context: Context,
        val anchor: View,
        val parent: View,
        val text: String,
        var align: Int
    ) {
        var offset: Int = 0
        var textColor: Int = Color.WHITE
        var backgroundColor: Int = Color.DKGRAY
        /**
         * Another name for backgroundColor; both read and write the same value.
         */
        var color: Int
            get() = backgroundColor
            set(value) { backgroundColor = value }
        var anchorColor: Int = 0
    }

    var window: PopupWindow? = null

    fun show(onDismiss: () -> Unit) {
        val density = args.context.resources.displayMetrics.density
        // Sizes are in dp converted to pixels: at density 2 the padding is 16 px beside the text
        // and 8 px above and below, with 12 px corners.
        val pad = (8 * density).toInt()
        val label = TextView(args.context).apply {
            text = args.text
            setTextColor(args.textColor)
            setPadding(pad, pad / 2, pad, pad / 2)
            background = GradientDrawable().apply {
                setColor(args.backgroundColor)
                cornerRadius = 6 * density
            }
        }
        val popup = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.setOnDismissListener { onDismiss() }
        // Measured with no limits so that its natural width is known before it is placed.
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // An anchor of 200 px and a label of 120 px give x 40 when centred and 80 at the end. A
        // label wider than its anchor gives a negative x and shifts left. Any other align gives 0.
        val x = when (args.align) {
            1 -> (args.anchor.width - label.measuredWidth) / 2
            2 -> args.anchor.width - label.measuredWidth
            else -> 0
        }
        window = popup
        popup.showAsDropDown(args.anchor, x, args.offset)
    }

    fun dismiss() {
        // Clearing the reference makes a second dismiss do nothing.
        window?.dismiss()
        window = null
    }
}
