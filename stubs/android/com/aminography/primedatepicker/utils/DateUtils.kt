// Stand-in for aminography primedatepicker (not served): dates written into and read back from
// the picker's arguments as text (calendar system, time zone and moment).
package com.aminography.primedatepicker.utils

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import java.util.TimeZone

object DateUtils {
    @JvmStatic
    fun storeCalendar(calendar: PrimeCalendar?): String? = calendar?.let {
        "${it.getCalendarType().name}|${it.calendar.timeZone.id}|${it.timeInMillis}"
    }

    @JvmStatic
    fun restoreCalendar(stored: String?): PrimeCalendar? {
        val parts = stored?.split('|')?.takeIf { it.size == 3 } ?: return null
        return CalendarFactory.newInstance(CalendarType.valueOf(parts[0]), TimeZone.getTimeZone(parts[1]))
            .apply { timeInMillis = parts[2].toLong() }
    }
}
