/*
 * Handles two buttons on a feed detail card, selected by type. Type 0 likes the item through the
 * activity. Any other type drives the interest button, and its current label decides what happens.
 * Unless the label is the "see who is interested" text, the click saves the item position, sends
 * an interested request through FeedViewModel and observes the reply with FeedResponseObserver2.
 * With that label, it opens LikesBottomSheetFragment listing interested users. The activity's
 * isFeedLoaded flag is shared across clicks and limits the observer to one registration.
 */
package app.feed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.databinding.MentionCardBinding;
import app.databinding.ProfileEditBinding;
import network.NetworkUtils;
import app.ui.LikesBottomSheetFragment;
import app.util2.AppPrefs;
import com.torritra.enumeration.FeedType;
import com.torritra.geckocon24.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.viewmodels.feed.FeedViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FeedDetailInterestClickListener implements View.OnClickListener {
    public final int type;
    public final FeedDetailActivity activity;
    /**
     * The item the click acts on; its id goes into the request and its position into the saved
     * preference.
     */
    public final FeedsItem feedsItem;

    public FeedDetailInterestClickListener(int type, FeedsItem item, FeedDetailActivity activity) {
        this.type = type;
        this.activity = activity;
        this.feedsItem = item;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                FeedType.LINKS.toString();
                activity.likeFeed(feedsItem);
                break;
            }
            default: {
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                ProfileEditBinding mBinding = activity.binding4;
                MentionCardBinding ownerInclude;
                TextView actionButton;
                // The label is null if the binding, the owner include or its button is missing.
                // String.valueOf then yields "null", which differs from the resource text, so the
                // request path runs.
                CharSequence text = (mBinding == null
                        || (ownerInclude = mBinding.ownerInclude) == null
                        || (actionButton = ownerInclude.button) == null)
                        ? null
                        : actionButton.getText();
                // Mark as interested unless the button already offers the list of interested users
                if (!Intrinsics.areEqual(String.valueOf(text), activity.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED))) {
                    AppPrefs settings = AppPrefs.Companion.getInstance(activity);
                    if (settings != null) {
                        Integer position = feedsItem.getPosition();
                        // Stores the position under the key itemPosition, using 0 when the item
                        // has none.
                        settings.putInt(position != null ? position : 0, "itemPosition");
                    }

                    // The request is nested as FeedRequest inside Payload inside Request, carrying
                    // this feed's id with interested set to true.
                    FeedRequest feedRequest = new FeedRequest();
                    feedRequest.setFeedId(feedsItem.getId());
                    feedRequest.setInterested(Boolean.TRUE);
                    Payload payload = new Payload(feedRequest);
                    Request request = new Request(payload);

                    FeedViewModel feedViewModel = activity.getFeedViewModel();
                    NetworkUtils.isNetworkAvailable(activity);
                    // Sends the request; the reply is observed on userListResponse below.
                    feedViewModel.fetchFeedLikes(request);

                    // Register the response observer only once
                    if (!activity.isFeedLoaded) {
                        // The flag is set before observing, so later clicks skip registration;
                        // otherwise each click would add an observer and bindIntroFeed would run
                        // once per observer for every reply.
                        activity.isFeedLoaded = true;
                        // The observer is bound to the activity's lifecycle, and type 0 selects
                        // the interest-reply branch of FeedResponseObserver2.
                        activity.getFeedViewModel().userListResponse.observe(activity, new FeedResponseObserver2(feedsItem, activity, 0));
                    }
                    return;
                }
                String tag = LikesBottomSheetFragment.TAG;
                String feedId = feedsItem.getId();
                NavigateCallResponse navigateCallResponse = activity.navigateResponse;
                // The sheet gets the feed id and navigation response through public fields; the
                // Bundle set as its arguments stays empty.
                LikesBottomSheetFragment likesBottomSheetFragment = new LikesBottomSheetFragment();
                Bundle bundle = new Bundle();
                likesBottomSheetFragment.feedId = feedId;
                likesBottomSheetFragment.navigateResponse = navigateCallResponse;
                likesBottomSheetFragment.setArguments(bundle);
                likesBottomSheetFragment.show(this.activity.getSupportFragmentManager(), LikesBottomSheetFragment.TAG);
                break;
            }
        }
    }

}
