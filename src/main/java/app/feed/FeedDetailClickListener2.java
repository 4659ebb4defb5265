/*
 * Click handler for the feed detail screen, with two roles selected by type. Type 0 acts as a back
 * button. Any other type opens FeedMoreBottomSheet for the feed being shown, filled from the
 * activity's feedItem and isOwnFeed, with the activity registered as the sheet's feed callback.
 */
package app.feed;

import android.view.View;

import app.ui.FeedMoreBottomSheet;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailClickListener2 implements View.OnClickListener {
    /**
     * 0 means go back; every other value opens the options sheet.
     */
    public final int type;
    public final FeedDetailActivity activity;

    public FeedDetailClickListener2(FeedDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Routes through the activity's normal back handling, the same path the system
                // back key takes.
                activity.onBackPressed();
                break;
            }
            default: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String tag = FeedMoreBottomSheet.TAG;
                FeedsItem feedsItem = activity.feedItem;
                // With no feedItem, the id is null, and String.valueOf below turns it into the
                // four-letter text "null" for setFeedId.
                String id = feedsItem != null ? feedsItem.getId() : null;
                boolean ownFeed = activity.isOwnFeed;
                FeedsItem feedsItem2 = activity.feedItem;
                // The position defaults to 0 when the item or its position is missing, so the
                // checkNotNull below always passes.
                Integer feedPosition = 0;
                if (feedsItem2 != null) {
                    Integer position = feedsItem2.getPosition();
                    if (position != null) {
                        feedPosition = position;
                    }
                }
                FeedMoreBottomSheet bottomSheet = new FeedMoreBottomSheet();
                bottomSheet.setComment(false);
                bottomSheet.setCommentId("");
                bottomSheet.setFeedId(String.valueOf(id));
                bottomSheet.setHasBookmark(ownFeed);
                Intrinsics.checkNotNull(feedPosition);
                bottomSheet.setFeedPosition(feedPosition);
                bottomSheet.setFeedCallback(activity);
                // The sheet is shown on the activity's support fragment manager under the sheet's
                // own TAG.
                bottomSheet.show(activity.getSupportFragmentManager(), FeedMoreBottomSheet.TAG);

                break;
            }
        }
    }

}
