/*
 * A swipe-to-refresh listener shared by two fragment types, chosen by fragIdentifier. With 0,
 * anyFragment is cast to MyScheduleListFragment; with any other value, it is cast to
 * SessionHappeningNowFragment. A mismatched pair throws ClassCastException when the user
 * refreshes.
 */
package app.schedule

import android.view.View
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import ui.SessionHappeningNowFragment

class RefreshListener(
    private val anyFragment: Fragment, private val
    fragIdentifier:Int): SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        if (fragIdentifier == 0) {
            val scheduleListFragment = (anyFragment as MyScheduleListFragment)
            // The old list is cleared before any refetch or empty state is shown.
            scheduleListFragment.schedules.clear()
            // Outside my-schedule mode, meetings are refetched for the stored time range. In
            // my-schedule mode, badge counts are set to 0 and the empty state is shown without
            // fetching.
            if (!scheduleListFragment.isMyScheduleMode) {
                scheduleListFragment.fetchMyMeetings(
                    scheduleListFragment.startTimeMillis,
                    scheduleListFragment.endTimeMillis
                )
            } else {
                if (scheduleListFragment.requireActivity() is MyScheduleMeetingActivity) {
                    (scheduleListFragment.requireActivity() as MyScheduleMeetingActivity).updateTabBadges(
                        0,
                        0,
                        MyScheduleListFragment::class.java.simpleName
                    )
                }
                scheduleListFragment.noDataStub?.visibility = View.VISIBLE
                scheduleListFragment.binding.rvAllSessions.visibility = View.GONE
                scheduleListFragment.binding.swipeRefresh.isRefreshing = false
            }
        } else {
            val sessionHappeningNowFragment=(anyFragment as SessionHappeningNowFragment)
            sessionHappeningNowFragment.agendaItems.clear()
            // The spinner is turned off as soon as fetchSessions returns.
            sessionHappeningNowFragment.isFirstLoad=true
            sessionHappeningNowFragment.fetchSessions("", "YES")
            (anyFragment as SessionHappeningNowFragment).getBinding().swipeRefresh.isRefreshing=false
        }
    }

}
