/*
 * Keeps a FilterBottomSheet in step with its FilterFragment pages. Each reported change moves the
 * applied-filter total by one and rewrites its label, then refreshes the badge of the page the
 * pager shows; a clear re-runs the sheet's applyFilters.
 */
package app.ui

import android.view.View
import app.util2.AppHelper
import com.torritra.geckocon24.R
import ui.FilterFragment

class FilterChangeListener(val dialog: FilterBottomSheet) : FilterFragment.FilterListener {
    override fun onPageRequested(count: Int, value: String) {
        // Both branches raise the total by one (with count 1 the first adds count), so 3 becomes
        // 4; any other value lowers it by one.
        if (value == "ADD") {
            dialog.appliedFilterCount = if (count == 1) {
                dialog.appliedFilterCount + count
            } else {
                dialog.appliedFilterCount + 1
            }
        } else {
            dialog.appliedFilterCount -= 1
        }
        dialog.layoutBottomSheetDorteRexBinding.txtFilterCount.text = "${AppHelper
            .formatInt(dialog.appliedFilterCount)} ${
            dialog.resources.getString(R.string.APPLIED).lowercase()
        }"
        dialog.isBottomSheetOpen = false

        val position = dialog.layoutBottomSheetDorteRexBinding.filterViewPager.currentItem
        var filterkey = ""
        // The key falls back from defaultFieldName to fieldName to id, e.g. an empty
        // defaultFieldName with fieldName "city" gives "city".
        if (dialog.attendeeCategoryList[position].defaultFieldName.isNotEmpty()) {
            filterkey = dialog.attendeeCategoryList[position].defaultFieldName
        } else if (dialog.attendeeCategoryList[position].fieldName.isNotEmpty()) {
            filterkey = dialog.attendeeCategoryList[position].fieldName
        } else {
            filterkey = dialog.attendeeCategoryList[position].id
        }

        val key = dialog.fragmentsWithTitles[position]
        val selectedCount =
            (key.fragment as FilterFragment).getSelectedFilterValues().size
        // With no selections left, the page's tag entry is reset to an empty list (skipped when
        // the map is null) and its badge is hidden.
        if (selectedCount != 0) {
            dialog.appliedCountViews[position].visibility = View.VISIBLE
            dialog.appliedCountViews[position].text = selectedCount.toString()
        } else {
            dialog.allTagsMap?.put(filterkey, arrayListOf())
            dialog.appliedCountViews[position].visibility = View.GONE
        }
    }

    override fun onClear() {
        dialog.applyFilters()
    }
}
