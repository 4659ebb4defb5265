/*
 * Forwards mention taps from a comment's MentionTextView to the owning CommentsAdapter's
 * mentionListener.
 */
package adapters

import com.torritra.theme.views.MentionTextView

internal class MentionClickAdapter(val adapter: CommentsAdapter) : MentionTextView.OnMentionClickListener {

    override fun onMentionClick(item: MentionTextView.MentionData) {
        adapter.mentionListener.onMentionClick(item)
    }
}
