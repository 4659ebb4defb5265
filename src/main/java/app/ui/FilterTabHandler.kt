/*
 * Keeps the filter sheet's applied-filter count in step with filter changes and rebuilds its tabs
 * after each change; onClear hands off to the sheet's applyFilters.
 */
package app.ui

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager
import app.util2.AppHelper
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.theme.views.CustomThemeTabLayout
import com.torritra.utils.BottomSheetViewPager
import java.util.Locale
import ui.FilterFragment

class FilterTabHandler(
    viewPager: BottomSheetViewPager,
    tabLayout: CustomThemeTabLayout,
    private val owner: FilterBottomSheet
) : FilterFragment.FilterListener {
    private val tabLayout: TabLayout = tabLayout
    private val viewPager: ViewPager = viewPager
    @SuppressLint("SetTextI18n")
    override fun onPageRequested(position: Int, type: String) {
        // For ADD, a zero count becomes position, otherwise one is added. Count 0 with position 3
        // gives 3; count 2 with position 1 gives 3; count 2 with position 4 also gives 3.
        if (type == "ADD") {
            val currentCount = owner.appliedFilterCount
            owner.appliedFilterCount = if (currentCount == 0) {
                position
            } else if (position == 1) {
                currentCount + position
            } else {
                currentCount + 1
            }
        } else {
            // Any type other than ADD removes one filter from the count.
            owner.appliedFilterCount--
        }

        owner.layoutBottomSheetDorteRexBinding.txtFilterCount.text = AppHelper.formatInt(
            AppHelper.instance, owner.appliedFilterCount) + " " + owner.resources.getString(R.string.APPLIED).lowercase(Locale.ROOT)

        // Tabs are cleared and rebuilt from the pager before setupTabViews restyles them, so the
        // sheet works on fresh tab views.
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        owner.setupTabViews(viewPager, tabLayout)
    }

    override fun onClear() {
        owner.applyFilters()
    }

}
