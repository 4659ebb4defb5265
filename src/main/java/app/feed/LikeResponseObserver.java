/*
 * Applies the result of a like request to a feed item. When the response has no error, it sets the
 * liked flag from the server's YES value and adds the server's count to the stored like count. It
 * then rebinds the screen's feed and broadcasts the item. isPositionSent on the activity is reset
 * after every response, errors included.
 */
package app.feed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import kotlin.text.StringsKt;

public final class LikeResponseObserver implements Observer {
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;

    public LikeResponseObserver(FeedsItem feedsItem, FeedDetailActivity feedDetailActivity) {
        this.feedsItem = feedsItem;
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onChanged(Object o) {
        FeedsItem feedsItem = this.feedsItem;
        FeedDetailActivity feedDetailActivity = this.activity;
        CommonResponse commonResponse2 = (CommonResponse) o;
        int i = FeedDetailActivity.DEFAULT_POSITION;
        if (commonResponse2.getError() == null) {
            int i2;
            Success success = commonResponse2.getSuccess();
            FeedLikeResponse feedLikeResponse = null;
            if (success != null) {
                feedLikeResponse = (FeedLikeResponse) success.getData();
            }
            // The comparison is case-sensitive, and a missing response or flag gives false, so
            // only exactly YES marks the item as liked.
            feedsItem.setLiked(StringsKt.equals(feedLikeResponse != null ? feedLikeResponse.isLike() : null, "YES", false));
            Integer likeCount = feedsItem.getLikeCount();
            if (likeCount != null) {
                i2 = likeCount.intValue();
            } else {
                i2 = 0;
            }
            // Adds the count sent by the server when it is a number.
            String count;
            Integer parsedCount;
            int addedCount;
            if (feedLikeResponse != null && (count = feedLikeResponse.getCount()) != null
                    && (parsedCount = StringsKt.toIntOrNull(count)) != null) {
                addedCount = parsedCount;
            } else {
                addedCount = 0;
            }
            // The server count is added, not assigned: with 10 stored and "1" received the item
            // shows 11, and "-1" gives 9. A missing or non-numeric count adds 0.
            feedsItem.setLikeCount(Integer.valueOf(i2 + addedCount));
            FeedsItem feedsItem3 = feedDetailActivity.feedItem;
            if (feedsItem3 != null) {
                feedDetailActivity.bindFeed(feedsItem3);
            }
            Intent intent = new Intent();
            intent.setAction("com.example.ACTION_SOMETHING");
            // The item goes out under the LikeFeedPosition key.
            intent.putExtra("LikeFeedPosition", feedsItem);
            feedDetailActivity.sendBroadcast(intent);
        }
        // This reset runs for successful and failed responses alike.
        feedDetailActivity.isPositionSent = false;
    }
}
