package app.feed

import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * Mention tap listener
 * Handles taps on @mention text in a feed post
 */
class FeedDetailMentionTapListener(private val activity: FeedDetailActivity) :
    MentionTextView.OnMentionClickListener {
    /**
     * Same handling as the click listener: forwards with source "feed post".
     */
    override fun onMentionClick(item: MentionTextView.MentionData) {
        activity.handleMentionClick(item, "feed post")
    }
}
