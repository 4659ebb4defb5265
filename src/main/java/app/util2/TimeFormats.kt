package app.util2

import android.content.Context

/** Epoch millis in the given pattern, in the event's time zone when selectedDate is set (DateTimeUtils.formatTimestamp). */
fun Long.formatTimestamp(context: Context, timeFormat: String, selectedDate: Boolean): String =
    DateTimeUtils.formatTimestamp(this, context, timeFormat, selectedDate)

/** Epoch millis as a clock time on a 12-hour ("hh:mm a") or a 24-hour ("HH:mm") dial, in the event's time zone. */
fun Long.formatHour(context: Context, hours: Int): String =
    formatTimestamp(context, if (hours == 12) "hh:mm a" else "HH:mm", true)
