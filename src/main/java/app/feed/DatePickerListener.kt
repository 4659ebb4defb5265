/*
 * Turns a picked day into the post's scheduled moment. The day is shown as dd/MM/yyyy, and the raw
 * day, month and year are kept on the activity. A Calendar built from them and the stored end hour
 * and minute gives the millis saved in selectedGroupId, and the post button is then rechecked from
 * the trimmed search input.
 */
package app.feed

import app.util2.DatePickerHelper.DatePickedCallback
import com.torritra.geckocon24.R
import com.torritra.ui.activity.feed.FeedCreateActivity
import java.util.Calendar

class DatePickerListener(
    private val activity: FeedCreateActivity
) : DatePickedCallback {

    override fun onDatePicked(day: Int, month: Int, year: Int) {
        activity.scheduleCalendar = Calendar.getInstance()

        val dayStr = if (day < 10) "0$day" else "$day"
        // The month arrives zero-based, as Calendar uses it, so only the label adds one: day 5
        // with month 2 shows as 05/03.
        val actualMonth = month + 1
        val monthStr = if (actualMonth < 10) "0$actualMonth" else "$actualMonth"

        activity.binding?.includedStatusBinding?.labelOne?.text = "$dayStr/$monthStr/$year"

        activity.bannerId = day
        activity.imageCount = month
        activity.videoCount = year

        // The stored end time is cleared unless its hour is past the initial hour, or its hour
        // equals the initial hour and its minute is after the initial minute.
        val isTimeBeforeStart = (activity.pollCount ?: 0) < activity.initialHour || ((activity.pollCount ?: 0) == activity.initialHour && (activity.linkCount ?: 0) <= activity.initialMinute)

        if (isTimeBeforeStart) {
            activity.pollCount = null
            activity.linkCount = null

            activity.binding?.includedStatusBinding?.labelTwo?.text = activity.resources.getString(R.string.END_TIME)
            activity.setPostButtonEnabled(false)
        }

        // A cleared end time makes this 23:59 of the picked day. Seconds and milliseconds keep the
        // current time from getInstance.
        activity.scheduleCalendar?.set(
            year,
            month,
            day,
            activity.pollCount ?: 23,
            activity.linkCount ?: 59
        )

        activity.selectedGroupId = activity.scheduleCalendar?.timeInMillis

        val searchInputValue = activity.binding?.searchInput?.text.toString()
        activity.updatePostButtonState(searchInputValue.trim())
    }
}
