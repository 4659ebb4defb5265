package app.ui

import adapters.TagFilterAdapter
import ui.FilterFragment

/**
 * For each page request, either loads a page from the source or filters the current tab locally by
 * its searchQuery.
 */
class SessionFilterListener(private val filterBottomSheet: FilterBottomSheet) :
    FilterFragment.PageRequestListener {
    override fun onPageLoad(currentPage: Int, node: String) {
        // selectPosition must be a valid index into categoryId; filterId is set before any branch
        // runs.
        filterBottomSheet.filterId =
            filterBottomSheet.categoryId[filterBottomSheet.selectPosition]
        // With both interest and industry fields, tabs 0 and 1 filter locally and later tabs load
        // pages.
        if (filterBottomSheet.hasInterestField && filterBottomSheet.hasIndustryField) {
            if (filterBottomSheet.selectPosition > 1) {
                // Pages past totalPages are never requested.
                if (currentPage <= filterBottomSheet.totalPages) {
                    filterBottomSheet.loadFilterPage(
                        currentPage,
                        node
                    )
                }
            } else {
                (filterBottomSheet.pagerAdapter?.pages?.get(filterBottomSheet.selectPosition)?.fragment as FilterFragment).apply {
                    adapter?.let {
                        TagFilterAdapter.TagFilter(it).filter(searchQuery)
                    }
                }
            }
        } else if (!filterBottomSheet.hasInterestField && !filterBottomSheet.hasIndustryField) {
            if (currentPage <= filterBottomSheet.totalPages) {
                filterBottomSheet.loadFilterPage(
                    currentPage,
                    node
                )
            }
        } else {
            // With exactly one field, only tab 0 filters locally.
            if (filterBottomSheet.selectPosition != 0) {
                if (currentPage <= filterBottomSheet.totalPages) {
                    filterBottomSheet.loadFilterPage(
                        currentPage,
                        node
                    )
                }
            } else {
                (filterBottomSheet.pagerAdapter?.pages?.get(filterBottomSheet.selectPosition)?.fragment as FilterFragment).apply {
                    adapter?.let {
                        TagFilterAdapter.TagFilter(it).filter(searchQuery)
                    }
                }
            }
        }
    }
}
