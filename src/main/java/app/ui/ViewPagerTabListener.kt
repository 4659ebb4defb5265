/*
 * Passes a people page request to the filter sheet while position is at most totalPages; with
 * totalPages 5, page 5 is requested and page 6 is ignored.
 */
package app.ui

import ui.FilterFragment

class ViewPagerTabListener(
    private val host: FilterBottomSheet
) : FilterFragment.PageRequestListener {
    override fun onPageLoad(position: Int, type: String) {
        if (position <= host.totalPages) {
            host.requestPeoplePage(position, type)
        }
    }
}
