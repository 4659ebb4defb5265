/*
 * Drives paging for the likes sheet. On each downward scroll it copies the sheet's layout manager
 * counts into the sheet's own fields. When the last row is showing, it advances currentPage and
 * calls loadLikes.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

/** Asks the interested-people sheet for its next page once its list is scrolled to the end. */
class LikesScrollListener(val sheet: LikesBottomSheetFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls (dy > 0) are checked, so scrolling up or sideways never starts a
        // load.
        if (dy > 0) {
            sheet.pendingCount = sheet.layoutManager?.childCount ?: 0
            sheet.visibleCount = sheet.layoutManager?.itemCount ?: 0
            sheet.scrollOffset = sheet.layoutManager?.findFirstVisibleItemPosition() ?: 0
            // pendingCount (children on screen) plus scrollOffset (first visible position)
            // reaching visibleCount (all items) means the last row is shown; for example 10 + 40
            // >= 50 fetches. isFetching is set before loading so later scroll events skip the same
            // page.
            if (!sheet.isFetching && sheet.hasMorePages && sheet.pendingCount + sheet.scrollOffset >= sheet.visibleCount) {
                sheet.isFetching = true
                sheet.currentPage++
                sheet.loadLikes()
            }
        }
    }
}
