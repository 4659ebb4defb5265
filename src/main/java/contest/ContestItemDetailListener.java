/*
 * Click handler that toggles the like state of a contest item on its detail fragment. The 0 branch
 * and the default branch both call toggleLike in the same way, so the action code does not change
 * the result.
 */
package contest;

import android.view.View;

import com.torritra.models.contest.ResponseContestItem;

public final class ContestItemDetailListener implements View.OnClickListener {
    /**
     * Any value leads to the same toggleLike call.
     */
    public final int action;
    public final ContestDetailFragment fragment;
    public final ResponseContestItem contestItem;

    public ContestItemDetailListener(ContestDetailFragment contestDetailFragment, ResponseContestItem responseContestItem, int i) {
        this.action = i;
        this.fragment = contestDetailFragment;
        this.contestItem = responseContestItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ContestDetailFragment contestDetailFragment = this.fragment;
                ResponseContestItem contestFeedItem = this.contestItem;
                int i = ContestDetailFragment.DEFAULT_VALUE;
                // Whether this likes or unlikes is decided inside toggleLike.
                contestDetailFragment.toggleLike(contestFeedItem);
                return;
            default:
                ContestDetailFragment contestDetailFragment2 = this.fragment;
                ResponseContestItem responseContestItem = this.contestItem;
                int i2 = ContestDetailFragment.DEFAULT_VALUE;
                contestDetailFragment2.toggleLike(responseContestItem);
                return;
        }
    }
}
