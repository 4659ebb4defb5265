/*
 * Keeps the filter sheet's applied-filter count in step with add and remove requests from the
 * filter pages. After each change it rebuilds the tab strip from the pager and rewrites the
 * sheet's count label. Every request reads and changes the same bottomSheet state.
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

class DorteRexTabListener(
    viewPager: BottomSheetViewPager,
    tabLayout: CustomThemeTabLayout,
    bottomSheet: FilterBottomSheet
) : FilterFragment.FilterListener {
    private val bottomSheet: FilterBottomSheet
    private val viewPager: ViewPager
    private val tabLayout: TabLayout

    @SuppressLint("SetTextI18n")
    override fun onPageRequested(page: Int, countRequest: String) {
        // Only the exact string "ADD" raises the count, and any other value lowers it by one. From
        // zero the page value seeds the count, and after that it grows by one either way: 0 then
        // ADD 3 gives 3, and a further ADD 5 gives 4.
        if (countRequest == "ADD") {
            if (bottomSheet.appliedFilterCount == 0) {
                bottomSheet.appliedFilterCount = page
            }else {
                if (page == 1) {
                    bottomSheet.appliedFilterCount += page
                } else {
                    bottomSheet.appliedFilterCount += 1
                }
            }
        } else {
            bottomSheet.appliedFilterCount = bottomSheet.appliedFilterCount - 1
        }
        // The tabs are cleared and re-created from the pager before the sheet sets up its own tab
        // views.
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        bottomSheet.setupTabViews(viewPager, tabLayout)
        bottomSheet.layoutBottomSheetDorteRexBinding.txtFilterCount.text =
            AppHelper.formatInt(bottomSheet.appliedFilterCount) + " " + bottomSheet.resources.getString(
                R.string.APPLIED
            ).lowercase(Locale.ROOT)
    }

    /**
     * This does not reset the count; it only asks the sheet to apply its filters.
     */
    override fun onClear() {
        bottomSheet.applyFilters()
    }

    init {
        this.bottomSheet = bottomSheet
        this.viewPager = viewPager
        this.tabLayout = tabLayout
    }
}
