/*
 * Applies a poll vote result to a feed item. On success it copies the result, total votes and
 * options from the response into the item, posts the item on the default event bus and rebinds the
 * poll view. This happens only when the response has data with a non-empty option collection. On
 * error it shows the server's error, with an empty message when the server sent none.
 */
package app.feed;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;
import app.util2.AppHelper;

public final class VoteResponseObserver implements Observer {
    public final FeedsItem feedsItem;
    public final FeedDetailActivity activity;

    public VoteResponseObserver(FeedsItem feedsItem, FeedDetailActivity feedDetailActivity) {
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
            Success success = commonResponse2.getSuccess();
            VoteResponse voteResponse = null;
            // The payload is read twice; this outer check only makes sure the success data is
            // present before it is cast.
            if ((success != null ? (VoteResponse) success.getData() : null) != null) {
                Success success2 = commonResponse2.getSuccess();
                if (success2 != null) {
                    voteResponse = (VoteResponse) success2.getData();
                }
                Collection option = voteResponse != null ? voteResponse.getOption() : null;
                // The poll is only updated when the response carries options.
                if (option != null && !option.isEmpty()) {
                    // Values are copied as sent, so a null result or total reaches the item
                    // unchanged.
                    feedsItem.setResult(voteResponse != null ? voteResponse.getResult() : null);
                    feedsItem.setTotalVotes(voteResponse != null ? voteResponse.getTotalVotes() : null);
                    feedsItem.setOption(voteResponse != null ? voteResponse.getOption() : null);
                    // Subscribers receive this same item instance, which already holds the new
                    // poll values.
                    EventBus.getDefault().post(feedsItem);
                    feedDetailActivity.bindPollFeed(feedsItem);
                }
            }
        } else {
            AppHelper appHelper = AppHelper.instance;
            com.torritra.models.error.Error error = commonResponse2.getError();
            String message = commonResponse2.getError().getMessage();
            // A null message is replaced by an empty string before it reaches the helper.
            if (message == null) {
                message = "";
            }
            appHelper.showError(feedDetailActivity, error, message);
        }
    }
}
