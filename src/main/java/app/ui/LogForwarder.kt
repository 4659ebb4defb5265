/*
 * Passes page requests to fetchPeople only while the offset does not exceed totalPages.
 */
package app.ui

import ui.FilterFragment.PageRequestListener

class LogForwarder( private val owner: FilterBottomSheet) :
    PageRequestListener {
    override fun onPageLoad(offset: Int, search: String) {
        if (offset <= owner.totalPages) {
            owner.fetchPeople(offset, search)
        }
    }
}
