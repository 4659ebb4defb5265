/*
 * Turns a creation time into a localized "how long ago" string. It counts whole minutes since now
 * and divides them into hours, days, 30-day months and 365-day years, then picks the largest unit
 * that is at least one. The two other entry points return exactly the same text.
 */
package timeformat

import android.content.Context
import com.torritra.geckocon24.R

/**
 * How long ago a post or comment was written ("a min ago", "3 hours ago"…), from its creation
 * time in milliseconds.
 */
object RelativeTimeFormatter {

    @JvmStatic
    fun formatRelativeTime(context: Context, createdAt: Long): String {
        // Integer division truncates, so 119 seconds gives 1 minute. A time in the future gives a
        // negative count, which fails every check and falls through to the few-seconds text.
        val minutes = (System.currentTimeMillis() - createdAt) / 60_000L
        val hours = minutes / 60
        val days = hours / 24
        val months = days / 30
        val years = days / 365
        return when {
            // Years are checked first: 400 days gives years 1 and months 13, so the text is the
            // one-year form. 45 days gives months 1, the one-month form.
            years > 0 -> if (years == 1L) context.getString(R.string.A_YEAR_AGO) else context.getString(R.string.NUM_YEARS_AGO, years.toString())
            months > 0 -> if (months == 1L) context.getString(R.string.A_MONTH_AGO) else context.getString(R.string.NUM_MONTHS_AGO, months.toString())
            // The one-day and one-hour texts still take a number, passed as "1".
            days > 0 -> if (days == 1L) context.getString(R.string.DAY_AGO, "1") else context.getString(R.string.NUM_DAYS_AGO, days.toString())
            hours > 0 -> if (hours == 1L) context.getString(R.string.HOUR_AGO, "1") else context.getString(R.string.HOURS_AGO, hours.toString())
            minutes > 0 -> if (minutes == 1L) context.getString(R.string.A_MIN_AGO) else context.getString(R.string.MINS_AGO, minutes.toString())
            else -> context.getString(R.string.FEW_SEC_AGO)
        }
    }

    /** The same, as the contest responses' rows name it. */
    @JvmStatic
    fun formatPostedTime(context: Context, createdAt: Long): String = formatRelativeTime(context, createdAt)

    /** The same, as the contest comments' rows name it. */
    @JvmStatic
    fun formatTimestamp(context: Context, createdAt: Long): String = formatRelativeTime(context, createdAt)
}
