// Stand-in for aminography primecalendar (not served): makes a calendar of a given system.
package com.aminography.primecalendar.common

import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import java.util.Locale
import java.util.TimeZone

object CalendarFactory {
    /** Today, now, in the given system. Only the civil calendar is built here. */
    @JvmStatic
    @JvmOverloads
    fun newInstance(
        type: CalendarType,
        timeZone: TimeZone = TimeZone.getDefault(),
        locale: Locale = Locale.getDefault()
    ): PrimeCalendar = when (type) {
        // Any other type throws here, while the library's factory also builds Hijri calendars.
        CalendarType.CIVIL -> CivilCalendar(timeZone, locale)
        else -> throw IllegalArgumentException("no $type calendar in this build")
    }
}
