/*
 * LiveData observer with two roles selected by type; each role casts the stored data, the owner
 * and the emitted value to its own types. Type 0 handles the reply to an interest request from the
 * feed detail screen. On success, it marks the FeedsItem as interested, posts it on the default
 * EventBus and rebinds the intro card. Other types handle a feed lookup made for a
 * NotificationAdapter notification. A returned feed opens FeedDetailActivity with a mode number
 * chosen from the notification type; otherwise a toast shows the response's message text.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import adapters.NotificationAdapter;
import androidx.lifecycle.Observer;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class FeedResponseObserver2 implements Observer {
    public final int type;
    /**
     * A FeedDetailActivity for type 0 and a NotificationAdapter otherwise; a mismatched pair
     * throws ClassCastException in onChanged.
     */
    public final Object owner;
    /**
     * A FeedsItem for type 0, and the notification type string otherwise.
     */
    public final Serializable data;

    public FeedResponseObserver2(Serializable data, Object owner, int type) {
        this.type = type;
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                FeedsItem feedsItem = (FeedsItem) data;
                FeedDetailActivity activity = (FeedDetailActivity) owner;

                // Type 0 expects a CommonArrayResponse; any error returns early and leaves the
                // item and the screen unchanged.
                CommonArrayResponse response = (CommonArrayResponse) obj;
                int defaultPosition = FeedDetailActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(feedsItem, "$feedsItem");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (response.getError() != null) {
                    return;
                }
                // The interested flag is stored as the string "true", not a boolean.
                feedsItem.setIntrested("true");
                // The same updated instance is posted to EventBus subscribers, then used to redraw
                // the intro card.
                org.greenrobot.eventbus.EventBus.getDefault().post(feedsItem);

                activity.bindIntroFeed(feedsItem);
                break;
            }
            default: {
                String type = (String) data;
                NotificationAdapter adapter = (NotificationAdapter) owner;

                CommonResponse commonResponse = (CommonResponse) obj;

                Intrinsics.checkNotNullParameter(type, "$type");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // A non-null error skips the feed handling and goes to the last branch, which
                // toasts its message when the message is not empty.
                if (commonResponse.getError() == null) {
                    boolean hasFeed = false;
                    // A feed counts as present only when both success and its data are non-null;
                    // the data is cast to FeedsItem.
                    if (commonResponse.getSuccess() != null && ((FeedsItem) commonResponse.getSuccess().getData()) != null) {
                        hasFeed = true;
                    }
                    if (hasFeed) {
                        Serializable feedData = commonResponse.getSuccess() != null ? (FeedsItem) commonResponse.getSuccess().getData() : null;
                        // Open the feed detail for the notification type
                        switch (type.hashCode()) {
                            // The hash only narrows the case, and equals confirms it; a different
                            // string with the same hash returns without opening anything.
                            case -656469432:
                                if (type.equals("POLL_CREATED")) {
                                    Intent intent3 = new Intent(adapter.context, FeedDetailActivity.class);
                                    // The FeedsItem and type extras carry the feed and a display
                                    // mode: polls get 4, while post comments and new posts get 2.
                                    intent3.putExtra("FeedsItem", feedData);
                                    intent3.putExtra("type", 4);
                                    adapter.context.startActivity(intent3);
                                    return;
                                }
                                return;
                            case 610013600:
                                if (type.equals("POST_COMMENT")) {
                                    Intent intent2 = new Intent(adapter.context, FeedDetailActivity.class);
                                    intent2.putExtra("FeedsItem", feedData);
                                    intent2.putExtra("type", 2);
                                    adapter.context.startActivity(intent2);
                                    return;
                                }
                                return;
                            case 688169513:
                                if (type.equals("POST_CREATED")) {
                                    Intent intent = new Intent(adapter.context, FeedDetailActivity.class);
                                    intent.putExtra("FeedsItem", feedData);
                                    intent.putExtra("type", 2);
                                    adapter.context.startActivity(intent);
                                    return;
                                }
                                return;
                            default:
                                // Notification types other than the three handled ones open
                                // nothing.
                                return;
                        }
                    } else {
                        Activity activity2 = adapter.activity;
                        com.torritra.models.error.Error error = commonResponse.getError();
                        String message = String.valueOf(error != null ? error.getMessage() : null);
                        Intrinsics.checkNotNullParameter(activity2, "context");
                        if ((message.length() > 0 ? 1 : 0) != 0) {
                            Toast.makeText(activity2, message, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Activity activity3 = adapter.activity;
                    // getError() is known to be non-null on this branch, so its message is read
                    // directly; an empty message shows no toast.
                    String message2 = String.valueOf(commonResponse.getError().getMessage());
                    Intrinsics.checkNotNullParameter(activity3, "context");
                    if ((message2.length() <= 0 ? 0 : 1) != 0) {
                        Toast.makeText(activity3, message2, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
