// Stand-in for aminography primecalendar (not served): the calendar systems the app names.
package com.aminography.primecalendar.common

/**
 * The library's enum also has PERSIAN and JAPANESE.
 */
enum class CalendarType { CIVIL, HIJRI }
