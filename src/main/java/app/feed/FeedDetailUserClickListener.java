/*
 * Opens the attendee dialog for a feed item's author when clicked. All three variants do the same
 * thing: they pass the author's id as a string.
 */
package app.feed;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final
class FeedDetailUserClickListener implements View.OnClickListener {
    // Selects which of the merged click handlers this instance runs.
    public final int variant;
    public final FeedDetailActivity activity;
    public final FeedsItem feedsItem;

    public FeedDetailUserClickListener(int variant, FeedsItem feedsItem, FeedDetailActivity feedDetailActivity) {
        this.variant = variant;
        this.activity = feedDetailActivity;
        this.feedsItem = feedsItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                FeedDetailActivity feedDetailActivity = this.activity;
                FeedsItem feedsItem = this.feedsItem;
                UserId userId = feedsItem.getUserId();
                // String.valueOf turns a missing user or id into the text "null", and the dialog
                // is still called with that value.
                feedDetailActivity.showAttendeeDialog(String.valueOf(userId != null ? userId.getId() : null));
                return;
            case 1:
                FeedDetailActivity feedDetailActivity2 = this.activity;
                FeedsItem feedsItem2 = this.feedsItem;
                UserId userId2 = feedsItem2.getUserId();
                feedDetailActivity2.showAttendeeDialog(String.valueOf(userId2 != null ? userId2.getId() : null));
                return;
            // Any variant other than 0 or 1 falls here and behaves the same way.
            default:
                FeedDetailActivity feedDetailActivity3 = this.activity;
                FeedsItem feedsItem3 = this.feedsItem;
                UserId userId3 = feedsItem3.getUserId();
                feedDetailActivity3.showAttendeeDialog(String.valueOf(userId3 != null ? userId3.getId() : null));
                return;
        }
    }
}
