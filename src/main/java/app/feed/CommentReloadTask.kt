/*
 * Deletes a comment from the feed detail screen when onDismiss2 fires; onComplete does nothing.
 * The list position is saved through AppPrefs, the feed and comment ids go to the view model's
 * deleteComment, and a CommentDeleteObserver holding the position is attached to
 * commentsItemUpdateResponse.
 */
package app.feed

import app.callback.LoadCallback
import app.util2.AppPrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity

class CommentReloadTask(
    private val activity: FeedDetailActivity,
    private val comment: CommentsItem,
    private val position: Int
) : LoadCallback {

    override fun onComplete() {
    }

    override fun onDismiss2() {
        val prefs = AppPrefs.provideApi(activity)
        prefs?.putInt(position, "itemPosition") // Store the position here

        val internalRequest = FeedRequest()

        internalRequest.feedId = activity.feedItem?.id
        internalRequest.commentId = comment.id

        // Deletes this comment of the current feed item (feed/comment/delete).
        activity.feedViewModel.deleteComment(Request(Payload(internalRequest)))
        // The flag is set before observing, so while it stays true, later tasks on the same
        // activity skip this block and add no second observer.
        if (!activity.isMediaLoaded) {
            activity.isMediaLoaded = true

            activity.feedViewModel.commentsItemUpdateResponse.observe(
                activity,
                CommentDeleteObserver(activity, position)
            )
        }
    }
}
