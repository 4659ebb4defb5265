package app.util2

import android.annotation.SuppressLint
import android.content.Context
import com.torritra.application.TorritraApplicationClass
import com.torritra.geckocon24.R
import common.CursorUtil
import config.EventConfig
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Stateless date/time formatting & parsing helpers.
 *
 * Locale and timezone are resolved from [AppHelper] / [AppPrefs]
 * so that output respects the active event configuration (custom locale,
 * preferred timezone).
 */
object DateTimeUtils {

    // ── Core string ↔ epoch conversions ─────────────────────────────────

    /**
     * Parses a formatted date string to its epoch-millisecond value using
     * the event-locale and the caller-supplied [pattern].
     */
    @JvmStatic
    fun parseDateToMillis(context: Context, date: String, pattern: String): Long {
        val localeCode =
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN"
        val locale = Locale(localeCode)
        // Changes the process-wide default locale, so later formatters built without an explicit
        // locale will follow the event locale too.
        Locale.setDefault(locale)
        val format = SimpleDateFormat(pattern, locale)
        format.timeZone = getPreferredTimeZone(context)
        // Uses the caller-supplied pattern with the event locale, so month and weekday names in
        // the input must be in that locale's language. The preferred timezone decides which
        // instant the text maps to. Text that does not match the pattern throws ParseException.
        return format.parse(date)!!.time
    }

    /**
     * Converts a date-string to epoch millis, using the event's locale and
     * the preferred timezone.
     */
    @JvmStatic
    @SuppressLint("SimpleDateFormat")
    fun convertDateToMillis(context: Context, dateToConvert: String, format: String): Long {
        val locale =
            Locale(
                AppPrefs.getInstance(TorritraApplicationClass.appContext)
                    ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
            )
        val simpleDate = SimpleDateFormat(format, locale)
        simpleDate.timeZone = getPreferredTimeZone(context)
        return simpleDate.parse(dateToConvert)!!.time
    }

    /** The name the time filter uses for [convertDateToMillis]. */
    @JvmStatic
    fun getMillisFromDate(context: Context, date: String, format: String): Long = convertDateToMillis(context, date, format)

    // ── Various formatting helpers ──────────────────────────────────────

    /** Converts epoch millis into a formatted date-string (default `dd/MM/yyyy`). */
    @JvmStatic
    fun formatMillis(timeInMilliSeconds: Long, context: Context, dateFormate: String = "dd/MM/yyyy", selectedDate: Boolean = true): String {
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
        )
        val sdf = SimpleDateFormat(dateFormate, locale)
        // With selectedDate false, the device default timezone is used.
        if (selectedDate) sdf.timeZone = getPreferredTimeZone(context)
        println("timings = " + sdf.format(timeInMilliSeconds))
        return sdf.format(timeInMilliSeconds)!!
    }

    /** Formats epoch millis as `HH:mm`. */
    @JvmStatic
    fun formatHourMinute(timeInMilliSeconds: Long, context: Context): String {
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
        )
        // No timezone is set, so the device timezone applies.
        val sdf = SimpleDateFormat("HH:mm", locale)
        println("timings = " + sdf.format(timeInMilliSeconds))
        return sdf.format(timeInMilliSeconds)!!
    }

    /** Formats epoch millis and parses the result back to a [Date]; falls back to now on failure. */
    @JvmStatic
    fun millisToDate(milliSecond: Long, context: Context, selectedDate: Boolean): Date {
        // The round trip through a string drops seconds and milliseconds. The result is re-parsed
        // in the device timezone, so the instant shifts when selectedDate applied another zone.
        val stringDate = formatTimestamp(milliSecond, context, "yyyy-MM-dd hh:mm a", selectedDate)
        return try {
            val localeKey = "LOCALE_BY_EVENT_${EventConfig.eventId}"
            val localeCode = AppPrefs.getInstance(TorritraApplicationClass.appContext)?.getString(localeKey, "EN") ?: "EN"
            val locale = Locale(localeCode)
            Locale.setDefault(locale)
            SimpleDateFormat("yyyy-MM-dd hh:mm a", locale)
                .parse(stringDate)
        } catch (e: Exception) { Date() }
    }

    /**
     * Computes the minute-offset from the event-start to the user's
     * selected date, rounded to the next [slotByTime] boundary.
     */
    @JvmStatic
    fun computeSlotOffset(
        eventStartMillis: Long, selectedDateMilli: Long,
        slotByTime: Int, isSameDateSelected: Boolean, outDate: Calendar?,
    ): Int {
        println("Event start milli - $eventStartMillis selectedDateMilli - $selectedDateMilli")
        // These calendars use the device timezone, not the event's preferred timezone.
        val eventStart = Calendar.getInstance().also { it.timeInMillis = eventStartMillis }
        val selectedCal = Calendar.getInstance().also { it.timeInMillis = selectedDateMilli }
            .also { it[Calendar.SECOND] = 0 }
        val selectedDate = selectedCal[Calendar.DATE]
        println("Event start milli - selected Date = $selectedDate full date = ${selectedCal.time}")
        // For a different day, the calculation starts from the beginning of that day (hour, minute
        // and second set to zero) rather than the picked time.
        if (!isSameDateSelected) {
            selectedCal[Calendar.DATE] = selectedDate
            selectedCal[Calendar.HOUR_OF_DAY] = 0
            selectedCal[Calendar.MINUTE] = 0
            selectedCal[Calendar.SECOND] = 0
        }
        println("Event start milli - previous Date = ${selectedCal[Calendar.DATE]}")
        // Counts slots of slotByTime minutes from event start to the selected time. For example,
        // 50 minutes with 15-minute slots gives 3.33 slots.
        val delta = (selectedCal.timeInMillis - eventStart.timeInMillis).toDouble() / (slotByTime * 60 * 1000)
        // For a positive delta this is the fraction up to the next boundary. With 3.33 slots, the
        // ceiling 4 leaves 0.67.
        val remainder = CursorUtil.ceilToInt(delta) - delta
        println("Event start milli - remainder = $remainder")
        // Turns the leftover fraction into minutes: 15 * 0.67 rounds up to 10, which reaches the
        // 60-minute boundary.
        var cut = CursorUtil.ceilToInt(slotByTime * remainder)
        println("Event start milli11 - ceiling value = $cut")
        // When the ceiling falls below delta, the remainder is negative, so one slot is added to
        // keep the offset forward of the selected time.
        if (remainder < 0) cut += slotByTime
        if (isSameDateSelected) {
            // Adds the selected minute so the offset becomes a minute-of-hour value. The Calendar
            // is lenient, so a value of 60 or more rolls into the next hour.
            cut += selectedCal[Calendar.MINUTE]
            outDate?.set(Calendar.HOUR, selectedCal[Calendar.HOUR])
            outDate?.set(Calendar.MINUTE, cut)
            outDate?.set(Calendar.SECOND, 0)
        }
        println("Event start milli - remainder = $cut")
        return cut
    }

    /**
     * Returns "Today", "Yesterday", or a formatted date-string,
     * adjusted to the active event timezone.
     */
    @JvmStatic
    fun formatDayLabel(context: Context, dateFormat: String, date: Date): String {
        val eventCal = Calendar.getInstance().also {
            it.time = date; it.timeZone = getPreferredTimeZone(context)
        }
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
        ).also { Locale.setDefault(it) }
        val todayCal = Calendar.getInstance().also { it.timeZone = getPreferredTimeZone(context) }
        // Year and day-of-year are compared, so only the same calendar date counts as today, and
        // the day before today counts as yesterday across month and year boundaries.
        val yesterdayCal = (todayCal.clone() as Calendar).also { it.add(Calendar.DATE, -1) }
        return if (todayCal[Calendar.YEAR] == eventCal[Calendar.YEAR] && todayCal[Calendar.DAY_OF_YEAR] == eventCal[Calendar.DAY_OF_YEAR]) context.getString(R.string.TODAY)
        else if (yesterdayCal[Calendar.YEAR] == eventCal[Calendar.YEAR] && yesterdayCal[Calendar.DAY_OF_YEAR] == eventCal[Calendar.DAY_OF_YEAR]) context.getString(R.string.YESTERDAY)
        else SimpleDateFormat(dateFormat, locale).also { it.timeZone = getPreferredTimeZone(context) }.format(eventCal.time)
    }

    /** Formats a day-of-month with ordinal suffix (1st, 2nd, 3rd, 4th…). */
    @JvmStatic
    fun formatDateOrdinal(milliSecond: Long, context: Context, year: Boolean): String {
        val locale = AppHelper.getCurrentLocale().also { Locale.setDefault(it) }
        val dt = Date(milliSecond)
        val simpleDateFormate = SimpleDateFormat("d", locale)
        simpleDateFormate.timeZone = getPreferredTimeZone(context)
        var dateStr = simpleDateFormate.format(dt)
        val formatter = when {
            // The ordinal suffix comes from the last digit of the day: "1", "21" and "31" give st,
            // while "11", "12" and "13" give th.
            dateStr.endsWith("1") && dateStr != "11" -> SimpleDateFormat("dd'st' MMM", locale)
            dateStr.endsWith("2") && dateStr != "12" -> SimpleDateFormat("dd'nd' MMM", locale)
            dateStr.endsWith("3") && dateStr != "13" -> SimpleDateFormat("dd'rd' MMM", locale)
            else -> SimpleDateFormat("dd'th' MMM", locale)
        }
        dateStr = formatter.format(dt)
        // Year formatting uses the formatter's default timezone, not the preferred one, so it can
        // differ from the day near midnight on New Year.
        if (year) { val y = SimpleDateFormat("yyyy", AppHelper.getCurrentLocale()); dateStr += ", " + y.format(dt) }
        return dateStr
    }

    /** Generic wrapper around [SimpleDateFormat.format] for an epoch-millis value; empty on failure. */
    @JvmStatic
    fun formatTimestamp(milliSecond: Long, context: Context, timeFormat: String, selectedDate: Boolean): String {
        return try {
            val locale = Locale(
                AppPrefs.getInstance(TorritraApplicationClass.appContext)
                    ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
            )
            Locale.setDefault(locale)
            val dt = Date(milliSecond)
            val simpleDateFormate = SimpleDateFormat(timeFormat, locale)
            if (selectedDate) simpleDateFormate.timeZone = getPreferredTimeZone(context)
            simpleDateFormate.format(dt)
        } catch (e: Exception) { "" }
    }

    /**
     * Returns the 12-hour date-time pattern with an AM/PM marker, whatever the event's 24-hour
     * setting: the time picker writes the date fields in that form, and their tap handler splits
     * it into date, time and marker.
     */
    @JvmStatic
    fun getDateTimePattern(context: Context): String = "yyyy-MM-dd hh:mm a"

    /** Formats epoch millis as an ordinal day-of-month, short month and wall-clock time. */
    @JvmStatic
    fun formatOrdinalDateTime(context: Context, milliSecond: Long): String {
        val localeKey = "LOCALE_BY_EVENT_${EventConfig.eventId}"
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)?.getString(localeKey, "EN") ?: "EN",
        ).also { Locale.setDefault(it) }
        val dt = Date(milliSecond)
        val sdf = SimpleDateFormat("d", locale)
        sdf.timeZone = getPreferredTimeZone(context)
        val dStr = sdf.format(dt)
        val wallPattern = getTimePattern(context)
        val formatter = when {
            dStr.endsWith("1") && dStr != "11" -> SimpleDateFormat("dd'st' MMM $wallPattern", locale)
            dStr.endsWith("2") && dStr != "12" -> SimpleDateFormat("dd'nd' MMM $wallPattern", locale)
            dStr.endsWith("3") && dStr != "13" -> SimpleDateFormat("dd'rd' MMM $wallPattern", locale)
            else -> SimpleDateFormat("dd'th' MMM $wallPattern", locale)
        }
        return formatter.format(dt)
    }

    /** Returns localized "HOUR" or "HOURS" label. */
    @JvmStatic
    fun getHoursLabel(context: Context, hours: Int) =
        if (hours > 1) context.getString(R.string.HOURS) else context.getString(R.string.HOUR)

    /** Returns localized "MIN" or "MINS" label. */
    @JvmStatic
    fun getMinutesLabel(context: Context, mins: Int) =
        if (mins > 1) context.getString(R.string.LBL_MINS) else context.getString(R.string.MIN)

    /** Returns `HH:mm` when the event uses the 24-hour format, else `hh:mm a`. */
    @JvmStatic
    fun getTimePattern(context: Context): String {
        val is24 = AppPrefs.getInstance(context)
            ?.getBoolean("IS_24_HOUR_FORMAT_${EventConfig.eventId}", false) == true
        return if (is24) "HH:mm" else "hh:mm a"
    }

    /** Returns the preferred [TimeZone] for the current event, or the device default. */
    @JvmStatic
    fun getPreferredTimeZone(context: Context): TimeZone {
        val prefs = AppPrefs.getInstance(context)
        val tz = prefs?.getString("TimeZoneName_${EventConfig.eventId}", "") ?: ""
        // An empty stored name falls back to the device zone. TimeZone.getTimeZone returns GMT for
        // an unknown ID.
        return if (tz.isNotEmpty()) TimeZone.getTimeZone(tz) else TimeZone.getDefault()
    }

    /** Splits a duration in millis into a list of [days, hours, minutes]. */
    @JvmStatic
    fun splitDuration(context: Context, milliSeconds: Long): ArrayList<Int> {
        val intList = ArrayList<Int>()
        return try {
            val days = TimeUnit.MILLISECONDS.toDays(milliSeconds).toInt()
            // This gives hours within the day: 90,000,000 ms is 1 day and 1 hour, with 0 minutes.
            val hours = (TimeUnit.MILLISECONDS.toHours(milliSeconds) - TimeUnit.DAYS.toHours(days.toLong())).toInt()
            // This gives minutes within the hour. Negative input yields negative parts.
            val minutes = (TimeUnit.MILLISECONDS.toMinutes(milliSeconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds))).toInt()
            intList.add(days); intList.add(hours); intList.add(minutes); intList
        } catch (e: ParseException) { e.printStackTrace(); intList }
    }

    /**
     * Formats epoch millis as a wall-clock time, optionally with
     * timezone-preference awareness and 12 h / 24 h support.
     */
    @JvmStatic
    fun formatTime(
        milSecond: Long, context: Context,
        selectedTimezone: Boolean = true, supports12h24hrFormat: Boolean = true,
    ): String {
        val pattern = if (supports12h24hrFormat) getTimePattern(context) else "HH:mm"
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
        )
        Locale.setDefault(locale)
        val sdf = SimpleDateFormat(pattern, locale)
        val tz = getPreferredTimeZone(context)
        if (selectedTimezone) sdf.timeZone = tz
        return sdf.format(Date(milSecond))!!
    }

    /** Formats a [Date] as "d MMM" (day-of-month component only). */
    @JvmStatic
    fun formatDayOfMonth(timeInMillis: Date, context: Context, selectedDate: Boolean): String {
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
        )
        val sdf = SimpleDateFormat("d MMM", locale)
        if (selectedDate) sdf.timeZone = getPreferredTimeZone(context)
        val dayOfMonth = sdf.format(timeInMillis)
        dayOfMonth.split(" ")
        // Takes only the numeric day from the "d MMM" output.
        return dayOfMonth.split(" ")[0] ?: ""
    }

    /** Formats a [Date] as the full weekday name (e.g. "Monday"). */
    @JvmStatic
    fun formatWeekday(timeInMillis: Date, context: Context, selectedDate: Boolean): String {
        val locale = Locale(
            AppPrefs.getInstance(TorritraApplicationClass.appContext)
                ?.getString("LOCALE_BY_EVENT_${EventConfig.eventId}", "EN") ?: "EN",
        )
        val sdf = SimpleDateFormat("EEEE", locale)
        if (selectedDate) sdf.timeZone = getPreferredTimeZone(context)
        return sdf.format(timeInMillis)
    }

    /** Produces a human-readable "X hours Y mins left" string for a session countdown. */
    @JvmStatic
    fun formatTimeLeft(context: Context, startTimeMilli: Long): String {
        var diffDays = 0; var diffHours = 0; var diffMinutes = 0
        try {
            diffDays = TimeUnit.MILLISECONDS.toDays(startTimeMilli).toInt()
            diffHours = (TimeUnit.MILLISECONDS.toHours(startTimeMilli) - TimeUnit.DAYS.toHours(diffDays.toLong())).toInt()
            diffMinutes = (TimeUnit.MILLISECONDS.toMinutes(startTimeMilli) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(startTimeMilli))).toInt()
        } catch (e: ParseException) { e.printStackTrace() }
        return if (diffDays > 0) {
            // Rounds up to a whole extra day once more than 12 hours remain beyond the full days.
            if (diffHours > 12) diffDays++
            context.getString(R.string.TIME_LEFT, AppHelper.formatInt(AppHelper.getInstance(), diffDays), if (diffDays > 1) context.getString(R.string.DAYS) else context.getString(R.string.DAY))
        } else if (diffHours > 0) {
            if (diffMinutes > 0) context.getString(R.string.HOURS_MINS_LEFT, diffHours.toString(), getHoursLabel(context, diffHours), diffMinutes.toString(), getMinutesLabel(context, diffMinutes))
            else context.getString(R.string.TIME_LEFT, diffHours.toString(), getHoursLabel(context, diffHours))
        } else {
            context.getString(R.string.TIME_LEFT, AppHelper.formatInt(AppHelper.getInstance(), diffMinutes), getMinutesLabel(context, diffMinutes))
        }
    }

    /** Returns `true` if the given epoch millis falls on today's date. */
    fun isSameDay(context: Context, dateMilli: String): Boolean {
        val timeNow = formatTimestamp(Calendar.getInstance().timeInMillis, context, "dd MMMM yyyy", true)
        // Throws NumberFormatException when dateMilli is not a number.
        val dateFormat = formatTimestamp(dateMilli.toLong(), context, "dd MMMM yyyy", true)
        println("Time Now milli=> ${Calendar.getInstance().timeInMillis} Date Passed => ${dateMilli.toLong()}")
        println("Time Now => $timeNow Date Passed => $dateFormat")
        // Both sides are formatted the same way in the preferred zone, so the days compare equal
        // regardless of the time of day.
        return timeNow == dateFormat
    }

    /** Returns "Today", "Tomorrow" or a long formatted date string. */
    fun getRelativeDayLabel(context: Context, dateMilli: String): String {
        val timeNow = formatTimestamp(Calendar.getInstance().timeInMillis, context, "dd MMMM yyyy", true)
        val dateFormat = formatTimestamp(dateMilli.toLong(), context, "dd MMMM yyyy", true)
        println("Time Now => $timeNow Date Passed => $dateFormat")
        return when {
            timeNow == dateFormat -> context.getString(R.string.TODAY)
            else -> {
                // This is tomorrow in the preferred zone, compared as dd/MM/yyyy text.
                val nextDay = Calendar.getInstance().also { it.timeZone = getPreferredTimeZone(context); it.add(Calendar.DATE, 1) }
                val datePassedDay = Calendar.getInstance().also { it.timeZone = getPreferredTimeZone(context); it.timeInMillis = dateMilli.toLong() }
                if (formatMillis(nextDay.timeInMillis, context, "dd/MM/yyyy", true) ==
                    formatMillis(datePassedDay.timeInMillis, context, "dd/MM/yyyy", true)
                ) context.resources.getString(R.string.TOMORROW)
                else formatTimestamp(dateMilli.toLong(), context, "d MMM, yyyy", true)
            }
        }
    }
}
