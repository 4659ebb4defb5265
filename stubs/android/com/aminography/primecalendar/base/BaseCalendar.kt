// Stand-in for aminography primecalendar (not served): the date arithmetic that a calendar
// system other than the civil one supplies on top of PrimeCalendar.
package com.aminography.primecalendar.base

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.DateHolder
import java.util.Locale
import java.util.TimeZone

abstract class BaseCalendar(timeZone: TimeZone, locale: Locale) : PrimeCalendar(timeZone, locale) {
    abstract fun getMonthNameShort(): String
    abstract fun getMonthLengthOf(year: Int, month: Int): Int
    abstract fun getYearLength(year: Int): Int
    abstract fun getMaximumValues(): Map<Int, Int>
    abstract fun getMinimumValues(): Map<Int, Int>
    abstract fun getDayOfYear(): Int
    abstract fun getDateOfDayOfYear(year: Int, dayOfYear: Int): DateHolder
}
