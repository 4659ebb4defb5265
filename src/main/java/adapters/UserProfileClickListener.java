/*
 * Opens the attendee dialog for a feed post's author when the post's user area is tapped. Both
 * kind paths do the same thing: the author id comes from the post's UserId, if it has one, and is
 * passed through String.valueOf. A post without one therefore still opens the dialog, with the
 * text "null" as the id.
 */
package adapters;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;

public final class UserProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedAdapter adapter;
    public final FeedsItem feedsItem;

    public UserProfileClickListener(int kind, FeedsItem feedsItem, FeedAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.feedsItem = feedsItem;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Stays null when the post has no UserId.
        String str = null;
        switch (kind) {
            case 0:
                FeedAdapter feedAdapter = this.adapter;
                FeedsItem feedsItem = this.feedsItem;
                UserId userId = feedsItem.getUserId();
                if (userId != null) {
                    str = userId.getId();
                }
                feedAdapter.createAttendeeDialogFragment(String.valueOf(str));
                return;
            // Every kind other than 0 lands here.
            default:
                FeedAdapter feedAdapter2 = this.adapter;
                FeedsItem feedsItem2 = this.feedsItem;
                UserId userId2 = feedsItem2.getUserId();
                if (userId2 != null) {
                    str = userId2.getId();
                }
                feedAdapter2.createAttendeeDialogFragment(String.valueOf(str));
                return;
        }
    }
}
