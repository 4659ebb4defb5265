/*
 * Turns a schedule-dates response into the activity's sorted date list, picks which date starts
 * selected, and hands that choice to the adapter. The handler is a function object called with the
 * response. It writes activity.dates and activity.dateList, shows the date container, and then
 * scrolls to the chosen date after a delay. Progress is dismissed on every call, including null or
 * failed responses.
 */
package app.schedule

import android.os.Handler
import android.os.Looper
import android.view.View
import app.util2.AppPrefs
import app.util2.DateTimeUtils
import app.utils.DateFormatter
import com.torritra.models.common.CommonArrayResponse
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.myschedule.model.response.DatesResponse

/**
 * Handles the schedule dates response for [MyScheduleMeetingActivity].
 */
class DatesResponseHandler(
    private val activity: MyScheduleMeetingActivity
) : (CommonArrayResponse<DatesResponse>?) -> Unit {
    override operator fun invoke(response: CommonArrayResponse<DatesResponse>?) {
        // A null response or one with an error skips to dismissing progress and leaves the current
        // dates as they were.
        if (response != null && response.error == null) {
            val datas = response.success?.data
            // A null or empty data list also leaves all activity state unchanged.
            if (!datas.isNullOrEmpty()) {
                // map & sort
                activity.dates = datas.filter { !it.date.isNullOrEmpty() }
                    .sortedWith(DateComparator(activity))

                // dateList is rebuilt on each response. The filter above removed null and empty
                // dates, so every string added here is non-empty.
                activity.dateList = ArrayList()
                for (datum in activity.dates) {
                    activity.dateList.add(datum.date ?: "")
                }

                // The filter can leave nothing, for example when every entry has an empty date;
                // that case falls through to applyDateResponse(null).
                if (activity.dateList.isNotEmpty()) {
                    activity.binding.constraintContainer.visibility = View.VISIBLE

                    var selectedIndex: Int = 0

                    // With exactly one date, index 0 is used and no time checks run.
                    if (activity.dateList.size != 1) {
                        // A missing prefs instance gives 0L. The start, end and current times all
                        // go through millisToDate with the same flag, so they compare on one
                        // scale.
                        val startMs = AppPrefs.getInstance(activity.applicationContext)
                            ?.getLong("EVENT_START_MILLI") ?: 0L
                        val startTime: Long = DateTimeUtils.millisToDate(startMs, activity.applicationContext, true).time

                        val endMs = AppPrefs.getInstance(activity.applicationContext)
                            ?.getLong("EVENT_END_MILLI") ?: 0L
                        val endTime: Long = DateTimeUtils.millisToDate(endMs, activity.applicationContext, true).time

                        val nowMs = System.currentTimeMillis()
                        val currentTime: Long = DateTimeUtils.millisToDate(nowMs, activity.applicationContext, true).time

                        // Inside the event window, today's "yyyy-MM-dd" string is looked up in the
                        // list, and indexOf returns -1 when today is absent. Outside the window,
                        // the first date is used.
                        if (currentTime in startTime..endTime) {
                            // today's date as yyyy-MM-dd
                            val todayStr = DateTimeUtils.formatMillis(
                                System.currentTimeMillis(),
                                activity.applicationContext,
                                "yyyy-MM-dd"
                            )
                            val todayIndex = activity.dateList.indexOf(todayStr)
                            selectedIndex = todayIndex
                        } else {
                            selectedIndex = 0
                        }

                        // If today is not listed, a date is chosen only when exactly one listed
                        // date lies after now and on or before the event end. With three listed
                        // dates of which two qualify, the index falls back to 0.
                        if (selectedIndex == -1) {
                            // pick the only upcoming date that still falls within the event
                            val filtered = activity.dateList.filter {
                                (DateFormatter.parseDate(activity, it, "yyyy-MM-dd")?.time ?: 0L) > currentTime &&
                                        (DateFormatter.parseDate(activity, it, "yyyy-MM-dd")?.time ?: 0L) <= endTime
                            }
                            // singleOrNull gives null for zero matches and also for two or more.
                            if (filtered.singleOrNull() != null) {
                                selectedIndex = activity.dateList.indexOf(filtered.single())
                            } else {
                                selectedIndex = 0
                            }
                        }
                    }

                    // set to adapter and scroll
                    activity.adapter?.setDates(activity.dateList[selectedIndex], activity.dateList)
                    // The scroll runs on the main thread 500 ms after setDates, using the
                    // selectedIndex captured here.
                    Handler(Looper.getMainLooper()).postDelayed(
                        { activity.scrollToSelectedDate(selectedIndex) },
                        500
                    )

                } else {
                    // Reached when filtering left no usable dates.
                    activity.applyDateResponse(null)
                }
            }
        }

        // Runs for every outcome: success, error, null response or empty data.
        activity.dismissProgress()
    }
}
