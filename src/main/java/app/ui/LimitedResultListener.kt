/*
 * Forwards a page request to the parent's fetchPeople, but only while pageNumber does not exceed
 * the parent's totalPages.
 */
package app.ui

import ui.FilterFragment

class LimitedResultListener(val parent: FilterBottomSheet) : FilterFragment.PageRequestListener {
    override fun onPageLoad(pageNumber: Int, query: String) {
        if (pageNumber <= parent.totalPages) {
            parent.fetchPeople(pageNumber, query)
        }
    }
}
