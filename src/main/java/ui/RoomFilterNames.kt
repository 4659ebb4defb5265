package ui

import app.ui.FilterBottomSheet

// The lounge's organisation filter (OrganisationListHandler) and the rooms' (FilterDataCallback)
// build their sheets with these names.
typealias RoomFilterFragment = LoungeFragment
typealias ExhibitorAnalyticsDao = TagSelectionCallback
typealias RoomFilterSearchListener = DateRangeListener
typealias FilterAppliedListener = FilterChangeListener
typealias NotificationAdapter = CategorySelectionListener
typealias RoomCountUpdater = SessionCountUpdater

/** The rooms' picked date range. */
val RoomsFragment.selectedRoomsDateForFilter get() = selectedDateRange

/** The rooms' and lounge's sheets hold organisations and dates only: there is no category to take. */
class CategorySelectionListener : FilterBottomSheet.OnCategoryChangedListener {
    override fun onCategoryChanged(categories: ArrayList<String>) {}
}

/** The rooms' picked organisations replace the selected organisation ids. */
class TagSelectionListener2(private val fragment: RoomsFragment) : FilterBottomSheet.OnTagsChangedListener {
    override fun onTagsChanged(tags: ArrayList<String>) {
        fragment.selectedOrganisationIds.clear()
        fragment.selectedOrganisationIds.addAll(tags)
    }
}
