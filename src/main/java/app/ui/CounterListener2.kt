/*
 * Keeps the filter sheet's applied-filter count in step with filter changes and shows it as
 * formatted text such as "3 applied". Clearing filters hands straight off to the sheet's
 * applyFilters.
 */
package app.ui

import android.annotation.SuppressLint
import app.util2.AppHelper
import com.torritra.geckocon24.R
import ui.FilterFragment

class CounterListener2(val fragment: FilterBottomSheet): FilterFragment.FilterListener{
    @SuppressLint("SetTextI18n")
    override fun onPageRequested(value: Int, action: String) {
        when (action) {
            "ADD" -> {
                // From zero the count jumps to value; otherwise both branches add exactly one. For
                // example, 0 with value 3 gives 3, and 3 with value 5 gives 4.
                fragment.appliedFilterCount = if (fragment.appliedFilterCount == 0) {
                    value
                } else {
                    if (value == 1) {
                        fragment.appliedFilterCount + value
                    } else {
                        fragment.appliedFilterCount + 1
                    }

                }
            }
            else -> {
                // Any action other than "ADD" subtracts one.
                fragment.appliedFilterCount -= 1
            }
        }
        fragment.layoutBottomSheetDorteRexBinding.txtFilterCount.text =  (AppHelper.formatInt(fragment.appliedFilterCount) + " " + fragment.resources.getString(R.string.APPLIED)
            .lowercase())

    }

    override fun onClear() {
        fragment.applyFilters()
    }
}
