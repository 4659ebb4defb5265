package app.utils

import android.annotation.SuppressLint
import android.content.Context
import app.util2.DateTimeUtils
import java.text.SimpleDateFormat
import java.util.Date

object DateFormatter {

    @SuppressLint("SimpleDateFormat")
    fun formatDate(millis: Long, context: Context, format: String, useZone: Boolean): String {
        // SimpleDateFormat is not thread-safe, so a new instance is built on every call instead of
        // being shared.
        val formatter = SimpleDateFormat(format)
        // When useZone is true the formatter keeps the JVM default time zone; only false applies
        // the preferred zone.
        if (!useZone) {
            formatter.timeZone = DateTimeUtils.getPreferredTimeZone(context)
        }
        return formatter.format(Date(millis))
    }

    /** Same as formatDate(..., false), i.e. formatted in the preferred time zone */
    fun formatDateInZone(millis: Long, format: String, context: Context): String {
        return formatDate(millis, context, format, false)
    }

    /** minutes from now until eventMillis */
    fun minutesUntil(eventMillis: Long): Long {
        val now = Date().time
        val diff = eventMillis - now
        // Integer division truncates toward zero, so 90 seconds ahead gives 1 and a past event
        // gives zero or a negative count.
        return (diff / 1000) / 60
    }

    /** Parses a date string in the given format to a Date using the preferred TZ */
    @SuppressLint("SimpleDateFormat")
    fun parseDate(context: Context, dateString: String, format: String): Date? {
        val formatter = SimpleDateFormat(format)
        formatter.timeZone = DateTimeUtils.getPreferredTimeZone(context)
        // Throws ParseException when the string does not match the format, rather than returning
        // null.
        return formatter.parse(dateString)
    }
}
