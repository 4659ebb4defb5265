/*
 * Gives the filter sheets' listener and fragment types the names the lounge and rooms filters use.
 * It also maps binding views to the filter badge names their listeners read.
 */
package ui

import app.databinding.ChatScreenBinding
import app.databinding.ScreenContentBinding
import app.databinding.SearchLayoutBinding
import app.databinding.SessionListBinding
import app.databinding.ShimmerListBinding3
import app.ui.FilterBottomSheet
import com.torritra.ui.activity.main.MainActivity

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
    /**
     * The picked tags replace the selected ids rather than add to them, so picking none empties
     * the selection.
     */
    override fun onTagsChanged(tags: ArrayList<String>) {
        fragment.selectedOrganisationIds.clear()
        fragment.selectedOrganisationIds.addAll(tags)
    }
}

// The filter count badges of the lounge, agenda and rooms screens, as their filter listeners name them.
val SessionListBinding.filterCountLayout get() = layoutSpeakers
val SessionListBinding.filterCountText get() = txtEmpty
val SessionViewPagerFragment.binding get() = fragmentLayoutBinding
val ScreenContentBinding.filterCountLayout get() = rightCardLayout
val ScreenContentBinding.filterCountText get() = captionText
val ScreenContentBinding.liveToggle get() = toggleSwitch
val ShimmerListBinding3.emptyFilterState get() = footer
/**
 * On the search banner this is the same view as filterCountBadge.
 */
val SearchLayoutBinding.filterCountLayout get() = linFilterSelectedCount
val SearchLayoutBinding.captionText get() = tvFilterCount

/** The group chat's message box, where the mention suggestions drop down. */
val ChatScreenBinding.mentionInput get() = autoCompleteText

/** The main screen's loading overlay over the attendee list while a picked filter applies. */
fun showOverlay(fragment: AttendeeListFragment) = (fragment.requireActivity() as? MainActivity)?.showLoader(fragment.requireContext())
/**
 * Both overlay calls do nothing unless the host is MainActivity; requireActivity throws if the
 * fragment is detached.
 */
fun hideOverlay(fragment: AttendeeListFragment) = (fragment.requireActivity() as? MainActivity)?.hideLoader()
