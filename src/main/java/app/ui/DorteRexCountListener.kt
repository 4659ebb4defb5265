/*
 * Keeps the filter sheet's applied-filter counter in step with add and remove events and redraws
 * its label, such as "2 applied"; clearing makes the sheet apply its filters again.
 */
package app.ui

import android.annotation.SuppressLint
import com.torritra.geckocon24.R
import app.util2.AppHelper
import java.util.Locale
import ui.FilterFragment

class DorteRexCountListener(val fragment: FilterBottomSheet) : FilterFragment.FilterListener {
    @SuppressLint("SetTextI18n")
    override fun onPageRequested(count: Int, action: String) {
        // Any action other than ADD counts as a removal and lowers the counter by one.
        if (action == "ADD") {
            // From zero the counter takes count as given; otherwise it grows by exactly one
            // whatever count is, so 3 with count 5 becomes 4.
            if (fragment.appliedFilterCount == 0) {
                fragment.appliedFilterCount = count
            } else {
                val current = fragment.appliedFilterCount
                if (count == 1) {
                    fragment.appliedFilterCount = current + count
                } else {
                    fragment.appliedFilterCount = current + 1
                }
            }
        } else {
            fragment.appliedFilterCount--
        }
        val appliedFilterText = fragment.layoutBottomSheetDorteRexBinding.txtFilterCount
        val formatInt = AppHelper.formatInt(fragment.appliedFilterCount)
        val applied = fragment.resources.getString(R.string.APPLIED)
        // Locale.ROOT keeps the lowercasing the same on every device locale.
        val lowerCase = applied.lowercase(Locale.ROOT)
        appliedFilterText.text = "$formatInt $lowerCase"
    }

    override fun onClear() {
        fragment.applyFilters()
    }
}
