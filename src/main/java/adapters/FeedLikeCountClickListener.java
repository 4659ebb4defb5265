/*
 * Opens the list of users who liked a feed post when its like count is tapped, but only if that
 * count is above zero. Every kind takes the same steps.
 */
package adapters;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;

public final class FeedLikeCountClickListener implements View.OnClickListener {

    public final int kind;
    public final FeedsItem feedsItem;
    public final FeedAdapter adapter;

    public FeedLikeCountClickListener(int kind, FeedsItem feedsItem, FeedAdapter adapter) {
        this.kind = kind;
        this.feedsItem = feedsItem;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        if (kind == 0) {
            FeedsItem feedsItem = this.feedsItem;
            FeedAdapter adapter = this.adapter;
            Integer likeCount = feedsItem.getLikeCount();
            // A null count is treated as 0, so a missing or zero count opens nothing, while a
            // count of 1 opens the list.
            if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                adapter.fragment.showLikedUsers(feedsItem);
            }
            return;
        }

        if (kind == 1) {
            FeedsItem feedsItem = this.feedsItem;
            FeedAdapter adapter = this.adapter;
            Integer likeCount = feedsItem.getLikeCount();
            if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                adapter.fragment.showLikedUsers(feedsItem);
            }
            return;
        }

        // Every kind other than 0 and 1 reaches this point.
        FeedsItem feedsItem = this.feedsItem;
        FeedAdapter adapter = this.adapter;
        Integer likeCount = feedsItem.getLikeCount();
        if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
            adapter.fragment.showLikedUsers(feedsItem);
        }
    }
}
