/*
 * Reacts to the result of a comment deletion on the feed detail screen. When the response has no
 * error, it reads the stored item position and removes that comment from the adapter. It then
 * notifies the list, lowers the feed's comment count by one, rebinds the feed, shows the server's
 * success message and broadcasts the updated feed. A response that carries an error is ignored.
 */
package app.feed;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import adapters.CommentsAdapter;
import app.util2.AppHelper;
import app.util2.AppPrefs;

public final class CommentDeleteObserver implements Observer {
    public final FeedDetailActivity activity;
    public final int position;

    public CommentDeleteObserver(FeedDetailActivity feedDetailActivity, int i) {
        this.activity = feedDetailActivity;
        this.position = i;
    }

    @Override
    public final void onChanged(Object o) {
        FeedDetailActivity feedDetailActivity = this.activity;
        int i = this.position;
        CommonResponse commonResponse2 = (CommonResponse) o;
        int i2 = FeedDetailActivity.DEFAULT_POSITION;
        if (commonResponse2.getError() == null) {
            AppPrefs companion = AppPrefs.Companion.getInstance(feedDetailActivity);
            int i3 = -1;
            if (companion != null) {
                // The index to remove is read from preferences under itemPosition, using the
                // position given to the constructor. When no preferences instance is returned, the
                // index stays -1.
                i3 = companion.getInt(i, "itemPosition");
            }
            CommentsAdapter commentsAdapter = feedDetailActivity.commentAdapter;
            if (!(commentsAdapter == null || commentsAdapter.comments == null)) {
                commentsAdapter.comments.remove(i3);
            }
            RecyclerView.Adapter adapter = feedDetailActivity.commentAdapter;
            if (adapter != null) {
                adapter.notifyItemRemoved(i3);
            }
            CommentsAdapter commentsAdapter2 = feedDetailActivity.commentAdapter;
            if (commentsAdapter2 != null) {
                // Items from the removed index onward are rebound so that their positions match
                // the shortened list.
                commentsAdapter2.notifyItemRangeChanged(i3, commentsAdapter2.getItemCount());
            }
            FeedsItem feedsItem = feedDetailActivity.feedItem;
            if (feedsItem != null) {
                Integer commentCount = feedsItem.getCommentCount();
                // A null count is treated as 0, so a count of 5 becomes 4 and a null count becomes
                // -1.
                feedsItem.setCommentCount(Integer.valueOf((commentCount != null ? commentCount.intValue() : 0) - 1));
            }
            FeedsItem feedsItem2 = feedDetailActivity.feedItem;
            if (feedsItem2 != null) {
                // The screen is rebound so that it shows the lowered count.
                feedDetailActivity.bindFeed(feedsItem2);
            }
            AppHelper appHelper = AppHelper.instance;
            Success success = commonResponse2.getSuccess();
            // The success text is shown through the error helper with no error object.
            appHelper.showError(feedDetailActivity, null, String.valueOf(success != null ? success.getMessage() : null));
            Intent intent = new Intent();
            // Receivers of this action get the updated feed item under the FeedCommentData key.
            intent.setAction("com.example.ACTION_SOMETHING");
            intent.putExtra("FeedCommentData", feedDetailActivity.feedItem);
            feedDetailActivity.sendBroadcast(intent);
        }
    }
}
