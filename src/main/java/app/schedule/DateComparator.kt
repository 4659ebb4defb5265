package app.schedule

import app.utils.DateFormatter
import kotlin.comparisons.compareValues
import com.torritra.myschedule.model.response.DatesResponse
import com.torritra.myschedule.ui.MyScheduleMeetingActivity

/**
 * Orders DatesResponse items by their "yyyy-MM-dd" date; casting any other type throws.
 */
class DateComparator<T>(private val activity: MyScheduleMeetingActivity) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // A missing or unparseable date becomes a null time, and how nulls are ordered depends on
        // compareValues.
        return compareValues(
            (a as DatesResponse).date?.let {
                DateFormatter.parseDate(
                    activity,
                    it, "yyyy-MM-dd"
                )
            }?.time,
            (b as DatesResponse).date?.let {
                DateFormatter.parseDate(
                    activity,
                    it, "yyyy-MM-dd"
                )
            }?.time
        )
    }
}
