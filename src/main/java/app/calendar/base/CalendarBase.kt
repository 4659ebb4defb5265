/*
 * Base for one calendar system's date arithmetic on top of a java.util.Calendar. Subclasses copy
 * the public year, month and dayOfMonth into internalCalendar in updateInternalCalendar and read
 * them back in updateFields, so callers must run the matching sync after changing either side;
 * lengths, names and limits come from the subclass for its own system.
 */
package app.calendar.base

import app.calendar.date.DateFields
import com.aminography.primecalendar.common.CalendarType
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * A calendar system over a java.util.Calendar: the subclass keeps year, month (zero-based) and
 * dayOfMonth in step with internalCalendar and supplies the system's month and year lengths.
 */
abstract class CalendarBase(val timeZone: TimeZone, val locale: Locale) {

    /**
     * Created once per instance with the constructor's time zone and locale; every sync in both
     * directions works on this same object.
     */
    val internalCalendar: Calendar = Calendar.getInstance(timeZone, locale)
    /**
     * These start at 0 until a subclass fills them; month counts from 0, so 0 is the first month.
     */
    var year: Int = 0
    var month: Int = 0
    var dayOfMonth: Int = 0

    abstract fun getCalendarType(): CalendarType
    abstract fun getFirstDayOfWeek(): Int
    abstract fun setFirstDayOfWeek(value: Int)
    abstract fun updateInternalCalendar()
    abstract fun updateFields()
    abstract fun getMaximumFields(): Map<Int, Int>
    abstract fun getMinimumFields(): Map<Int, Int>
    abstract fun getDaysInYear(year: Int): Int
    abstract val daysInMonth: Int
    abstract val dayOfYear: Int
    abstract fun getDaysInMonth(year: Int, month: Int): Int
    abstract fun shortWeekdayName(): String
    abstract fun fromDayOfYear(year: Int, dayOfYear: Int): DateFields
    abstract fun getMonthName(): String
    abstract fun getMonthShortName(): String

    /** Week rows and weekday headers start on this day (Calendar.SUNDAY = 1). */
    protected fun applyFirstDayOfWeek(day: Int) {
        // Only the internal calendar changes; passing Calendar.MONDAY (2) makes weeks begin on
        // Monday.
        internalCalendar.firstDayOfWeek = day
    }
}
