/*
 * Keeps a FilterBottomSheet's second-tab applied count in step with selection changes reported by
 * a FilterFragment, and refreshes its tag tab after each change. A clear request re-applies the
 * filters.
 */
package app.ui

import android.annotation.SuppressLint
import ui.FilterFragment

class CounterListener(private val fragment: FilterBottomSheet) : FilterFragment.FilterListener {
    @SuppressLint("SetTextI18n")
    override fun onPageRequested(filterSelectedCount: Int, type: String) {
        if(type == "ADD") {
            // From zero the count takes the reported number (0 → 5). After that, either branch
            // adds exactly one, and any type other than "ADD" subtracts one.
            if (fragment.secondTabAppliedCount == 0) {
                fragment.secondTabAppliedCount = filterSelectedCount
            } else {
                if(filterSelectedCount == 1) {
                    fragment.secondTabAppliedCount += filterSelectedCount
                } else {
                    fragment.secondTabAppliedCount += 1
                }
            }
        } else {
            fragment.secondTabAppliedCount -= 1
        }
        fragment.refreshTagTab()
    }

    override fun onClear() {
        fragment.applyFilters()
    }
}
