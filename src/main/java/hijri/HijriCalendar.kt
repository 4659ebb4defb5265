/*
 * Hijri calendar over the base's Gregorian java.util.Calendar: updateFields and updateCalendar
 * convert through ThreeTen's HijrahChronology, adding one day going to Hijri and removing it
 * coming back, so a round trip keeps the Gregorian date. Month is zero-based. Month, year and
 * day-of-year arithmetic uses a 30-year leap test with cumulative AppConstants tables, and names
 * come from Arabic or other tables by locale language.
 */
package hijri

import com.aminography.primecalendar.base.BaseCalendar
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primecalendar.common.DateHolder
import org.threeten.bp.LocalDate
import org.threeten.bp.chrono.HijrahChronology
import org.threeten.bp.chrono.HijrahDate
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.temporal.ChronoField
import app.util.AppConstants

internal class HijriCalendar(timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale("ar")) : BaseCalendar(timeZone, locale) {

    /**
     * Defaults to 7, Saturday in java.util.Calendar numbering; declared before init, so it already
     * holds 7 when init passes it on after deriving the Hijri fields.
     */
    private var weekStartDay: Int = 7

    init {
        updateFields()
        applyFirstDayOfWeek(weekStartDay)
    }

    public override fun setFirstDayOfWeek(value: Int) {
        weekStartDay = value
        applyFirstDayOfWeek(weekStartDay)
    }

    public override fun getFirstDayOfWeek(): Int {
        return weekStartDay
    }

    override fun getCalendarType(): CalendarType {
        return CalendarType.HIJRI
    }

    override fun getMonthNames(): String {
        // The zero-based month indexes the tables directly; any language other than ar takes the
        // non-Arabic names.
        return if (locale.language.equals("ar")) AppConstants.hijriMonthNamesArabic[month]!! else AppConstants.hijriMonthNames[month]
    }

    override fun getMonthNameShort(): String {
        return  if (locale.language.equals("ar")) AppConstants.hijriMonthShortArabic[month] else AppConstants.hijriMonthShort[month]
    }

    override fun getWeekdayNameShort(): String {
          val weekdayNames = if (locale.language.equals("ar")) AppConstants.weekdayShortArabic else AppConstants.weekdayShort
        // DAY_OF_WEEK runs 1 for Sunday to 7 for Saturday; Saturday maps to index 0, so each name
        // table begins with Saturday.
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            1 -> weekdayNames[1]
            2 -> weekdayNames[2]
            3 -> weekdayNames[3]
            4 -> weekdayNames[4]
            5 -> weekdayNames[5]
            6 -> weekdayNames[6]
            7 -> weekdayNames[0]
            else -> throw IllegalArgumentException()
        }
    }

    private fun getDaysInMonth(year: Int, month: Int): Int {
        // Leap test: 1445 gives (15895 + 14) % 30 = 9, below 11, so leap; 1444 gives 28, common.
        return if ((Math.abs(year) * 11 + 14) % 30 < 11) AppConstants.leapYearDayCountsEnd[month] else AppConstants.leapYearDayCountsStart[month]
    }

    public override fun getMonthLength(): Int {
        return getDaysInMonth(year, month)
    }

    public override fun getMonthLengthOf(year: Int, month: Int): Int {
        return getDaysInMonth(year, month)
    }

    private fun getDaysInYear(year: Int): Int {
        return if ((Math.abs(year) * 11 + 14) % 30 < 11) {
            // Index 12 of a cumulative table is the whole year's day count.
            AppConstants.monthStartDaysLeap[12]
        } else AppConstants.monthStartDaysCommon[12]
    }

    override fun getYearLength(year: Int): Int {
        return getDaysInYear(year)
    }

    public override fun updateCalendar() {
        // HijrahDate takes 1-based months; subtracting a day undoes updateFields' added day, and
        // Calendar months are 0-based again.
        val gregorianDate = LocalDate.from(HijrahDate.of(year, month + 1, dayOfMonth)).minusDays(1)
        calendar.set(gregorianDate.get(ChronoField.YEAR), gregorianDate.get(ChronoField.MONTH_OF_YEAR) - 1, gregorianDate.get(ChronoField.DAY_OF_MONTH))
    }

    override fun getMaximumValues(): Map<Int, Int> {
        // Maximum and minimum maps share keys and must change together.
        return mapOf(Pair(3, 52), Pair(4, 6), Pair(5, 30), Pair(6, 355), Pair(8, 5))
    }

    override fun getMinimumValues(): Map<Int, Int> {
        return mapOf(Pair(3, 1), Pair(4, 0), Pair(5, 1), Pair(6, 1), Pair(8, 1))
    }

    // returns the day number of the year (it starts from one and the maximum is 355!)
    override fun getDayOfYear(): Int {
        val delta = if ((Math.abs(year) * 11 + 14) % 30 < 11)
            AppConstants.monthStartDaysLeap
        else
            AppConstants.monthStartDaysCommon
        return delta[month] + dayOfMonth
    }

    override fun getDateOfDayOfYear(year: Int, dayOfYear: Int): DateHolder {
        var month = 0
        var day = 0
        val delta = if ((Math.abs(year) * 11 + 14) % 30 < 11)
            AppConstants.monthStartDaysLeap
        else AppConstants.monthStartDaysCommon
        for (i in delta.indices) {
            // dayOfYear must lie in 1..year length; month i matches after delta[i] up to delta[i +
            // 1], so equaling delta[i + 1] is month i's last day.
            if (dayOfYear > delta[i] && dayOfYear <= delta[i + 1]) {
                month = i
            }
        }
        day = dayOfYear - delta[month]
        return DateHolder(year, month, day)
    }

    public override fun updateFields() {
        val hijriChronology = HijrahChronology.INSTANCE.date(LocalDate.of(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]).plusDays(1))
        year = hijriChronology.get(ChronoField.YEAR)
        month = hijriChronology.get(ChronoField.MONTH_OF_YEAR) - 1
        dayOfMonth = hijriChronology.get(ChronoField.DAY_OF_MONTH)
    }



}
