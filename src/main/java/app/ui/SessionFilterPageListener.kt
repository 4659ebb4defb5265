/*
 * Keeps the filter sheet in step with its ViewPager. On each page selection it records the tab
 * position. Only for the people-tabs filter does it go further: it picks that tab's category ids,
 * clears the tag state, and loads data for tabs whose FilterFragment has no tags. For other
 * fragment classes, only the position is stored.
 */
package app.ui

import androidx.viewpager.widget.ViewPager
import ui.PeopleTabsFragment
import ui.FilterFragment

class SessionFilterPageListener(
    private val owner: FilterBottomSheet,
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        owner.selectedTabPosition = position
        if (PeopleTabsFragment::class.java.simpleName == owner.fragmentClassName) {
            // A position beyond categoryId keeps the previous filterId.
            if (owner.categoryId.size > position) {
                owner.filterId = owner.categoryId.get(position)
            }
            // Guards the lookup, so a position past the field names keeps the previous
            // selectedCategoryId.
            if (owner.categoryFieldName.size > position) {
                owner.selectedCategoryId = owner.categoryFieldName.get(position)
            }
            // All three tag lists are cleared on every people-tab switch, even when no fetch
            // follows.
            owner.peopleFilterTagList.clear()
            owner.selectedTagIdList.clear()
            owner.peopleTags.clear()
            // The page's fragment is cast to FilterFragment and looked up by selectedTabPosition,
            // which now equals position.
            if (!(owner.fragmentsWithTitles
                    .get(owner.selectedTabPosition).fragment as FilterFragment).hasTags
            ) {
                // Tab 0 loads industries when the industry field exists, otherwise interests. Tab
                // 1 loads interests only when both fields exist. With an industry field but no
                // interests field, tab 1 fetches people instead. Tabs 2 and up always fetch people
                // starting at 0.
                when (position) {
                    0 -> {
                        if (owner.hasIndustryField) {
                            owner.fetchIndustries()
                        } else {
                            owner.fetchInterests()
                        }
                    }

                    1 -> {
                        if (owner.hasInterestsField && owner.hasIndustryField) {
                            owner.fetchInterests()
                        } else {
                            owner.fetchPeople(
                                0,
                                null
                            )
                        }
                    }

                    else -> {
                        owner.fetchPeople(
                            0,
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
