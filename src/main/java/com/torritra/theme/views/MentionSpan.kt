/*
 * Routes a tap on a mention block: read more rebuilds the full text, and every other action, along
 * with all drawing, goes to a MentionClickSpan.
 */
package com.torritra.theme.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torritra.models.dorteRex.MetaBlocksResponse

/**
 * A tap on a block of the text that [MentionTextView.setMentionText] sets: read more (action 1)
 * shows the whole text, built once from [blocks] with the cut text as its read-less target; a
 * mention or read less does what [MentionClickSpan] does, which also colours the block.
 */
class MentionSpan(
    private val action: Int,
    private val textView: MentionTextView,
    item: MentionTextView.MentionData,
    private val blocks: ArrayList<MetaBlocksResponse>
) : ClickableSpan() {

    /**
     * Built once at construction, so it keeps the truncatedText the view held at that moment.
     */
    private val look = MentionClickSpan(action, textView, textView.truncatedText, item)

    override fun onClick(widget: View) {
        // Each tap passes a fresh copy of blocks, so setTotalText never receives the span's own
        // list.
        if (action == 1) textView.setTotalText(ArrayList(blocks), textView.truncatedText) else look.onClick(widget)
    }

    /**
     * Every action, including read more, draws through look.
     */
    override fun updateDrawState(ds: TextPaint) = look.updateDrawState(ds)
}
