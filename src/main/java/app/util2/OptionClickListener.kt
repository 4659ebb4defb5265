/*
 * Clickable span that opens links[index] through AppHelper.openWebsite and draws without underline
 * in the color held by colors.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

class OptionClickListener(
    val colors: Ref.IntRef,
    val context: Context,
    val links: ArrayList<String>,
    val index: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity = context as Activity
        AppHelper.openWebsite(activity, links[index])
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // Read at each redraw, so changing colors.element after construction recolors the link.
        ds.color = colors.element
    }
}
