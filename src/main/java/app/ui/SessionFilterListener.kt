/*
 * Decides, each time FilterFragment asks for a page, whether the selected tab of FilterBottomSheet
 * loads people through fetchPeople or re-runs its adapter's filter. The choice depends on which of
 * the interests and industry fields exist. Fetches stop once currentPage passes totalPages.
 */
package app.ui

import adapters.TagFilterAdapter
import ui.FilterFragment

class SessionFilterListener(private val filterBottomSheet: FilterBottomSheet) :
    FilterFragment.PageRequestListener {
    override fun onPageLoad(currentPage: Int, node: String) {
        // filterId follows the selected tab before any branch runs, so fetchPeople sees the tab's
        // category.
        filterBottomSheet.filterId =
            filterBottomSheet.categoryId[filterBottomSheet.selectedTabPosition]
        // With both fields, tabs 0 and 1 re-filter and later tabs fetch; with neither, every tab
        // fetches; with exactly one, only tab 0 re-filters.
        if (filterBottomSheet.hasInterestsField && filterBottomSheet.hasIndustryField) {
            if (filterBottomSheet.selectedTabPosition > 1) {
                // The limit is inclusive: with totalPages 3, page 3 is fetched and page 4 is not.
                if (currentPage <= filterBottomSheet.totalPages) {
                    filterBottomSheet.fetchPeople(
                        currentPage,
                        node
                    )
                }
            } else {
                (filterBottomSheet.pagerAdapter?.pages?.get(filterBottomSheet.selectedTabPosition)?.fragment as FilterFragment).apply {
                    adapter?.let {
                        it.filter.filter(searchQuery)
                    }
                }
            }
        } else if (!filterBottomSheet.hasInterestsField && !filterBottomSheet.hasIndustryField) {
            if (currentPage <= filterBottomSheet.totalPages) {
                filterBottomSheet.fetchPeople(
                    currentPage,
                    node
                )
            }
        } else {
            if (filterBottomSheet.selectedTabPosition != 0) {
                if (currentPage <= filterBottomSheet.totalPages) {
                    filterBottomSheet.fetchPeople(
                        currentPage,
                        node
                    )
                }
            } else {
                (filterBottomSheet.pagerAdapter?.pages?.get(filterBottomSheet.selectedTabPosition)?.fragment as FilterFragment).apply {
                    adapter?.let {
                        it.filter.filter(searchQuery)
                    }
                }
            }
        }
    }
}
