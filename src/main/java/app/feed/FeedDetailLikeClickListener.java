/*
 * Click handler for like controls on the feed detail screen. Both type branches first log an
 * engagement event through AnalyticsTracker in AMPLITUDE mode when the item's isLiked is FALSE,
 * with the action and post id in a JSON object. Both then call the activity's likeFeed. Throwables
 * from building the JSON, including checked JSONException, leave onClick unchanged through
 * sneakyThrow.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.torritra.callbacks.CommonHelpers;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.enumeration.FeedType;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FeedDetailLikeClickListener implements View.OnClickListener {
    /**
     * Both branches behave the same; 0 and every other value differ only in the feed type string
     * they read.
     */
    public final int type;
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;

    public FeedDetailLikeClickListener(int type, FeedsItem feedsItem, FeedDetailActivity activity) {
        this.type = type;
        this.feedsItem = feedsItem;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        try {
            switch (type) {
                case 0: {
                    int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                    // Both checks throw if the item or activity is null, before anything is logged
                    // or liked.
                    Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Only track when the post is being liked, not unliked
                    if (Intrinsics.areEqual(feedsItem.isLiked(), Boolean.FALSE)) {
                        FeedsItem feedsItem = this.feedsItem;
                        FeedDetailActivity activity = this.activity;
                        // The Bundle stays empty; the event details travel only in the JSON
                        // object.
                        Bundle bundle = new Bundle();
                        // JSONObject.put declares the checked JSONException, which the catch below
                        // passes through untouched.
                        JSONObject createJsonObject = CommonHelpers.createJsonObject("action", "like");
                        createJsonObject.put("post id", feedsItem.getId());

                        // A new tracker is made per click, and the event is tagged with the screen
                        // name FeedDetailActivity.
                        new AnalyticsTracker().trackEvent(activity,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post",
                                "FeedDetailActivity", bundle, createJsonObject);
                    }
                    FeedType.LINKS.toString();
                    FeedsItem feedsItem2 = this.feedsItem;
                    this.activity.likeFeed(feedsItem2);
                    break;
                }
                default: {
                    int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Same tracking rule as type 0: only a FALSE isLiked logs the event.
                    if (Intrinsics.areEqual(feedsItem.isLiked(), Boolean.FALSE)) {
                        FeedsItem feedsItem3 = this.feedsItem;
                        FeedDetailActivity activity2 = this.activity;
                        Bundle bundle2 = new Bundle();
                        JSONObject createJsonObject2 = CommonHelpers.createJsonObject("action", "like");
                        createJsonObject2.put("post id", feedsItem3.getId());
                        new AnalyticsTracker().trackEvent(activity2,
                                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post",
                                "FeedDetailActivity", bundle2, createJsonObject2);
                    }
                    FeedType.INTRO.toString();
                    FeedsItem feedsItem4 = this.feedsItem;
                    this.activity.likeFeed(feedsItem4);
                    break;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword is here only because Java needs this
            // path to end in a throw or return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as
        // is, with no wrapping.
        throw (T) thrown;
    }

}
