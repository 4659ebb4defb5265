/*
 * Loads the next likes page when the user scrolls down to the list's end. It copies layout manager
 * counts into the sheet, sets its loading flag and page, and picks the load method from its
 * contest flags.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class PagingScrollListener(val sheet: LikesBottomSheetFragment2) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, currentScroll: Int) {
        if (currentScroll > 0) {
            sheet.itemOffset = sheet.layoutManager?.childCount ?: 0
            sheet.listPosition = sheet.layoutManager?.itemCount ?: 0
            sheet.itemCount = sheet.layoutManager?.findFirstVisibleItemPosition() ?: 0

            // Loads when visible children plus the first visible position reach the total, e.g. 10
            // + 40 >= 50; isLoading stays set until it is cleared, which blocks repeat loads.
            if (!sheet.isLoading && sheet.itemOffset + sheet.itemCount >= sheet.listPosition && sheet.hasMorePages && !sheet.isLoading) {
                sheet.isLoading = true
                sheet.currentPage = sheet.currentPage + 1
                when {
                    sheet.isContestMode -> {
                        if (sheet.fromResponseContest) {
                            sheet.loadCommentLikes()
                        } else {
                            sheet.loadContestLikes()
                        }
                    }
                    else -> {
                        sheet.loadFeedLikes()
                    }
                }
            }
        }
    }
}
