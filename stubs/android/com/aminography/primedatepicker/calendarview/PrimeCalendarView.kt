// Stand-in for aminography primedatepicker (not served): one month of days in a grid with the
// previous/next month arrows. A tap picks a single day, or the start and then the end of a range,
// among the days between minDate and maxDate that are not disabled.
package com.aminography.primedatepicker.calendarview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.common.BackgroundShapeType
import com.aminography.primedatepicker.common.PickType
import com.aminography.primedatepicker.picker.theme.LightThemeFactory
import java.util.Calendar

/**
 * The library's view scrolls through months in a list. This one fills a single fixed grid of 42
 * cells, one month at a time, changed by the arrows or by goto.
 */
class PrimeCalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var pickType = PickType.NOTHING
    var theme = LightThemeFactory()
    var minDate: PrimeCalendar? = null
    var maxDate: PrimeCalendar? = null
    var disabledDays: List<PrimeCalendar> = emptyList()
    var pickedSingleDay: PrimeCalendar? = null
    var pickedRangeStartDay: PrimeCalendar? = null
    var pickedRangeEndDay: PrimeCalendar? = null

    /** Called after each pick. */
    var onDayPicked: (() -> Unit)? = null

    /** The first day of the month on show. */
    private var shownMonth = CalendarFactory.newInstance(CalendarType.CIVIL).apply { setDate(year, month, 1) }
    private val title = TextView(context)
    private val weekdayLabels = List(7) { TextView(context) }
    val dayCells = List(42) { TextView(context) }

    init {
        orientation = VERTICAL
        val cellHeight = (40 * resources.displayMetrics.density).toInt()
        val header = LinearLayout(context)
        header.addView(arrow("\u2039", -1), LayoutParams(cellHeight, cellHeight))
        header.addView(title.apply { gravity = Gravity.CENTER }, LayoutParams(0, cellHeight, 1f))
        header.addView(arrow("\u203A", 1), LayoutParams(cellHeight, cellHeight))
        addView(header)
        (listOf(weekdayLabels) + dayCells.chunked(7)).forEach { row ->
            addView(LinearLayout(context).apply {
                row.forEach { addView(it.apply { gravity = Gravity.CENTER }, LayoutParams(0, cellHeight, 1f)) }
            })
        }
        dayCells.forEach { cell -> cell.setOnClickListener { pick(cell.tag as PrimeCalendar) } }
        render()
    }

    private fun arrow(text: String, months: Int) = TextView(context).apply {
        this.text = text
        textSize = 22f
        gravity = Gravity.CENTER
        setOnClickListener { shownMonth.setDate(shownMonth.year, shownMonth.month + months, 1); render() }
    }

    /** Shows the month that holds day. */
    fun goto(day: PrimeCalendar) {
        shownMonth = copyOf(day).apply { setDate(year, month, 1) }
        render()
    }

    fun isPickable(day: PrimeCalendar): Boolean =
        (minDate == null || day.dayKey >= minDate!!.dayKey) && (maxDate == null || day.dayKey <= maxDate!!.dayKey) &&
            disabledDays.none { it.dayKey == day.dayKey }

    private fun pick(day: PrimeCalendar) {
        when (pickType) {
            PickType.NOTHING -> return
            PickType.SINGLE -> pickedSingleDay = day
            PickType.RANGE_START -> {
                pickedRangeStartDay = day
                pickedRangeEndDay = null
                pickType = PickType.RANGE_END
            }
            PickType.RANGE_END ->
                if (day.dayKey < pickedRangeStartDay!!.dayKey) pickedRangeStartDay = day else pickedRangeEndDay = day
        }
        render()
        onDayPicked?.invoke()
    }

    private fun copyOf(day: PrimeCalendar) =
        CalendarFactory.newInstance(day.getCalendarType(), day.calendar.timeZone, day.locale)
            .apply { timeInMillis = day.timeInMillis }

    fun render() {
        setBackgroundColor(theme.calendarPrimaryColor())
        title.text = "${shownMonth.getMonthNames()} ${shownMonth.year}"
        title.setTextColor(theme.monthLabelColor())
        val start = copyOf(shownMonth)
        start.addDays(-((start[Calendar.DAY_OF_WEEK] - start.getFirstDayOfWeek() + 7) % 7))
        weekdayLabels.forEachIndexed { i, label ->
            val day = copyOf(start).apply { addDays(i) }
            label.text = day.getWeekdayNameShort()
            label.setTextColor(theme.weekdayLabelColors()[day[Calendar.DAY_OF_WEEK]])
        }
        val rangeStart = pickedRangeStartDay?.dayKey
        val rangeEnd = pickedRangeEndDay?.dayKey ?: rangeStart
        dayCells.forEachIndexed { i, cell ->
            val day = copyOf(start).apply { addDays(i) }
            val inMonth = day.month == shownMonth.month
            val picked = day.dayKey == pickedSingleDay?.dayKey || day.dayKey == rangeStart || day.dayKey == rangeEnd
            val inRange = rangeStart != null && rangeEnd != null && day.dayKey in rangeStart..rangeEnd
            cell.tag = day
            cell.text = if (inMonth) theme.dayLabelFormatter()(day) else ""
            cell.isEnabled = inMonth && isPickable(day)
            cell.setTextColor(
                when {
                    !cell.isEnabled -> theme.disabledDayColor()
                    picked -> theme.pickedDayColor()
                    else -> theme.dayLabelColor()
                }
            )
            cell.background = when {
                !inMonth -> null
                picked -> GradientDrawable().apply {
                    setColor(theme.selectionAccentColor())
                    if (theme.getPickedDayBackgroundShapeType() == BackgroundShapeType.CIRCLE) shape = GradientDrawable.OVAL
                    else cornerRadius = 8 * resources.displayMetrics.density
                }
                inRange -> GradientDrawable().apply { setColor(ColorUtils.setAlphaComponent(theme.rangeAccentColor(), 60)) }
                else -> null
            }
        }
    }
}
