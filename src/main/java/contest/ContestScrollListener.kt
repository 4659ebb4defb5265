/*
 * Triggers paging for ContestListFragment2. When the scroll view sits exactly at its bottom and
 * the grid shows its last items, it raises the fragment's page and calls loadContests. The
 * listener reads and writes the fragment's fields directly.
 */
package contest

import android.view.View
import android.view.ViewTreeObserver

/**
 * Loads the next page of contests once the scroll view reaches its bottom.
 */
class ContestScrollListener(val contestFragment: ContestListFragment2) :
    ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        // The last child of the scroll view holds the scrolled content, so its bottom marks the
        // end of the scrollable area.
        val view =
            contestFragment.fragmentLayoutBinding.nsvParent.getChildAt(contestFragment.fragmentLayoutBinding.nsvParent.childCount - 1) as View
        // Zero means the viewport ends exactly at the content's end. For example, a bottom of 2000
        // with a height of 800 and scrollY of 1200 gives 0.
        val diff =
            view.bottom - (contestFragment.fragmentLayoutBinding.nsvParent.height + contestFragment.fragmentLayoutBinding.nsvParent.scrollY)

        if (diff == 0) {
            contestFragment.layoutManager!!.apply {
                contestFragment.visibleCount = childCount
                contestFragment.totalCount = itemCount
                val pastVisibleCount = findFirstVisibleItemPosition()

                // Fires when the visible rows reach the end of the data. For example, 4 visible
                // rows starting at position 6 out of 10 items gives 4 + 6 ≥ 10.
                if (!contestFragment.loading && (contestFragment.visibleCount + pastVisibleCount) >= contestFragment.totalCount) {
                    if (contestFragment.hasMore) {
                        if (!contestFragment.loading) {
                            // Set before the page increment and load, so further scroll events
                            // during the request do not queue more pages.
                            contestFragment.loading = true
                            contestFragment.page++
                            contestFragment.loadContests()
                        }
                    }
                }
            }
        }
    }
}
