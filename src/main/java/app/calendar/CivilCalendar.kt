/*
 * Keeps a Gregorian-rule calendar's year, zero-based month and day-of-month fields in step with a
 * java.util.Calendar inherited from CalendarBase: updateFields copies the internal calendar into
 * the fields, and updateInternalCalendar writes them back. Month lengths, year lengths and
 * day-of-year conversions come from ListUtils day tables, indexed by month. The leap rule chooses
 * between the leap and common tables. Week, month and weekday names are taken from the internal
 * calendar in the current locale.
 */
package app.calendar

import app.calendar.base.CalendarBase
import app.calendar.date.DateFields
import com.aminography.primecalendar.common.CalendarType
import performance.logging.ListUtils
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class CivilCalendar @JvmOverloads constructor(
    timeZone: TimeZone = TimeZone.getDefault(),
    locale: Locale = Locale.getDefault()
) : CalendarBase(timeZone, locale) {

    /**
     * Kept here and also pushed to the base through applyFirstDayOfWeek, so the getter and the
     * base stay in agreement. The default 1 equals Calendar.SUNDAY.
     */
    private var _firstDayOfWeek: Int = 1

    init {
        // The fields must be loaded from the internal calendar before anything reads year or
        // month.
        updateFields()
        applyFirstDayOfWeek(_firstDayOfWeek)
    }

    override fun getCalendarType(): CalendarType = CalendarType.CIVIL

    override fun getFirstDayOfWeek(): Int = _firstDayOfWeek

    override fun setFirstDayOfWeek(value: Int) {
        _firstDayOfWeek = value
        applyFirstDayOfWeek(_firstDayOfWeek)
    }

    override fun updateInternalCalendar() {
        // Calls Calendar.set(year, month, dayOfMonth), so month must be zero-based here too.
        internalCalendar[year, month] = dayOfMonth
    }

    override fun updateFields() {
        year = internalCalendar[Calendar.YEAR]
        month = internalCalendar[Calendar.MONTH]
        dayOfMonth = internalCalendar[Calendar.DAY_OF_MONTH]
    }

    override fun getMaximumFields(): Map<Int, Int> {
        return mapOf(
            Calendar.WEEK_OF_YEAR to 53,
            Calendar.WEEK_OF_MONTH to 6,
            Calendar.DAY_OF_MONTH to 31,
            Calendar.DAY_OF_YEAR to 366,
            Calendar.DAY_OF_WEEK_IN_MONTH to 6
        )
    }

    override fun getMinimumFields(): Map<Int, Int> {
        return mapOf(
            Calendar.WEEK_OF_YEAR to 1,
            Calendar.WEEK_OF_MONTH to 0,
            Calendar.DAY_OF_MONTH to 1,
            Calendar.DAY_OF_YEAR to 1,
            Calendar.DAY_OF_WEEK_IN_MONTH to 1
        )
    }

    override fun getDaysInYear(year: Int): Int {
        // Index 12 comes after the last month's index 11, so it gives the running total for the
        // whole year.
        return if (isLeap(year)) ListUtils.leapCumulativeDays[12] else ListUtils.cumulativeDays[12]
    }

    override val daysInMonth: Int
        get() = if (isLeap(year)) ListUtils.leapMonthLengths[month] else ListUtils.monthLengths[month]

    override val dayOfYear: Int
        get() = if (isLeap(year)) {
            // Days before this month plus the day in it. For example, month 2 with dayOfMonth 1
            // gives cumulativeDays[2] + 1.
            ListUtils.leapCumulativeDays[month] + dayOfMonth
        } else {
            ListUtils.cumulativeDays[month] + dayOfMonth
        }

    override fun getDaysInMonth(year: Int, month: Int): Int {
        return if (isLeap(year)) {
            ListUtils.leapMonthLengths[month]
        } else {
            ListUtils.monthLengths[month]
        }
    }

    override fun shortWeekdayName(): String {
        return internalCalendar.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            locale
        )
    }

    override fun fromDayOfYear(year: Int, dayOfYear: Int): DateFields {
        var demonstratedMonth = 0
        val months = if (isLeap(year)) ListUtils.leapCumulativeDays else ListUtils.cumulativeDays
        for (i in months.indices) {
            // Picks the month i whose range in the table, from months[i] exclusive to months[i +
            // 1] inclusive, holds dayOfYear. If no range matches, the month stays 0.
            if (dayOfYear > months[i] && dayOfYear <= months[i + 1]) {
                demonstratedMonth = i
            }
        }
        // The day within the month is what remains after subtracting the days before that month.
        val demonstratedDay = dayOfYear - months[demonstratedMonth]
        return DateFields(year, demonstratedMonth, demonstratedDay)
    }

    override fun getMonthName(): String {
        return internalCalendar.getDisplayName(
            Calendar.MONTH,
            Calendar.LONG,
            locale
        )
    }

    override fun getMonthShortName(): String {
        return internalCalendar.getDisplayName(
            Calendar.MONTH,
            Calendar.SHORT,
            locale
        )
    }

    private fun isLeap(year: Int): Boolean {
        // Every fourth year is leap, except centuries that are not divisible by 400. So 2024 and
        // 2000 are leap years, and 1900 is not.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
    }
}
