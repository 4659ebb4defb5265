// Stand-in for aminography primecalendar (not served): the Gregorian calendar, read straight from
// java.util.Calendar.
package com.aminography.primecalendar.civil

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarType
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CivilCalendar @JvmOverloads constructor(
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
) : PrimeCalendar(timeZone, locale) {

    init {
        updateFields()
    }

    override fun getCalendarType() = CalendarType.CIVIL

    override fun updateFields() {
        year = calendar[Calendar.YEAR]
        month = calendar[Calendar.MONTH]
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
    }

    override fun updateCalendar() {
        calendar.set(year, month, dayOfMonth)
    }

    override fun getMonthNames(): String = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, locale) ?: ""

    override fun getWeekdayNameShort(): String =
        calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale) ?: ""

    override fun getMonthLength() = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
}
