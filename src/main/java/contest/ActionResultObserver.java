/*
 * LiveData observer that applies a server response to one list row, picking its branch by the
 * action code set in the constructor. Action 0 treats the fragment as a ContestDetailFragment. On
 * success it deletes a comment row, lowers the contest's comment count, rebinds the header and
 * broadcasts the updated contest. Every other action treats the fragment as an EventFeedFragment
 * and either copies a vote result into one feed row or shows the error. Both branches read the row
 * index from AppPrefs under "itemPosition", passing the stored position into that lookup.
 */
package contest;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.eventfeed.EventFeedFragment;
import app.util2.AppHelper;
import app.util2.AppPrefs;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.error.Error;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;

import adapters.FeedAdapter;
import contest.ui.CommentAdapter;

import java.util.ArrayList;
import java.util.Collection;

import ui.BaseTitleFragment;

public final class ActionResultObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 for comment deletion, any other value for vote results.
     */
    public final int action;
    public final BaseTitleFragment fragment;
    /**
     * Passed to AppPrefs.getInt with the "itemPosition" key rather than used as an index itself.
     */
    public final int position;

    public ActionResultObserver(BaseTitleFragment baseTitleFragment, int i, int i2) {
        this.action = i2;
        this.fragment = baseTitleFragment;
        this.position = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        Integer itemCount;
        ArrayList<FeedsItem> arrayList;
        FeedsItem feedsItem2;
        ArrayList<FeedsItem> arrayList2;
        FeedsItem feedsItem3;
        ArrayList<FeedsItem> arrayList3;
        FeedsItem feedsItem4;
        ArrayList<FeedsItem> arrayList4;
        ArrayList<ResponseContestItem> arrayList5;
        switch (this.action) {
            case 0:
                ContestDetailFragment contestDetailFragment = (ContestDetailFragment) this.fragment;
                int i3 = this.position;
                // Error responses are ignored here; only a null error enters the block below.
                CommonResponse commonResponse = (CommonResponse) obj;
                int i4 = ContestDetailFragment.DEFAULT_VALUE;
                if (commonResponse.getError() == null) {
                    Context requireContext = contestDetailFragment.requireContext();
                    AppPrefs companion = AppPrefs.Companion.getInstance(requireContext);
                    Object obj2 = null;
                    // The row index comes from prefs, with the constructor position passed to the
                    // lookup.
                    Integer valueOf = companion != null ? Integer.valueOf(companion.getInt(i3, "itemPosition")) : null;
                    CommentAdapter commentAdapter = contestDetailFragment.commentAdapter;
                    if (!(commentAdapter == null || (arrayList5 = commentAdapter.comments) == null)) {
                        // Removes the comment from the adapter's backing list before notifying, so
                        // the adapter's count already reflects the removal.
                        obj2 = arrayList5.remove(valueOf.intValue());
                    }
                    CommentAdapter commentAdapter2 = contestDetailFragment.commentAdapter;
                    if (commentAdapter2 != null) {
                        commentAdapter2.notifyItemRemoved(valueOf.intValue());
                    }
                    CommentAdapter commentAdapter3 = contestDetailFragment.commentAdapter;
                    if (commentAdapter3 != null) {
                        int intValue2 = valueOf.intValue();
                        CommentAdapter commentAdapter4 = contestDetailFragment.commentAdapter;
                        if (commentAdapter4 != null) {
                            itemCount = Integer.valueOf(commentAdapter4.getItemCount());
                        } else {
                            itemCount = null;
                        }
                        // Rebinds rows from the removed index onward so their positions shift
                        // down. For example, removing index 2 of 6 leaves 5 items and rebinds from
                        // 2 with count 5.
                        commentAdapter3.notifyItemRangeChanged(intValue2, itemCount.intValue());
                    }
                    ResponseContestItem responseContestItem = contestDetailFragment.contestItem;
                    if (responseContestItem != null) {
                        Integer commentCount = responseContestItem.getCommentCount();
                        // Keeps the contest's comment count in step with the removal before
                        // bindContestItem redraws it.
                        responseContestItem.setCommentCount(Integer.valueOf(commentCount.intValue() - 1));
                    }
                    contestDetailFragment.bindContestItem();
                    AppHelper appHelper = AppHelper.instance;
                    FragmentActivity requireActivity = contestDetailFragment.requireActivity();
                    Success success = commonResponse.getSuccess();
                    // The success message is shown through showError with a null error.
                    appHelper.showError(requireActivity, null, String.valueOf(success.getMessage()));
                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");
                    // Receivers get the updated contest, with its decremented count, under the
                    // "FeedCommentData" extra.
                    intent.putExtra("FeedCommentData", contestDetailFragment.contestItem);
                    Context context = contestDetailFragment.getActivity();
                    // getActivity is null once the fragment is detached, and then nothing is
                    // broadcast.
                    if (context != null) {
                        context.sendBroadcast(intent);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any action other than 0 lands here, so this fragment must be an
                // EventFeedFragment or the cast throws.
                EventFeedFragment eventFeedFragment = (EventFeedFragment) this.fragment;
                int i5 = this.position;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                int i6 = EventFeedFragment.DEFAULT_STATE;
                // Skips everything once the fragment is detached, since requireContext and
                // requireActivity would throw.
                if (eventFeedFragment.isAdded()) {
                    if (commonResponse2.getError() == null) {
                        Context requireContext2 = eventFeedFragment.requireContext();
                        AppPrefs companion2 = AppPrefs.Companion.getInstance(requireContext2);
                        if (companion2 != null) {
                            i = companion2.getInt(i5, "itemPosition");
                        } else {
                            // -1 stands for a missing prefs store and blocks the update below.
                            i = -1;
                        }
                        Success data = commonResponse2.getSuccess();
                        VoteResponse voteResponse = null;
                        // Needs both a vote payload and a known index.
                        if ((data != null ? (VoteResponse) data.getData() : null) != null && i != -1) {
                            FeedAdapter feedAdapter = eventFeedFragment.feedsAdapter;
                            // Bounds check against the feed list; a missing adapter or list counts
                            // as size 0. With 5 items, index 4 passes and index 5 is dropped.
                            if (i < ((feedAdapter == null || (arrayList4 = feedAdapter.items) == null) ? 0 : arrayList4.size())) {
                                Success success2 = commonResponse2.getSuccess();
                                if (success2 != null) {
                                    voteResponse = (VoteResponse) success2.getData();
                                }
                                Collection<?> option = voteResponse != null ? voteResponse.getOption() : null;
                                // An empty or missing option list leaves the row unchanged.
                                if (!(option == null || option.isEmpty())) {
                                    FeedAdapter feedAdapter2 = eventFeedFragment.feedsAdapter;
                                    if (!(feedAdapter2 == null || (arrayList3 = feedAdapter2.items) == null || (feedsItem4 = arrayList3.get(i)) == null)) {
                                        // Result, total votes and options are copied into the same
                                        // row, then only that row is redrawn.
                                        feedsItem4.setResult(voteResponse != null ? voteResponse.getResult() : null);
                                    }
                                    FeedAdapter feedAdapter3 = eventFeedFragment.feedsAdapter;
                                    if (!(feedAdapter3 == null || (arrayList2 = feedAdapter3.items) == null || (feedsItem3 = arrayList2.get(i)) == null)) {
                                        feedsItem3.setTotalVotes(voteResponse != null ? voteResponse.getTotalVotes() : null);
                                    }
                                    FeedAdapter feedAdapter4 = eventFeedFragment.feedsAdapter;
                                    if (!(feedAdapter4 == null || (arrayList = feedAdapter4.items) == null || (feedsItem2 = arrayList.get(i)) == null)) {
                                        feedsItem2.setOption(voteResponse != null ? voteResponse.getOption() : null);
                                    }
                                    RecyclerView.Adapter adapter = eventFeedFragment.feedsAdapter;
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i);
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // An error response shows its message, or an empty string when it has none.
                    AppHelper appHelper2 = AppHelper.instance;
                    FragmentActivity requireActivity2 = eventFeedFragment.requireActivity();
                    Error error = commonResponse2.getError();
                    String message = commonResponse2.getError().getMessage();
                    if (message == null) {
                        message = "";
                    }
                    appHelper2.showError(requireActivity2, error, message);
                    return;
                }
                return;
        }
    }
}
