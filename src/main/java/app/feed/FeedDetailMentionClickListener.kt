package app.feed

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Mention click listener
 * Handles clicks on @mention text in a feed post
 */
class FeedDetailMentionClickListener(private val activity: FeedDetailActivity) :
    MentionTextView.OnMentionClickListener {
    /**
     * Forwards the mention with the source label "feed post".
     */
    override fun onMentionClick(item: MentionTextView.MentionData) {
        activity.handleMentionClick(item, "feed post")
    }
}
