// Stand-in for aminography primecalendar (not served): a date in some calendar system, kept as a
// java.util.Calendar moment plus that system's year, month (zero-based) and day of month.
package com.aminography.primecalendar

import com.aminography.primecalendar.common.CalendarType
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

abstract class PrimeCalendar(timeZone: TimeZone, val locale: Locale) {

    /** The moment itself; after changing it, updateFields() brings year, month and day in line. */
    @JvmField
    val calendar: Calendar = Calendar.getInstance(timeZone, locale)

    var year = 0
    var month = 0
    var dayOfMonth = 0

    abstract fun getCalendarType(): CalendarType

    /** Reads year, month and dayOfMonth from calendar. */
    abstract fun updateFields()

    /** Writes year, month and dayOfMonth into calendar. */
    abstract fun updateCalendar()

    abstract fun getMonthNames(): String
    abstract fun getWeekdayNameShort(): String
    abstract fun getMonthLength(): Int

    open fun getFirstDayOfWeek(): Int = calendar.firstDayOfWeek

    open fun setFirstDayOfWeek(value: Int) = applyFirstDayOfWeek(value)

    protected fun applyFirstDayOfWeek(value: Int) {
        calendar.firstDayOfWeek = value
    }

    var timeInMillis: Long
        get() = calendar.timeInMillis
        set(value) {
            calendar.timeInMillis = value
            updateFields()
        }

    /** Year, month and day of month in this calendar's system; other fields from the moment. */
    operator fun get(field: Int): Int = when (field) {
        Calendar.YEAR -> year
        Calendar.MONTH -> month
        Calendar.DAY_OF_MONTH -> dayOfMonth
        else -> calendar[field]
    }

    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        this.dayOfMonth = dayOfMonth
        updateCalendar()
        updateFields()
    }

    /** Moves by whole days, keeping the time of day. */
    fun addDays(days: Int) {
        calendar.add(Calendar.DAY_OF_MONTH, days)
        updateFields()
    }

    /** Orders days of one calendar system, whatever the time of day. */
    val dayKey: Int get() = (year * 12 + month) * 32 + dayOfMonth
}
