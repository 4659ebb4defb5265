/*
 * A LinearLayout that builds its arrow header and a seven-column GridView in code. It fills the
 * grid with whole weeks covering the month held in calendar. updateCalendar replaces the adapter
 * every time, so any picked cell is lost. setupDate applies the range, moves calendar to a parsed
 * date, rebuilds the grid, marks the matching cell and then tells the listener. A cell is greyed
 * when it lies outside the month, or outside minDate..maxDate while label is empty. The adapter's
 * position cell gets the accent circle.
 */
package com.torritra.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.click2.ClickDispatcher
import app.clicks.ClickHandler
import app.util2.CalendarItemClickListener
import app.util2.CalendarItemLongClickListener
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Month calendar: a header with the previous and next month arrows around the month name, and a
 * grid of the month's days (from the Sunday before the 1st). Days between minDate and maxDate
 * can be picked; the EventHandler hears of picks and long presses.
 */
class CalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told of the picked day, of a long press and of a cleared pick. */
    interface EventHandler {
        /**
         * Called by setupDate with the date it has just shown and picked.
         */
        fun onDateSelected(selectedDate: Date?)
        fun onClear()
        /**
         * Empty by default, so a handler may ignore long presses.
         */
        fun onDateLongClicked() {}
    }

    /** The month on show. */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * setEventHandler writes this same field.
     */
    var listener: EventHandler? = null
    var adapter: CalendarAdapter? = null
    /** With a label every day can be picked; with none only days from minDate to maxDate. */
    var label: String = ""
    /**
     * Inclusive millisecond bounds checked in the adapter. The defaults, 0 to Long.MAX_VALUE, let
     * every day through.
     */
    var minDate: Long = 0
    var maxDate: Long = Long.MAX_VALUE

    private val monthTitle = TextView(context)
    private val grid = GridView(context)

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        val previous = ImageView(context).apply { setImageResource(R.drawable.ic_back_arrow) }
        val next = ImageView(context).apply {
            setImageResource(R.drawable.ic_back_arrow)
            rotation = 180f
        }
        monthTitle.gravity = Gravity.CENTER
        header.addView(previous)
        header.addView(monthTitle, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        header.addView(next)
        addView(header)
        // Seven columns, one per weekday, matching the Sunday-first order that updateCalendar
        // builds.
        grid.numColumns = 7
        addView(grid)
        previous.setOnClickListener(ClickHandler(22, this))
        next.setOnClickListener(ClickDispatcher(26, this))
        // The grid's click and long-press listeners are given this view to act on.
        grid.onItemClickListener = CalendarItemClickListener(this)
        grid.onItemLongClickListener = CalendarItemLongClickListener(this)
        // Builds the first grid for the month calendar holds at construction.
        updateCalendar()
    }

    fun setEventHandler(handler: EventHandler?) {
        listener = handler
    }

    /**
     * Only redraws the current adapter; the month on show and the picked cell stay.
     */
    fun setStartEndMilli(startMilli: Long, endMilli: Long) {
        minDate = startMilli
        maxDate = endMilli
        adapter?.notifyDataSetChanged()
    }

    /** Shows the month of selectedDate (yyyy-MM-dd) with that day picked, within start..end. */
    fun setupDate(startMilli: Long, endMilli: Long, selectedDate: String) {
        setStartEndMilli(startMilli, endMilli)
        // The range is applied first. The text is then parsed in the default time zone, so the
        // date falls at midnight. Malformed text makes parse throw.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(selectedDate) ?: return
        calendar.time = date
        updateCalendar()
        adapter?.let { a ->
            a.position = (0 until a.count).firstOrNull { sameDay(a.getItem(it)!!, date) } ?: -1
            a.notifyDataSetChanged()
        }
        // The listener hears of the date only after the grid shows it as picked.
        listener?.onDateSelected(date)
    }

    /** Rebuilds the grid and the title for the month in calendar. */
    fun updateCalendar() {
        val first = calendar.clone() as Calendar
        first.set(Calendar.DAY_OF_MONTH, 1)
        val start = first.clone() as Calendar
        // Steps back to the Sunday on or before the 1st. If the 1st is a Wednesday (DAY_OF_WEEK 4,
        // SUNDAY 1), it goes back 3 days.
        start.add(Calendar.DAY_OF_MONTH, -(first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY))
        val days = ArrayList<Date>()
        // The leading days plus the month's length, rounded up to whole weeks. A 31-day month
        // starting on a Friday gives (5+31+6)/7 = 6 weeks, or 42 cells. A 28-day month starting on
        // a Sunday gives (0+28+6)/7 = 4 weeks.
        val weeks = (first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + first.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
        repeat(weeks * 7) {
            days.add(start.time)
            start.add(Calendar.DAY_OF_MONTH, 1)
        }
        monthTitle.text = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(calendar.time)
        // The month number is passed so that days of the neighbouring months can be greyed. The
        // new adapter starts with no picked cell.
        adapter = CalendarAdapter(days, calendar.get(Calendar.MONTH))
        grid.adapter = adapter
    }

    /**
     * Compares year and day of year in the default time zone, so the time of day is ignored.
     */
    private fun sameDay(a: Date, b: Date): Boolean {
        val x = Calendar.getInstance().apply { time = a }
        val y = Calendar.getInstance().apply { time = b }
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)
    }

    /** The days of the grid; position is the picked cell (-1 for none). */
    inner class CalendarAdapter(days: List<Date>, private val month: Int) :
        ArrayAdapter<Date>(context, 0, days) {
        /**
         * An index into the grid's list of days, not a day of the month.
         */
        var position = -1

        override fun getView(index: Int, convertView: View?, parent: ViewGroup): View {
            // Recycled cells are reused; new cells are centred and get a minimum height from the
            // _36sdp dimension.
            val cell = (convertView as? TextView) ?: TextView(context).apply {
                gravity = Gravity.CENTER
                minHeight = resources.getDimensionPixelSize(R.dimen._36sdp)
            }
            val day = Calendar.getInstance().apply { time = getItem(index)!! }
            cell.text = day.get(Calendar.DAY_OF_MONTH).toString()
            // Each cell carries the time of day that calendar held when the grid was built
            // (midnight after setupDate). A day that sits on a bound therefore passes or fails
            // depending on that time.
            val inRange = label.isNotEmpty() || day.timeInMillis in minDate..maxDate
            // The picked colour wins over greying, so a picked cell always shows as picked, even
            // outside the range.
            val key = when {
                index == position -> R.string.TERTIARY_FONT_COLOR
                day.get(Calendar.MONTH) != month || !inRange -> R.string.STATE_DISABLE_50
                else -> R.string.PRIMARY_FONT_COLOR
            }
            cell.setTextColor(HDSThemeColorHelper.getColorByKey(context, context.getString(key)))
            // Only the picked cell gets the accent oval. Other cells get null, which clears a
            // background left on a recycled cell.
            cell.background = if (index == position) GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)))
            } else null
            return cell
        }
    }
}
