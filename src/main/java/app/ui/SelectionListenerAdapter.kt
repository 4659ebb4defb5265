/*
 * Forwards each filter page request unchanged to the owner's fetchPeople.
 */
package app.ui

import ui.FilterFragment

class SelectionListenerAdapter(val owner: FilterBottomSheet) : FilterFragment.PageRequestListener {
    override fun onPageLoad(pageNumber: Int, searchQuery: String) {
        owner.fetchPeople(pageNumber, searchQuery)
    }
}
