// Stand-in for aminography primedatepicker (not served): receives the first and last day of a
// range pick.
package com.aminography.primedatepicker.picker.callback

import com.aminography.primecalendar.PrimeCalendar

interface RangeDaysPickCallback : BaseDayPickCallback {
    fun onRangeSelected(startDay: PrimeCalendar, endDay: PrimeCalendar)
}
