package app.calendar.date

/** A date of a calendar system: year, zero-based month and day of the month. */
data class DateFields(val year: Int, val month: Int, val dayOfMonth: Int)
