/*
 * Handles pull-to-refresh for two fragments, chosen by kind, by resetting paging state and
 * reloading from the start. Kind 0 clears a LeaderBoardFragment's page, last-page flag, item count
 * and loading flag, then calls loadData. Any other kind clears a ContestListFragment's page, total
 * count and every filter, sort, date, search and tag selection, then calls loadContests. Both
 * branches stop the refresh spinner straight after starting the load, without waiting for it to
 * finish.
 */
package ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivityBinding;
import contest.ContestListFragment;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch and the fragment type target is cast to; a mismatched type throws
     * ClassCastException.
     */
    public final int kind;
    public final BaseTitleFragment target;

    public SwipeRefreshHandler(BaseTitleFragment baseTitleFragment, int i2) {
        this.kind = i2;
        this.target = baseTitleFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i2 = this.kind;
        BaseTitleFragment baseTitleFragment = this.target;
        switch (i2) {
            case 0: {
                LeaderBoardFragment fragment = (LeaderBoardFragment) baseTitleFragment;
                fragment.currentPage = 0;
                fragment.isLastPage = false;
                fragment.itemCount = 0;
                // Clearing isLoading also unblocks the bottom-of-scroll paging in
                // ScrollChangeListener, which tests this flag before loading.
                fragment.isLoading = false;
                fragment.loadData();
                // Runs right after loadData returns, so the spinner hides even while a load may
                // still be pending.
                fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                ContestListFragment fragment = (ContestListFragment) baseTitleFragment;
                fragment.pageNumber = 0;
                fragment.totalCount = 0;
                SwipeRefreshLayout layout = null;
                // All selections are nulled before loadContests, so the reload starts with no
                // filter, sort, date range, search or tag applied.
                fragment.selectedCategory = null;
                fragment.selectedStatus = null;
                fragment.selectedType = null;
                fragment.selectedSort = null;
                fragment.startDate = null;
                fragment.endDate = null;
                fragment.searchQuery = null;
                fragment.selectedTag = null;
                fragment.loadContests();
                // Zeroed after loadContests returns, so any value that call set on it
                // synchronously is overwritten.
                fragment.loadedItemCount = 0;
                ActivityBinding binding = fragment.binding;
                // binding can be null here, so the layout is looked up with a null check and the
                // spinner is left alone when absent.
                if (binding != null) {
                    layout = binding.swipeRefreshLayout;
                }
                if (layout != null) {
                    layout.setRefreshing(false);
                }
                return;
            }
        }
    }
}
