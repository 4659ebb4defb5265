/*
 * Creates the clickable ranges used by MentionTextView. A click either passes the mention to the
 * view's listener or swaps the view's text between its full text and the read-more text held by
 * this span. Drawing colours the range from theme colour keys.
 */
package com.torritra.theme.views

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class MentionClickSpan(
    private val action: Int,
    private val textView: MentionTextView,
    private val readMoreText: SpannableStringBuilder,
    private val item: MentionTextView.MentionData
) : ClickableSpan() {

    /**
     * Action 0 forwards item to mentionClickListener and does nothing when no listener is set.
     * Action 1 shows textView.fullText, action 2 shows readMoreText, and any other value is
     * ignored.
     */
    override fun onClick(widget: View) {
        when (action) {
            0 -> {
                textView.mentionClickListener?.onMentionClick(item)
            }
            1 -> {
                textView.text = textView.fullText
            }
            2 -> {
                textView.text = readMoreText
            }
        }
    }

    /**
     * Only the colour is set, and super is not called, so no ClickableSpan default underline is
     * applied. Disabled items always get STATE_DISABLE_50; otherwise the view's useTertiaryColor
     * picks tertiary font or accent.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (item.disabled) {
            ds.color = HDSThemeColorHelper.getColorByKey(
                    textView.context,
                    textView.context.getString(R.string.STATE_DISABLE_50)
                )
        } else {
            if (textView.useTertiaryColor) {
                ds.color = HDSThemeColorHelper.getColorByKey(
                    textView.context,
                    textView.context.getString(R.string.TERTIARY_FONT_COLOR)
                )
            } else {
                ds.color = HDSThemeColorHelper.getColorByKey(
                        textView.context,
                        textView.context.getString(R.string.ACCENT_COLOR)
                )
            }
        }
    }
}
