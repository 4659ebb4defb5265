/*
 * Loads the contest list's next page when the scroll view has been scrolled exactly to its bottom,
 * acting as a ViewTreeObserver scroll listener bound to one ContestListFragment.
 */
package contest

import android.view.View
import android.view.ViewTreeObserver

class ScrollLoadListener(val fragment: ContestListFragment) :
        ViewTreeObserver.OnScrollChangedListener {

    // Loads the next page once the scroll view has reached its bottom
    override fun onScrollChanged() {
        // The bottom is reached when the last child's bottom equals the view height plus scrollY:
        // 3000 against 1000 plus 2000 gives 0 and loads, while a difference of 1 pixel does not.
        if ((fragment.binding?.scrollView?.getChildAt(
                fragment.binding?.scrollView?.childCount!! - 1
            ) as View).bottom - (fragment.binding?.scrollView?.height!! +
                    fragment.binding?.scrollView?.scrollY!!) == 0
        ) {
            fragment.offset =
                fragment.layoutManager?.childCount!!
            fragment.pageSize =
                fragment.layoutManager?.itemCount!!
            val pos =
                fragment.layoutManager?.findFirstVisibleItemPosition()!!
            // A page loads only while no load is running and isFirstPage is true, and only when
            // the visible child count plus the first visible position reaches the item count: with
            // 10 items and 4 visible from position 6, the sum is 10 and the page loads. isPaging
            // is set first, so further scroll events do nothing until it is cleared, and page goes
            // up before loadContestItems reads it.
            if (!fragment.isPaging && fragment.offset + pos >= fragment.pageSize && fragment.isFirstPage && !fragment.isPaging) {
                fragment.isPaging = true
                fragment.page++
                fragment.binding?.progressBar?.visibility = View.VISIBLE
                fragment.loadContestItems(fragment.selectedContest!!)
            }
        }
    }
}
