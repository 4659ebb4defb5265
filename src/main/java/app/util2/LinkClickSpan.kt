/*
 * Clickable span for a URLSpan in a TextView. A click cancels pending input events on the view,
 * strips a ripple background and hands the URL string to the listener. Drawing uses a shared
 * colour with no underline.
 */
package app.util2

import android.graphics.drawable.RippleDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.callback.SingleStringCallback
import kotlin.jvm.internal.Ref

class LinkClickSpan(
    private val textView: TextView,
    private val listener: SingleStringCallback,
    private val urlSpan: URLSpan,
    private val linkColors: Ref.IntRef
) : ClickableSpan() {

    override fun onClick(view: View) {
        textView.cancelPendingInputEvents()

        // Replaces a ripple background with its inner layer so the click leaves no ripple behind.
        textView.background?.let { drawable ->
            if (drawable is RippleDrawable) {
                textView.background = drawable.findDrawableByLayerId(0)
            }
        }

        val link: String = urlSpan.url
        listener.onSingleStringReceived(link)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The shared IntRef is read on every redraw, so changing its element recolours the link on
        // the next draw without replacing the span.
        textPaint.color = linkColors.element
        textPaint.isUnderlineText = false
    }
}
