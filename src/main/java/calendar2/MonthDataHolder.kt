/*
 * Holds the calendar type, year and month of one month entry, plus two mutable fields for its list
 * slot and divider flag. Equality and hashCode cover all five fields, so changing listPosition or
 * hasDivider while the object sits in a hash-based collection changes its hash.
 */
package calendar2

import com.aminography.primecalendar.common.CalendarType

class MonthDataHolder(

    val calendarType: CalendarType,
    val year: Int,
    val month: Int,

    ) {


    /**
     * Starts at -1; this class never assigns a slot itself.
     */
    var listPosition: Int = -1


    var hasDivider = true


    override fun toString()

            : String {
        return "MonthDataHolder(calendarType=$calendarType, year=$year, month=$month, listPosition=$listPosition, hasDivider=$hasDivider)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MonthDataHolder) return false

        if (calendarType != other.calendarType) return false
        if (year != other.year) return false
        if (month != other.month) return false
        if (listPosition != other.listPosition) return false
        if (hasDivider != other.hasDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = calendarType.hashCode()
        result = 31 * result + year
        result = 31 * result + month
        result = 31 * result + listPosition
        result = 31 * result + if (hasDivider) 1 else 0
        return result
    }
}
