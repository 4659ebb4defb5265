/*
 * Clickable span drawn in a fixed color, never underlined, that collapses the selection and
 * forwards clicks to the listener in clickAction.
 */
package app.util2

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

class ClickActionSpan(
    val color: Int,
    val clickAction: Pair<String, View.OnClickListener>
) : ClickableSpan() {
    val underlined: Boolean = false

    override fun onClick(view: View) {
        // Both casts throw unless the view is a TextView with Spannable text.
        val spannable = (view as TextView).text
        Selection.setSelection(spannable as Spannable, 0)
        view.invalidate()
        clickAction.second.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.color = color
        textPaint.isUnderlineText = underlined
    }
}
