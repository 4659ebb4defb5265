/*
 * Feeds the scroll listener from fragment flags; loadNextPage sets isLayoutReady, advances
 * pageIndex, then calls loadSessions to fetch that page.
 */
package session.ui

import paging.scroll.EndlessScrollListener

class PagingController(
    private val fragment: AllSessionsBottomSheetFragment
) : EndlessScrollListener() {
    override fun isLoading(): Boolean {
        return fragment.isFirstLoad
    }

    override fun isLastPage(): Boolean {
        return fragment.isLayoutReady
    }

    override fun loadNextPage() {
        fragment.isLayoutReady = true
        fragment.pageIndex++
        fragment.loadSessions()
    }
}
