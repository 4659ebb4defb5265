/*
 * Gathers swipe-to-refresh listeners for several screens into one sealed interface, each case
 * holding the screen it reloads and setting that screen's fields directly. Each case that loads
 * data resets the screen's paging or list state before starting the load. Most cases switch the
 * spinner off themselves, some before and some after the load call, while the meetings case leaves
 * it running when it fetches. The chat case only clears the search text.
 */
package app.schedule

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.chat.conversation.NewChatFragment
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import ui.HappeningNowFragment
import ui.LoungeFragment
import ui.RoomsFragment

internal sealed interface RefreshHandler : SwipeRefreshLayout.OnRefreshListener {
    data class MeetingsRefresh(private val fragment: MyScheduleListFragment) : RefreshHandler {
        override fun onRefresh() {
            fragment.meetings.clear()

            // Outside my-schedule mode the meetings are fetched again for the fragment's stored
            // date range; in that mode no request is made and the list is shown empty with a zero
            // badge.
            if (!fragment.isMyScheduleMode) {
                fragment.fetchMyMeetings(fragment.startDateLong, fragment.endDateLong)
            } else {
                val activity = fragment.requireActivity()
                if (activity is MyScheduleMeetingActivity) {
                    activity.updateTabBadges(
                        0,
                        0,
                        MyScheduleListFragment::class.java.simpleName
                    )
                }
                fragment.noDataStub?.visibility = View.VISIBLE
                fragment.binding.rvAllSessions.visibility = View.GONE
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    data class SessionRefresh(private val fragment: GeneralSurveyActivity) : RefreshHandler {
        override fun onRefresh() {
            fragment.binding.swipeRefreshLayout.isRefreshing = false
            fragment.isRefreshing = true
            // Paging restarts from offset 0, with survey pages counted from 0 and quiz pages from
            // 1.
            fragment.listOffset = 0
            fragment.surveyPage = 0
            fragment.quizPage = 1
            fragment.isFirstLoad = true
            // Any feature other than survey or quiz resets the paging state but loads nothing.
            when (fragment.surveyQuizFeature) {
                SurveyQuizFeature.SURVEY -> { fragment.loadSurveys() }
                SurveyQuizFeature.QUIZ -> { fragment.loadQuizzes() }
                else -> null
            }
        }
    }

    data class SurveyLoungeRefresh(private val fragment: LoungeFragment) : RefreshHandler {
        override fun onRefresh() {
            fragment.currentPage = 1
            fragment.totalPages = 0
            fragment.isLoading = false
            fragment.hasMorePages = false
            fragment.isVideoCallStarted = false

            // Opened from the happening-now screen, the lounge list loads with its header hidden;
            // otherwise the previous isHeaderHidden value is kept.
            if (fragment.cameFrom == HappeningNowFragment::class.java.simpleName)
                fragment.isHeaderHidden = true

            println("pageNumber = ${fragment.currentPage}")
            fragment.loadLounges(fragment.isHeaderHidden)
            fragment.binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    data class SurveyRoomsRefresh(private val fragment: RoomsFragment) : RefreshHandler {
        override fun onRefresh() {
            fragment.currentPage = 1
            fragment.totalPages = 0
            fragment.rooms.clear()
            fragment.isLastPage = false
            fragment.isLoading = true

            // From the happening-now screen only fetchRooms runs; elsewhere live rooms and paged
            // rooms are fetched as two separate requests.
            if (fragment.cameFrom == HappeningNowFragment::class.java.simpleName)
                fragment.fetchRooms()
            else {
                fragment.fetchLiveRooms()
                fragment.fetchPagedRooms()
            }
            fragment.binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    data class SurveyChatRefresh(private val fragment: NewChatFragment) : RefreshHandler {
        override fun onRefresh() {
            fragment.binding.swipeRefreshLayout.isRefreshing = false

            val searchViewEditText = fragment.binding.searchBar.searchView.searchViewEditText
            if (searchViewEditText != null)
                searchViewEditText.setText("")
        }
    }
}
