/*
 * Wraps a URLSpan so a tap opens its URL through an ACTION_VIEW intent, drawn without underline in
 * linkColor or, when that is null, the theme accent.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class LinkClickSpan2(val urlSpan: URLSpan, val textView: TextView?,val linkColor: Int?,val context:Context?) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlSpan.url))
        // The intent is started from the text view's context, not the context field; with a null
        // textView the tap does nothing.
        textView?.context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false

        if (linkColor == null) {
            ds.color = HDSThemeColorHelper
                .getAccentColorWithAlpha(context!!, 0)
        } else {
            ds.color = linkColor
        }
    }
}
