/*
 * Runs when a filter is applied on RoomsFragment. It shows or hides the filter-count badge, writes
 * the count, resets the paging state and fetches both live and paged rooms again.
 */
package ui

import android.view.View
import app.util2.AppHelper
import app.ui.FilterBottomSheet

class SessionCountUpdater(private val fragment: RoomsFragment) : FilterBottomSheet.OnFilterAppliedListener {
    override fun onFilterApplied() {
        // The badge is hidden only when no organisation and no date range is selected.
        if (fragment.selectedOrganisationIds.size <= 0 && fragment.selectedDateRange.size <= 0) {
            fragment.binding.emptyFilterState.filterCountLayout.visibility = View.GONE
        } else {
            fragment.binding.emptyFilterState.filterCountLayout.visibility = View.VISIBLE
        }
        // A date range counts as one however many entries it holds. For example, 2 organisations
        // plus a non-empty date range give 3.
        val newCount = fragment.selectedOrganisationIds.size + if (fragment.selectedDateRange.size > 0) 1 else 0
        fragment.binding.emptyFilterState.captionText.text = AppHelper.formatInt(AppHelper.getInstance(), newCount)
        // Paging restarts from page 1 so that the refetch does not continue from the old results.
        fragment.currentPage = 1
        fragment.totalPages = 0
        fragment.isLastPage = false
        fragment.isLoading = false
        fragment.fetchLiveRooms()
        fragment.fetchPagedRooms()
    }
}
