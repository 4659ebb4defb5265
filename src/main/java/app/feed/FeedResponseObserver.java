/*
 * Reacts to CommonResponse values observed by FeedDetailActivity, with the mode telling a
 * feed-detail response (0) from a posted-comment response (any other value). Both branches act
 * only when getError() is null and the success payload is non-null. The feed branch stores the
 * FeedsItem in activity.feedItem and rebuilds the screen through setupViews. The comment branch
 * shows the list and creates the adapter on first use, then puts the new comment on top and clears
 * the input. It then raises the feed's comment count by one, rebinds the feed, shows the server
 * message, broadcasts the updated feed within the app package and posts a task to the scroll
 * container.
 */
package app.feed;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CommentsAdapter;
import app.databinding.ProfileEditBinding;
import app.util2.AppHelper;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FeedResponseObserver implements Observer {
    public final int mode;
    public final FeedDetailActivity activity;

    public FeedResponseObserver(FeedDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.mode) {
            case 0:
                {
                    FeedDetailActivity activity = this.activity;
                    // The cast assumes every observed value is a CommonResponse; any other type
                    // throws ClassCastException here.
                    CommonResponse response = (CommonResponse) value;
                    int position = FeedDetailActivity.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (response.getError() == null) {
                        Success success = response.getSuccess();
                        // A response with an error, no success object or null data leaves the
                        // screen unchanged.
                        if ((success != null ? (FeedsItem) success.getData() : null) != null) {
                            Success latestSuccess = response.getSuccess();
                            // feedItem is replaced before setupViews so the views are built from
                            // the fresh data.
                            activity.feedItem = latestSuccess != null ? (FeedsItem) latestSuccess.getData() : null;
                            activity.setupViews();
                        }
                    }
                    return;
                }
            default:
                {
                    FeedDetailActivity activity = this.activity;
                    CommonResponse response = (CommonResponse) value;
                    int position = FeedDetailActivity.DEFAULT_POSITION;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (response.getError() == null) {
                        Success success = response.getSuccess();
                        if ((success != null ? (CommentsItem) success.getData() : null) != null) {
                            ProfileEditBinding binding = activity.binding4;
                            View listView;
                            if (binding != null) {
                                listView = binding.shimmerList;
                            } else {
                                listView = null;
                            }

                            // Starts at 0 so that a feed whose getCommentCount() is null ends with
                            // a count of 1 after the increment below.
                            int commentCount = 0;
                            if (listView != null) {
                                listView.setVisibility(View.VISIBLE);
                            }

                            Success commentSuccess = response.getSuccess();
                            CommentsItem comment;
                            if (commentSuccess != null) {
                                comment = (CommentsItem) commentSuccess.getData();
                            } else {
                                comment = null;
                            }

                            ArrayList<CommentsItem> comments = activity.commentsList;
                            // On the first comment commentsList is null, so a new list and a
                            // CommentsAdapter are created and the adapter is attached to
                            // shimmerList; later responses only clear commentsList and keep the
                            // existing adapter.
                            if (comments == null) {
                                activity.commentsList = new ArrayList<>();
                                CommentsAdapter newAdapter = activity.commentAdapter = new CommentsAdapter(activity, activity);
                                ProfileEditBinding listBinding = activity.binding4;
                                ShimmerRecyclerView shimmerList;
                                if (listBinding != null) {
                                    shimmerList = listBinding.shimmerList;
                                } else {
                                    shimmerList = null;
                                }

                                if (shimmerList != null) {
                                    shimmerList.setAdapter(newAdapter);
                                }
                            } else {
                                comments.clear();
                            }

                            // The new comment goes in at index 0, so it is listed first; nothing
                            // is added when the adapter or its comments list is null.
                            if (comment != null) {
                                CommentsAdapter commentAdapter = activity.commentAdapter;
                                if (commentAdapter != null) {
                                    ArrayList<CommentsItem> adapterComments = commentAdapter.comments;
                                    if (adapterComments != null) {
                                        adapterComments.add(0, comment);
                                    }
                                }
                            }

                            RecyclerView.Adapter adapter = activity.commentAdapter;
                            if (adapter != null) {
                                // A full refresh follows the insertion at the top.
                                adapter.notifyDataSetChanged();
                            }

                            ProfileEditBinding inputBinding = activity.binding4;
                            if (inputBinding != null) {
                                CustomThemeAutoCompleteTextWithCounter inputText = inputBinding.inputText;
                                if (inputText != null) {
                                    // The input is emptied only after a successful post, so a
                                    // failed post keeps the typed text.
                                    inputText.setText("");
                                }
                            }

                            // Raises the stored count by one, e.g. 4 becomes 5 and null becomes 1;
                            // this changes the same FeedsItem object that bindFeed then receives.
                            FeedsItem feedItem = activity.feedItem;
                            if (feedItem != null) {
                                Integer currentCount = feedItem.getCommentCount();
                                if (currentCount != null) {
                                    commentCount = currentCount;
                                }

                                commentCount++;
                                feedItem.setCommentCount(commentCount);
                            }

                            FeedsItem updatedItem = activity.feedItem;
                            if (updatedItem != null) {
                                activity.bindFeed(updatedItem);
                            }

                            AppHelper helper = AppHelper.INSTANCE;
                            Success messageSuccess = response.getSuccess();
                            // String.valueOf turns a null message into the text "null", and that
                            // text is what showError is given.
                            helper.showError(activity, null, String.valueOf(messageSuccess != null ? messageSuccess.getMessage() : null));
                            // setPackage limits the broadcast to this app's package, and the
                            // updated feedItem travels under the extra FeedCommentData.
                            Intent intent = new Intent();
                            intent.setAction("com.example.ACTION_SOMETHING");
                            intent.setPackage(activity.getPackageName());
                            intent.putExtra("FeedCommentData", activity.feedItem);
                            activity.sendBroadcast(intent);
                            ProfileEditBinding scrollBinding = activity.binding4;
                            if (scrollBinding != null) {
                                View scrollContainer = scrollBinding.scrollContainer;
                                if (scrollContainer != null) {
                                    // Posting to scrollContainer defers the task until the UI
                                    // thread has finished the current work, after the list change
                                    // above.
                                    scrollContainer.post(new androidx.activity.ActionRunnable3(17, activity));
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
