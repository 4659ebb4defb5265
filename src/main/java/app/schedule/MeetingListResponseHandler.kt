/*
 * Handles a meeting list response for the schedule list fragment by posting whether meetings exist
 * on the EventBus, converting and filtering the meetings, then copying them into the fragment's
 * schedules and from there into the adapter. fragment.schedules is cleared first, so afterwards it
 * holds only the filtered meetings of this response. The closing block picks the empty state,
 * badge and spinner from that list and runs on success and on error alike, so the refresh spinner
 * always stops.
 */
package app.schedule

import android.view.View
import app.models.ScreenStatus
import app.util2.AppHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.myschedule.model.response.MeetingResponse
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import org.greenrobot.eventbus.EventBus

/**
 * Fills the schedule list from a meeting list response, leaving out cancelled and declined meetings,
 * and switches between the list and the empty state.
 */
internal class MeetingListResponseHandler(
    private val fragment: MyScheduleListFragment
) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        val payload = response.success?.data as MeetingResponse?
        if (response.error == null && response.success != null && payload != null) {
            fragment.schedules.clear()
            // meetingAvailable receives this flag as is, so it is true when meetings exist.
            val hasItems = !payload.meetings.isNullOrEmpty()
            // The flag counts meetings before filtering, so a response that holds only cancelled
            // or declined meetings still reports meetings as available.
            EventBus.getDefault()
                .post(
                    ScreenStatus(
                        screen = MyScheduleListFragment::class.java.simpleName,
                        meetingAvailable = hasItems
                    )
                )

            // calendarEnabled changes only when the payload carries showCal; a missing value keeps
            // the adapter's previous setting.
            if (payload.showCal != null) {
                fragment.adapter.calendarEnabled = payload.showCal ?: false
            }

            // Round-trips the meetings through JSON to get a list of ListSchedule
            val schedules = payload.meetings
                .takeIf { !it.isNullOrEmpty() }
                ?.let { items ->
                    Gson().fromJson<List<ListSchedule>>(
                        Gson().toJson(items),
                        object : TypeToken<List<ListSchedule>?>() {}.type
                    )
                }
                ?.filter { meeting ->
                    meeting.meetingStatus != "CANCELLED" &&
                        meeting.meetingStatus != "DECLINED"
                }
                ?.takeIf { it.isNotEmpty() }

            // schedules is null when there were no meetings or all were cancelled or declined; the
            // adapter then keeps its old rows, while the empty state below is chosen from the
            // already cleared fragment list.
            if (schedules != null) {
                val activity = fragment.requireActivity()
                if (activity is MyScheduleMeetingActivity) {
                    // The badge shows the filtered count, for example five meetings with two
                    // declined give a badge of three.
                    activity.updateTabBadges(0, schedules.size, MyScheduleListFragment::class.java.simpleName)
                }

                if (payload.meetings != null) {
                    fragment.schedules.addAll(schedules)
                }

                fragment.binding.rvAllSessions.adapter = fragment.adapter
                fragment.adapter.schedules.clear()
                fragment.adapter.schedules.addAll(fragment.schedules)
                fragment.adapter.notifyDataSetChanged()
            }
        } else {
            AppHelper.showErrorMessage(fragment.requireActivity(), null, response.error?.message.toString(), true)
        }

        if (fragment.schedules.isEmpty()) {
            fragment.noDataStub?.visibility = View.VISIBLE
            fragment.binding.rvAllSessions.visibility = View.GONE
            val activity = fragment.requireActivity()
            if (activity is MyScheduleMeetingActivity) {
                activity.updateTabBadges(0, 0, MyScheduleListFragment::class.java.simpleName)
            }
        } else {
            fragment.noDataStub?.visibility = View.GONE
            fragment.binding.rvAllSessions.visibility = View.VISIBLE
        }
        fragment.binding.bottomPagination.visibility = View.GONE
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
