/*
 * Clickable span that, on click, re-runs AppHelper.setTruncatedText with the text, view, position
 * and color it was built with, and draws itself without underline.
 */
package app.util2

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class ColoredLinkSpan(
    val context: Context,
    val text: String,
    val textView: TextView,
    val position: Int,
    val linkColor: Int?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        AppHelper.setTruncatedText(context, text, textView, position, linkColor)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // A null linkColor falls back to the HDSThemeColorHelper accent color.
        if (linkColor == null)
            ds.color = HDSThemeColorHelper.getAccentColorWithAlpha(context, 0)
        else
            ds.color = linkColor
    }
}
