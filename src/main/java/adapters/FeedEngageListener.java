/*
 * Handles taps on a feed post's like control. If the post is currently unliked, it first logs an
 * engagement event, then hands the post to the adapter's fragment through toggleLike. All three
 * kind branches run the same steps, so kind does not change behaviour. The event is sent only when
 * the adapter has an activity, but toggleLike runs either way. Checked JSON exceptions from
 * building the properties are rethrown unchecked.
 */
package adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.torritra.callbacks.CommonHelpers;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;

import java.util.Objects;

import org.json.JSONObject;

public final class FeedEngageListener implements View.OnClickListener {
    public final int kind;
    public final FeedsItem feedsItem;
    public final FeedAdapter adapter;

    public FeedEngageListener(int kind, FeedsItem feedsItem, FeedAdapter adapter) {
        this.kind = kind;
        this.feedsItem = feedsItem;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 0:
                    FeedsItem feedsItem = this.feedsItem;
                    FeedAdapter feedAdapter = this.adapter;
                    // Comparing with Boolean.FALSE means a null isLiked logs nothing. The check
                    // runs before toggleLike, so it sees the state before the toggle.
                    if (Objects.equals(feedsItem.isLiked(), Boolean.FALSE)) {
                        Bundle bundle = new Bundle();
                        JSONObject properties = CommonHelpers.createJsonObject("action", "like");
                        // put can throw the checked JSONException, which is why the body sits in a
                        // try that rethrows through sneakyThrow.
                        properties.put("post id", feedsItem.getId());
                        Activity activity = feedAdapter.activity;
                        // Without an activity the event is dropped, but the toggle below still
                        // happens.
                        if (activity != null) {
                            new AnalyticsTracker().trackEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, properties);
                        }
                    }
                    // The like change itself is left to the fragment's toggleLike.
                    feedAdapter.fragment.toggleLike(feedsItem);
                    return;
                case 1:
                    FeedsItem feedsItem2 = this.feedsItem;
                    FeedAdapter feedAdapter2 = this.adapter;
                    // Same steps as kind 0.
                    if (Objects.equals(feedsItem2.isLiked(), Boolean.FALSE)) {
                        Bundle bundle2 = new Bundle();
                        JSONObject properties2 = CommonHelpers.createJsonObject("action", "like");
                        properties2.put("post id", feedsItem2.getId());
                        Activity activity2 = feedAdapter2.activity;
                        if (activity2 != null) {
                            new AnalyticsTracker().trackEvent(activity2, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle2, properties2);
                        }
                    }
                    feedAdapter2.fragment.toggleLike(feedsItem2);
                    return;
                default:
                    FeedsItem feedsItem3 = this.feedsItem;
                    FeedAdapter feedAdapter3 = this.adapter;
                    // Same steps as kind 0, taken for every kind other than 0 and 1.
                    if (Objects.equals(feedsItem3.isLiked(), Boolean.FALSE)) {
                        Bundle bundle3 = new Bundle();
                        JSONObject properties3 = CommonHelpers.createJsonObject("action", "like");
                        properties3.put("post id", feedsItem3.getId());
                        Activity activity3 = feedAdapter3.activity;
                        if (activity3 != null) {
                            new AnalyticsTracker().trackEvent(activity3, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle3, properties3);
                        }
                    }
                    feedAdapter3.fragment.toggleLike(feedsItem3);
                    return;
            }
        } catch (Throwable th) {
            // Lets checked exceptions leave onClick, which cannot declare them.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
