/*
 * Extension properties and functions give bindings, fragments, a session adapter, a bottom sheet
 * and a view model other names that read, write or call existing members directly. The only one
 * that changes data is visibilityConfig, which turns every nullable flag into a plain boolean on
 * the way in.
 */
package app.schedule

import app.callback.TextCallback
import app.databinding.ConstraintProgressBinding
import app.databinding.ListScreenBinding3
import app.databinding.RefreshableListBinding
import app.databinding.ScreenWithAppBarBinding
import app.databinding.SessionListBinding
import app.chat.conversation.NewChatFragment
import app.ui.CancelReasonBottomSheet
import com.torritra.search.SessionListAdapter
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel

// My schedule's list layout (layout_my_schedule_list_fragment) under the names its screens use.
val ListScreenBinding3.rvAllSessions get() = recyclerView
val ListScreenBinding3.swipeRefreshLayout get() = swipeRefresh
/**
 * Gives the root view of the included layout, not a child inside it.
 */
val ListScreenBinding3.bottomPagination get() = includedLayout.root
val ConstraintProgressBinding.btnSecond get() = progressBar

// The meetings list's names for its dates and rows.
val MyScheduleListFragment.meetings get() = schedules
val MyScheduleListFragment.startDateLong get() = startTimeMillis
val MyScheduleListFragment.endDateLong get() = endTimeMillis

// The session rows' adapter as the schedule's callbacks fill it.
val SessionListAdapter.items get() = agendas
/**
 * The getter returns the stored flags as they are, while the setter rewrites each inner pair
 * through shown() and keeps the Int as given. Setting null stores null.
 */
var SessionListAdapter.visibilityConfig: Pair<Triple<Pair<Boolean?, Boolean?>, Pair<Boolean?, Boolean?>, Pair<Boolean?, Boolean?>>, Int>?
    get() = visibilityFlags
    set(value) {
        // For example, ((null, true), (false, null), (true, true)) with 3 is stored as ((false,
        // true), (false, false), (true, true)) with 3.
        visibilityFlags = value?.let { (t, n) -> Pair(Triple(t.first.shown(), t.second.shown(), t.third.shown()), n) }
    }
/**
 * Only true stays true, and both null and false become false.
 */
private fun Pair<Boolean?, Boolean?>.shown() = Pair(first == true, second == true)

// The meeting answer's reason sheet and view model under the names the meetings list calls.
var CancelReasonBottomSheet.listener: TextCallback?
    get() = fragmentBinding
    set(value) { fragmentBinding = value }
/**
 * Read from the companion's tag member.
 */
val CancelReasonBottomSheet.Companion.TAG get() = tag
/**
 * Calls dispose() on the view model and returns what it returns.
 */
fun MeetingInteractionViewModel.resetInteractionResponse() = dispose()

// The refresh handlers' names for the lounge's, chat's and happening-now lists.
val SessionListBinding.swipeRefreshLayout get() = swipeRefresh
val NewChatFragment.binding get() = fragmentBinding
val ScreenWithAppBarBinding.swipeRefreshLayout get() = swipeRefresh
val ScreenWithAppBarBinding.searchBar get() = includedEmptyState
val RefreshableListBinding.swipeRefresh get() = refreshLayout
