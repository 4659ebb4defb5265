/*
 * Handles filter page requests from a FilterFragment and keeps the FilterBottomSheet's
 * applied-filter count, tabs and count label in step. Each request adjusts the count, rebuilds the
 * tabs and rewrites the label; clearing reapplies the filters.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.theme.views.CustomThemeTabLayout
import com.torritra.utils.BottomSheetViewPager
import app.util2.AppHelper
import ui.FilterFragment
import java.util.Locale

class DorteRexTabListener2(
    viewPager: BottomSheetViewPager,
    tabLayout: CustomThemeTabLayout, val sheet: FilterBottomSheet
) : FilterFragment.FilterListener {

    val tabLayout: TabLayout = tabLayout
    val viewPager: ViewPager = viewPager

    @SuppressLint("SetTextI18n")
    override fun onPageRequested(pageNumber: Int, requestType: String) {
        if (requestType == "ADD") {
            // From zero the count jumps to pageNumber; otherwise it grows by one either way, e.g.
            // 0 with page 3 becomes 3, then page 5 makes it 4. Any other request type removes one.
            when (sheet.appliedFilterCount) {
                0 -> {
                    sheet.appliedFilterCount = pageNumber
                }
                else -> {
                    if (pageNumber ==1)
                    sheet.appliedFilterCount += pageNumber
                    else
                        sheet.appliedFilterCount += 1
                }
            }
        } else {
            sheet.appliedFilterCount -= 1
        }
        // setupWithViewPager recreates the tabs, so setupTabViews must run after it for the custom
        // tab views to stick.
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        sheet.setupTabViews(viewPager, tabLayout)

        sheet.layoutBottomSheetDorteRexBinding.txtFilterCount.text =
            AppHelper.formatInt(sheet.appliedFilterCount) + " " +
                    sheet.resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)

    }


    override fun onClear() {
        sheet.applyFilters()
    }
}
