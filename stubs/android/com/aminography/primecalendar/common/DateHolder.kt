// Stand-in for aminography primecalendar (not served): a year, zero-based month and day.
package com.aminography.primecalendar.common

data class DateHolder(val year: Int, val month: Int, val dayOfMonth: Int)
