/*
 * Wraps the view's text in a SpannableString and adds one ClickableSpan per label. It then
 * installs LinkMovementMethod, without which the spans would draw but never receive taps. Each
 * link's list index ties it to its URL.
 */
package adapters

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Turns each of [links] in the text into a link that opens the URL at the same index of [urls]
 * (the consent text's terms and privacy policy); in the accent colour when [useAccentColor].
 */
fun TextView.makeLinks(context: Context, links: List<String>, urls: List<String>, useAccentColor: Boolean) {
    val spannable = SpannableString(text)
    links.forEachIndexed { index, label ->
        val start = text.indexOf(label)
        // Labels missing from the text, empty labels and labels with no URL at their index are
        // skipped; a label that appears twice links only its first occurrence.
        if (start < 0 || label.isEmpty() || index >= urls.size) return@forEachIndexed
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = AppHelper.openWebsite(context, urls[index])

            override fun updateDrawState(paint: TextPaint) {
                super.updateDrawState(paint)
                // The default link styling is applied first, so only the colour changes and the
                // underline stays.
                if (useAccentColor) paint.color = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
            }
        }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}
