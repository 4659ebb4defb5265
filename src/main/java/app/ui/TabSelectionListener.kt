/*
 * Forwards page requests to the filter sheet only up to totalPages: with 3 pages, a request for
 * page 4 is dropped.
 */
package app.ui

import ui.FilterFragment

class TabSelectionListener(
    private val host: FilterBottomSheet
) : FilterFragment.PageRequestListener {
    override fun onPageLoad(position: Int, type: String) {
        if (position <= host.totalPages) {
            host.requestPeoplePage(position, type)
        }
    }
}
