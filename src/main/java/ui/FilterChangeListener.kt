/*
 * Applies the lounge filter: shows a badge counting each selected filter id plus one for any date
 * range, resets paging state, empties loaded tables and reloads lounges from the first page.
 */
package ui

import android.view.View
import app.ui.FilterBottomSheet

class FilterChangeListener(val fragment: LoungeFragment) : FilterBottomSheet.OnFilterAppliedListener {
    override fun onFilterApplied() {
        if (fragment.selectedFilterIds.size > 0 || fragment.selectedFilterNames.size > 0) {
            fragment.binding.filterCountLayout.visibility = View.VISIBLE
        } else {
            fragment.binding.filterCountLayout.visibility = View.GONE
        }
        // A date range counts once whatever its size: 3 ids and 2 date entries give a badge of 4.
        val dateFilterCount = if (fragment.selectedFilterNames.size > 0) 1 else 0
        fragment.binding.filterCountText.text = (fragment.selectedFilterIds.size + dateFilterCount).toString()
        // State is reset before loadLounges so the reload begins at page 1 with no loading flag
        // left set.
        fragment.currentPage = 1
        fragment.totalPages = 0
        fragment.hasMorePages = false
        fragment.isLoading = false
        if (!fragment.loungeTables.isEmpty()) {
            fragment.loungeTables.clear()
        }
        fragment.loadLounges(fragment.isHeaderHidden)
    }
}
