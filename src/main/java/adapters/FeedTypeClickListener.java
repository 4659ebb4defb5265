/*
 * Routes a tap on a feed post by kind. Kinds 0 and 3 open FeedDetailActivity with type extras 7
 * and 5. Kinds 1 and 2 open the attendee dialog for the post's author. Any other kind, including
 * the 4 set by the two-argument constructor, shows the users who liked the post when its like
 * count is above zero.
 */
package adapters;

import android.content.Intent;
import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedTypeClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedAdapter adapter;
    public final FeedsItem feedsItem;

    public FeedTypeClickListener(int kind, FeedsItem feedsItem, FeedAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.feedsItem = feedsItem;
    }

    // Kind 4 opens the list of users who liked the post.
    public FeedTypeClickListener(FeedsItem feedsItem, FeedAdapter adapter) {
        this.kind = 4;
        this.feedsItem = feedsItem;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Used by cases 1 and 2, and stays null when the post has no UserId.
        String str = null;
        switch (kind) {
            case 0:
                FeedAdapter feedAdapter = this.adapter;
                FeedsItem feedsItem = this.feedsItem;
                Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                intent.putExtra("FeedsItem", feedsItem);
                intent.putExtra("type", 7);
                intent.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter.context.startActivity(intent);
                return;
            case 1:
                FeedAdapter feedAdapter2 = this.adapter;
                FeedsItem feedsItem2 = this.feedsItem;
                UserId userId = feedsItem2.getUserId();
                if (userId != null) {
                    str = userId.getId();
                }
                // String.valueOf turns a null id into the text "null", so the dialog call is made
                // even when the post has no user.
                feedAdapter2.createAttendeeDialogFragment(String.valueOf(str));
                return;
            case 2:
                FeedAdapter feedAdapter3 = this.adapter;
                FeedsItem feedsItem3 = this.feedsItem;
                UserId userId2 = feedsItem3.getUserId();
                if (userId2 != null) {
                    str = userId2.getId();
                }
                // Same steps as kind 1.
                feedAdapter3.createAttendeeDialogFragment(String.valueOf(str));
                return;
            case 3:
                FeedAdapter feedAdapter4 = this.adapter;
                FeedsItem feedsItem4 = this.feedsItem;
                Intent intent2 = new Intent(feedAdapter4.context, FeedDetailActivity.class);
                intent2.putExtra("FeedsItem", feedsItem4);
                intent2.putExtra("type", 5);
                intent2.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter4.context.startActivity(intent2);
                return;
            default:
                FeedsItem feedsItem5 = this.feedsItem;
                FeedAdapter feedAdapter5 = this.adapter;
                Integer likeCount = feedsItem5.getLikeCount();
                // A null count counts as 0, so only a positive count opens the list.
                if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                    feedAdapter5.fragment.showLikedUsers(feedsItem5);
                    return;
                }
                return;
        }
    }
}
