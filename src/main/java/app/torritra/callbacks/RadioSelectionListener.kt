/*
 * Reacts to a radio group selection on one of three screens, chosen by kind: the search screen's
 * All/Speakers/Attendees filter, the attendee list's member-group buttons, or the speaker list's
 * category buttons. Each branch acts only when the newly checked button is being pressed, then
 * restyles it and unchecks its siblings through RadioGroupHelper. The search branch toggles the
 * speaker and attendee containers and rewrites the selection count from the visible adapters. The
 * two fragment branches show a progress dialog on the hosting activity, reset paging state and
 * selected ids, and start a new load. The private extensions at the end map the names used here
 * onto the fragments' own fields.
 */
package app.torritra.callbacks

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import app.util2.RadioGroupHelper
import com.torritra.geckocon24.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import ui.AttendeeListFragment
import ui.DelegatesFragment
import ui.PeopleTabsFragment

/**
 * kind selects both the branch and the type target is cast to: 0 expects SearchActivity, 1
 * AttendeeListFragment and any other value DelegatesFragment; a mismatch throws ClassCastException
 * on the first handled selection.
 */
class RadioSelectionListener(
    val kind: Int,
    val target: Any
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val activity = target as SearchActivity
                val rb = group.findViewById<RadioButton>(checkedId)

                // Only checks made while the button is pressed are handled, so checks set from
                // code while nothing is pressed leave the screen untouched.
                if (rb.isPressed) {
                    when (rb.id) {
                        activity.binding.rbAll.id -> {
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                        }

                        activity.binding.rbSpeakers.id -> {
                            activity.binding.speakersContainer.visibility = View.VISIBLE
                            activity.binding.attendeesContainer.visibility = View.GONE
                        }

                        activity.binding.rbAttendees.id -> {
                            activity.binding.speakersContainer.visibility = View.GONE
                            activity.binding.attendeesContainer.visibility = View.VISIBLE
                        }
                    }

                    val label = rb.text.toString()

                    var speakerCount = 0
                    var attendeeCount = 0

                    // Counts come only from containers left visible by the toggles above and only
                    // when an adapter is set: e.g. with 4 speakers and 10 attendees loaded, All
                    // shows 14, Speakers 4 and Attendees 10.
                    if (activity.binding.speakersContainer.visibility == View.VISIBLE &&
                        activity.binding.rvSpeakers.adapter != null
                    ) {
                        speakerCount = activity.binding.rvSpeakers.adapter!!.itemCount
                    }

                    if (activity.binding.attendeesContainer.visibility == View.VISIBLE &&
                        activity.binding.rvAttendees.adapter != null
                    ) {
                        attendeeCount = activity.binding.rvAttendees.adapter!!.itemCount
                    }
                    val resultCount = speakerCount + attendeeCount

                    // The query is read straight from the search field, unquoted, and is empty
                    // when the field or its text is null.
                    val query = activity.binding.toolbar.searchView.getSearchViewEditText()?.text?.toString() ?: ""
                    activity.binding.tvSelectionResults.text = activity.buildResultText(resultCount, query, label)

                    RadioGroupHelper.setCheckedStyle(rb, true)
                    RadioGroupHelper.uncheckOthers(activity.binding.radioGrpSelection, rb.id)
                }
            }

            1 -> {
                val fragment = target as AttendeeListFragment
                val rb = group.findViewById<RadioButton>(checkedId)

                if (rb.isPressed) {
                    RadioGroupHelper.setCheckedStyle(rb, true)
                    RadioGroupHelper.uncheckOthers(group, rb.id)
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).showProgressDialog(fragment.requireContext())
                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                        (fragment.requireActivity() as ViewAllNavigationActivity).showProgressDialog(fragment.requireContext())
                    }
                    if (fragment.selectedIds.isNotEmpty()) fragment.selectedIds.clear()
                    // Through the extensions below, offset and isRefreshing write totalPages and
                    // isLastPage, so this resets the attendee list's page count and last-page flag
                    // along with page and isLoading before the fetch.
                    fragment.offset = 0
                    fragment.page = 0
                    fragment.isLoading = false
                    fragment.isRefreshing = false
                    // Button ids are treated as 1-based positions into items: checked id 3 selects
                    // items[2], and an id past the end of the list throws
                    // IndexOutOfBoundsException.
                    val selectedPos = checkedId - 1
                    fragment.memberId = fragment.items[selectedPos].id
                    // When the fragment sits inside a PeopleTabsFragment, the parent gets the same
                    // member id.
                    val parent = fragment.parentFragment as PeopleTabsFragment?
                    if (parent != null) {
                        parent.memberId = fragment.memberId
                    }
                    fragment.fetchAttendees(false)

                }
            }

            else -> {
                val fragment = target as DelegatesFragment
                val rb = group.findViewById<RadioButton>(checkedId)
                if (rb.isPressed) {
                    RadioGroupHelper.setCheckedStyle(rb, true)
                    RadioGroupHelper.uncheckOthers(group, rb.id)
                    if (fragment.requireActivity() is MainActivity) {
                        (fragment.requireActivity() as MainActivity).showProgressDialog(fragment.requireContext())
                    } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                        (fragment.requireActivity() as ViewAllNavigationActivity).showProgressDialog(fragment.requireContext())
                    }
                    // Speaker paging restarts at page 1, where the attendee branch restarts at
                    // page 0; offset and isRefreshing here reset totalPages and hasMorePages.
                    fragment.page = 1
                    fragment.offset = 0
                    fragment.isLoading = false
                    fragment.isRefreshing = false
                    fragment.selectedNames.clear()
                    fragment.selectedIds.clear()
                    val selectedPos = checkedId - 1

                    // The "ALL" group selects every group id
                    if (fragment.groups.size > selectedPos &&
                        !fragment.groups[selectedPos].name.isNullOrEmpty() &&
                        fragment.groups[selectedPos].name == fragment.getString(R.string.ALL)
                    ) {
                        for (i in fragment.groups.indices) {
                            if (!fragment.groups[i].id.isNullOrEmpty()) {
                                fragment.selectedIds.add(fragment.groups[i].id)
                            }
                        }
                    } else if (fragment.groups.size > selectedPos) {
                        if (!fragment.groups[selectedPos].id.isNullOrEmpty()) {
                            fragment.selectedIds.add(fragment.groups[selectedPos].id)
                        }
                    }
                    fragment.reloadDelegates()

                }
            }
        }
    }
}

// The attendee list's group and paging state under the names the radio handler resets.
private var AttendeeListFragment.memberId: String
    get() = selectedGroupId
    set(value) { selectedGroupId = value }
private val AttendeeListFragment.items get() = memberGroups
private val AttendeeListFragment.selectedIds get() = selectedTags
private var AttendeeListFragment.offset: Int
    get() = totalPages
    set(value) { totalPages = value }
private var AttendeeListFragment.isRefreshing: Boolean
    get() = isLastPage
    set(value) { isLastPage = value }

// The speaker list's category and paging state under the same names.
private val DelegatesFragment.groups get() = categoryMemberGroupList
private val DelegatesFragment.selectedIds get() = categoryIds
private val DelegatesFragment.selectedNames get() = ArrayList<String>()
private var DelegatesFragment.offset: Int
    get() = totalPages
    set(value) { totalPages = value }
private var DelegatesFragment.isRefreshing: Boolean
    get() = hasMorePages
    set(value) { hasMorePages = value }
private fun DelegatesFragment.reloadDelegates() = loadSpeakers()

private fun com.torritra.hdscomponents.search.HDSSearchView.getSearchViewEditText() = searchViewEditText
