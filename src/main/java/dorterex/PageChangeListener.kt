/*
 * Mirrors the newly selected page's filter state into the owner: it records the index, empties all
 * six selection collections and refills four of them from that page's fragment.
 */
package dorterex

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(val owner: DorteRexFragment2) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(
        position: Int     , positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(pageIndex: Int) {
        owner.pageIndex = pageIndex

        // categoryNames and tagNames stay empty afterwards, so sheet selections not yet applied
        // are dropped on a page change.
        owner.categoryNames.clear()
        owner.tagNames.clear()
        owner.categories.clear()
        owner.tags.clear()
        owner.subsectionNames.clear()
        owner.sectionNames.clear()

        // Reload the filter state of the fragment shown on the newly selected page
        val fragment =
            owner.fragmentTabs[owner.pageIndex].fragment as DorteRexFragment
        owner.sectionNames.addAll(fragment.selectedCategoryTitles)
        owner.categories.addAll(fragment.refreshCategorySelection())

        owner.subsectionNames.addAll(fragment.selectedTagTitles)
        owner.tags.addAll(fragment.refreshTagSelection())

        // For example, 2 category titles and 1 tag title give a badge of 3.
        DorteRexFragment2.setBadgeCount(owner, owner.sectionNames.size + owner.subsectionNames.size)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
