/*
 * Casts a poll vote when an option of a feed post is tapped. The tap logs an engagement event,
 * stores the post's position in app preferences, and builds a feed request carrying the post id,
 * the chosen option id and the poll type for the feed fragment's view model. The poll result
 * observer is attached the first time a vote is sent, bound to that first vote's position. The
 * fragment's pollObserverAttached flag is the shared state that keeps later taps from adding more
 * observers.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.torritra.callbacks.CommonHelpers;
import app.eventfeed.EventFeedFragment;
import app.util2.AppPrefs;
import contest.ActionResultObserver;
import kotlin.jvm.internal.Intrinsics;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.OptionItem;

import java.util.List;

import org.json.JSONObject;

public final class PollOptionClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final int position;
    /**
     * Index into the post's option list, separate from the post's position in the feed.
     */
    public final int optionPosition;

    public PollOptionClickListener(FeedAdapter feedAdapter, int position, int optionPosition) {
        this.adapter = feedAdapter;
        this.position = position;
        this.optionPosition = optionPosition;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            FeedAdapter feedAdapter = this.adapter;
            int itemPosition = this.position;
            int optionIndex = this.optionPosition;
            Intrinsics.checkNotNullParameter(feedAdapter, "this$0");
            Bundle bundle = new Bundle();
            // The properties hold the fixed action "poll option" plus the post id; the event is
            // logged only when the adapter has an activity.
            JSONObject properties = CommonHelpers.createJsonObject("action", "poll option");
            properties.put("post id", feedAdapter.items.get(itemPosition).getId());
            Activity activity = feedAdapter.activity;
            if (activity != null) {
                new AnalyticsTracker().trackEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, properties);
            }
            EventFeedFragment feedFragment = feedAdapter.feedFragment;
            Object obj = feedAdapter.items.get(itemPosition);
            Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
            FeedsItem feedsItem = (FeedsItem) obj;
            List<OptionItem> options = feedAdapter.items.get(itemPosition).getOption();
            OptionItem option;
            String optionId;
            // A missing option list or a null option gives a null id, which String.valueOf turns
            // into the string "null"; an index past the end of the list throws
            // IndexOutOfBoundsException.
            if (options != null && (option = options.get(optionIndex)) != null) {
                optionId = option.getId();
            } else {
                optionId = null;
            }
            String selectedOptionId = String.valueOf(optionId);
            // Null check on the fragment.
            feedFragment.getClass();
            // requireContext throws IllegalStateException if the fragment is not attached.
            Context context = feedFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            AppPrefs prefs = AppPrefs.Companion.getInstance(context);
            if (prefs != null) {
                // Saves the tapped post's position under the key itemPosition when the preference
                // store exists.
                prefs.saveInt(itemPosition, "itemPosition");
            }
            FeedRequest feedRequest = new FeedRequest(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 131071, null);
            // Only the feed id, option id and poll type are set on the request.
            feedRequest.setFeedId(feedsItem.getId());
            feedRequest.setOptionId(selectedOptionId);
            feedRequest.setPollType(feedsItem.getPollType());
            // The request is wrapped in a payload and then in a request envelope before the vote
            // is sent.
            Payload payload = new Payload<>(feedRequest);
            Request pollRequest = new Request<>(payload);
            feedFragment.getFeedViewModel().votePoll(pollRequest);
            // Observe the poll result only once per fragment.
            if (!feedFragment.pollObserverAttached) {
                feedFragment.pollObserverAttached = true;
                // The observer lives with the activity's lifecycle and keeps the item position of
                // the first vote.
                feedFragment.getFeedViewModel().pollResult.observe(feedFragment.requireActivity(), new ActionResultObserver(feedFragment, itemPosition, 1));
            }
        } catch (Throwable throwable) {
            // Passes a JSONException from properties.put on as an unchecked throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
