/*
 * Handles pull-to-refresh for four fragments chosen by the type code: 0 the attendee list, 1
 * delegates, 2 reception, and any other value the DorteRex fragment. Each branch resets that
 * fragment's paging and list state before calling its loaders, so the load starts over with
 * nothing left from earlier pages. Reception reloads a section only when the host activity names
 * the matching tab, otherwise hiding that section. Every branch stops the refresh spinner itself
 * at its end, after the loader calls return.
 */
package ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listeners2.BaseBindingActivity
import com.torritra.ui.activity.main.MainActivity
import dorterex.DorteRexFragment

/**
 * type must match the fragment's class, since each branch casts without checking; a mismatch
 * throws ClassCastException when the user refreshes.
 */
class RefreshListener(val fragment: Fragment, val type: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (type) {
            0 -> { // AttendeeListFragment
                val frag = fragment as AttendeeListFragment
                val REQUEST = AttendeeListFragment.REQUEST
                // Members are emptied on every refresh, whether or not recommendations are fetched
                // again below.
                if (!frag.members.isEmpty()) {
                    frag.members.clear()
                }
                // isAdded is checked before requireActivity, which throws when the fragment is
                // detached; recommendations refetch only when the activity reports an active
                // feature.
                if (frag.isAdded && frag.requireActivity() is BaseBindingActivity<*>) {
                    val activity = frag.requireActivity() as BaseBindingActivity<*>
                    if (activity.hasActiveFeature()) {
                        frag.fetchRecommendations()
                    }
                }
                // Attendees reload only when a group is selected; page 0, a cleared list and
                // isLastPage false let fetchAttendees(false) begin a fresh first page.
                if (frag.selectedGroupId.isNotEmpty()) {
                    frag.page = 0
                    frag.totalPages = 0
                    frag.attendees.clear()
                    frag.isLoading = false
                    frag.isLastPage = false
                    frag.fetchAttendees(false)
                }
                // The spinner stops even when no group is selected and nothing was fetched.
                frag.fragmentLayoutBinding.swipeRefresh.isRefreshing = false
            }
            1 -> { // DelegatesFragment
                val frag = fragment as DelegatesFragment
                val INITIAL_VALUE = DelegatesFragment.INITIAL_VALUE
                // Delegates page from 1, unlike attendees from 0; speakers are cleared before
                // loadSpeakers so the new page does not append to stale entries.
                frag.page = 1
                frag.totalPages = 0
                frag.isLoading = false
                frag.hasMorePages = false
                frag.speakers.clear()
                frag.loadSpeakers()
                // binding is nullable here, so a destroyed view skips the spinner reset instead of
                // throwing.
                frag.binding?.swipeRefresh?.isRefreshing = false
            }
            2 -> { // ReceptionFragment
                val frag = fragment as ReceptionFragment
                val INITIAL_STATE = ReceptionFragment.INITIAL_STATE
                // When the fragment came from MainActivity the whole reload is skipped and only
                // the spinner is stopped.
                if (frag.cameFrom != "MainActivity") {
                    frag.loadEventBanners()
                    // Check if ROOMS tab is included
                    if (frag.requireActivity() is BaseBindingActivity<*>) {
                        val activity = frag.requireActivity() as BaseBindingActivity<*>
                        // An empty tab name means the tab is absent, so the rooms section is
                        // hidden; hosts that are not a BaseBindingActivity always load rooms.
                        if (activity.getTabNameOrDefault("ROOMS").isEmpty()) {
                            frag.binding?.sixthLayout?.visibility = View.GONE
                        } else {
                            frag.loadRooms()
                        }
                    } else {
                        frag.loadRooms()
                    }
                    // Check if AGENDA tab is included
                    if (frag.requireActivity() is BaseBindingActivity<*>) {
                        val activity = frag.requireActivity() as BaseBindingActivity<*>
                        // A missing agenda tab hides both the second and fourth sections; a
                        // present one loads both sessions and live sessions.
                        if (activity.getTabNameOrDefault("AGENDA").isEmpty()) {
                            frag.binding?.secondLayout?.visibility = View.GONE
                            frag.binding?.fourthLayout?.visibility = View.GONE
                        } else {
                            frag.loadSessions()
                            frag.loadLiveSessions()
                        }
                    } else {
                        frag.loadSessions()
                        frag.loadLiveSessions()
                    }
                    // Check if LEADERBOARD tab is included
                    if (frag.requireActivity() is BaseBindingActivity<*>) {
                        val activity = frag.requireActivity() as BaseBindingActivity<*>
                        // Same rule as rooms: no leaderboard tab hides the third section,
                        // otherwise the leaderboard loads.
                        if (activity.getTabNameOrDefault("LEADERBOARD").isEmpty()) {
                            frag.binding?.thirdLayout?.visibility = View.GONE
                        } else {
                            frag.loadLeaderboard()
                        }
                    } else {
                        frag.loadLeaderboard()
                    }
                    // Check if PEOPLE tab is included; speakers are only loaded when it is
                    run peopleCheck@{
                        if (frag.requireActivity() is BaseBindingActivity<*>) {
                            val activity = frag.requireActivity() as BaseBindingActivity<*>
                            if (activity.getTabNameOrDefault("PEOPLE").isEmpty()) {
                                frag.binding?.seventhLayout?.visibility = View.GONE
                                return@peopleCheck
                            }
                        }
                        // Speakers load only under MainActivity, with at least two tab names or
                        // exactly one equal to SPEAKERS; a single AGENDA tab loads nothing.
                        if (frag.requireActivity() is MainActivity) {
                            if ((frag.hostActivity as MainActivity).tabNames.size >= 2) {
                                frag.loadSpeakers(); }
                            else if ((frag.hostActivity as MainActivity).tabNames != null && (frag.hostActivity as MainActivity).tabNames
                                    .isNotEmpty() && (frag.hostActivity as MainActivity).tabNames[0] == "SPEAKERS"
                            ) {
                                frag.loadSpeakers();
                            }
                        }
                    }
                    // Check if MEETINGS tab is included
                    if (frag.requireActivity() is BaseBindingActivity<*>) {
                        val activity = frag.requireActivity() as BaseBindingActivity<*>
                        val meetingsTabName = activity.getTabNameOrDefault("MEETINGS")
                        if (meetingsTabName.isEmpty()) {
                            frag.binding?.fifthLayout?.visibility = View.GONE
                        } else {
                            frag.loadMeetings()
                        }
                    } else {
                        frag.loadMeetings()
                    }
                    // Event details are bound after every section loader has been called, and only
                    // on this non-MainActivity path.
                    frag.bindEventDetails()
                }
                frag.binding?.swipeRefresh?.isRefreshing = false
            }
            else -> { // DorteRexFragment
                val frag = fragment as DorteRexFragment
                val DEFAULT_SECTION = DorteRexFragment.DEFAULT_SECTION
                // Exhibitor state restarts at page and offset 0 with the list nulled and
                // hasMorePages true, so the fetch below starts over.
                frag.currentPage = 0
                frag.pageOffset = 0
                frag.exhibitors = null
                frag.hasMorePages = true
                // Titles win when any exist: with one category title selected, the titles are
                // passed and selectedCategories is ignored; tags follow the same rule.
                val categoriesToUse = if (frag.selectedCategoryTitles.size > 0) frag.selectedCategoryTitles else frag.selectedCategories
                val tagsToUse = if (frag.selectedTagTitles.size > 0) frag.selectedTagTitles else frag.selectedTags
                frag.fetchExhibitors(categoriesToUse, tagsToUse)
                frag.binding.swipeContainer.isRefreshing = false
            }
        }
    }
}
