// Stand-in for aminography primedatepicker (not served): receives the day a single-day pick chose.
package com.aminography.primedatepicker.picker.callback

import com.aminography.primecalendar.PrimeCalendar

interface SingleDayPickCallback : BaseDayPickCallback {
    fun onDateSelected(focusDay: PrimeCalendar)
}
