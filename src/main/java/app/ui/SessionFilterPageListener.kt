package app.ui

import androidx.appcompat.widget.g0_2
import androidx.viewpager.widget.ViewPager
import ui.PeopleTabsFragment
import ui.FilterFragment

class SessionFilterPageListener(
    private val owner: FilterBottomSheet,
) : ViewPager.OnPageChangeListener {
    override fun d(position: Int, positionOffset: Float) {}
    override fun c(position: Int) {
        owner.selectedTabIndex = position
        if (g0_2.o(
                (PeopleTabsFragment::class.java), owner.fragmentClassName
            )
        ) {
            // Guards the lookup, so a position past the category list keeps the previous filterId.
            if (owner.categoryId.size > position) {
                owner.filterId = owner.categoryId.get(position)
            }
            // Only checks non-empty, so fewer field names than tabs will throw on a later
            // position.
            if (owner.categoryFieldName.size > 0) {
                owner.selectedCategoryFieldName = owner.categoryFieldName.get(position)
            }
            // Tag selections are cleared on every tab change in the people view, so they never
            // carry over between categories.
            owner.peopleFilterTagList.clear()
            owner.attendeeTagIds.clear()
            owner.peopleTags.clear()
            // Loads run only when the newly selected tab's fragment has no tags yet, so revisiting
            // a filled tab does not refetch.
            if (!(owner.fragmentsWithTitles
                    .get(owner.selectedTabIndex).fragment as FilterFragment).hasTags
            ) {
                when (position) {
                    0 -> {
                        if (owner.hasIndustryField) {
                            owner.fetchIndustries()
                        } else {
                            owner.fetchInterests()
                        }
                    }

                    // Tab 1 holds interests only when industry took tab 0; otherwise it lists
                    // people from offset 0.
                    1 -> {
                        if (owner.hasInterestField && owner.hasIndustryField) {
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

    override fun b(state: Int) {}
}
