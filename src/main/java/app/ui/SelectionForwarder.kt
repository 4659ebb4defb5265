/*
 * Fetches people for a requested page only when it does not exceed the sheet's total pages.
 */
package app.ui

import ui.FilterFragment

class SelectionForwarder(val sheet: FilterBottomSheet) :
    FilterFragment.PageRequestListener {

    override fun onPageLoad(page: Int, type: String) {
        if (page <= sheet.totalPages) {
            sheet.fetchPeople(page, type)
        }
    }
}
