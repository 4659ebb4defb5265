/*
 * Applies the filter sheet's result to the current page's fragment, passing it the owner's two
 * selection lists and updating the badge from their combined size.
 */
package dorterex

import android.view.View
import app.ui.FilterBottomSheet

class ApplyClickListener(val owner: DorteRexFragment2) :
    FilterBottomSheet.OnFilterAppliedListener {
    override fun onFilterApplied() {
        // Nothing is applied while the adapter has no page at the current position.
        if (owner.adapter.fragments.getOrNull(owner.pageIndex) != null) {
            // With 2 category names and 1 tag name the badge shows 3; with neither selected, the
            // count view is hidden rather than set.
            if (owner.categoryNames.size + owner.tagNames.size > 0) {
                DorteRexFragment2.setBadgeCount(owner, owner.categoryNames.size + owner.tagNames.size)
                (owner.fragmentTabs[owner.pageIndex].fragment as DorteRexFragment).applyFilters(
                    owner.tagNames,
                    owner.categoryNames
                )
            } else {
                (owner.fragmentTabs[owner.pageIndex].fragment as DorteRexFragment).applyFilters(
                    owner.tagNames,
                    owner.categoryNames
                )
                owner.binding.includedBanner.linFilterSelectedCount.visibility = View.GONE
            }
        }
    }
}
