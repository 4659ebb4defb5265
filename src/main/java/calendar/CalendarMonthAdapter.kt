/*
 * Adapter that shows one PrimeMonthView per entry of months. Each bind stores the row position on
 * the MonthDataHolder, registers the view holder as the view's day-pick, month-label and height
 * listeners, and passes the holder's year and month on. If the holder's config has a toFocusDay in
 * that month, the day is handed to the view. Holders take calendarConfig as it is when they are
 * created, so assigning it later leaves existing holders unchanged.
 */
package calendar

import adapters.i
import adapters.h
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendarconfig.CalendarConfig
import calendar2.MonthDataHolder
import app.calendar.divider.InsetDividerDrawable
import calendarholder.CalendarMonthViewHolder
import calendarholder.DayPickedListenerAdapter
import com.aminography.primedatepicker.calendarview.other.TouchControllableRecyclerView
import com.aminography.primedatepicker.monthview.PrimeMonthView

class CalendarMonthAdapter(val recyclerView: TouchControllableRecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var months: MutableList<MonthDataHolder> = arrayListOf()
    var calendarConfig: CalendarConfig? = null

    override fun getItemCount(): Int = months.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val monthViewHolder = holder as CalendarMonthViewHolder
        val monthDataHolder = months[position]
        // Rewritten on every bind, so it tracks the row this month data was last bound to.
        monthDataHolder.listPosition = position

        monthViewHolder.monthView.setOnDayPickedListener(monthViewHolder)
        monthViewHolder.monthView.setOnMonthLabelClickListener(monthViewHolder)
        monthViewHolder.monthView.setOnHeightDetectListener(monthViewHolder)
        monthViewHolder.monthView.c(DayPickedListenerAdapter(monthViewHolder, monthDataHolder))
        monthViewHolder.monthView.e(monthDataHolder.year, monthDataHolder.month)

        // Uses the config given to this holder at creation, not the adapter's current
        // calendarConfig; a null config skips focusing.
        monthViewHolder.config?.run {
            val focusDay = toFocusDay
            // Year and month must both match, so a focus day applies only to rows of its own
            // month.
            if (focusDay != null && focusDay.year == monthDataHolder.year && focusDay.month == monthDataHolder.month) {
                // Move the focus to the requested day, animated when the view allows it
                val monthView = monthViewHolder.monthView
                monthView.z = focusDay
                if (monthView.S) {
                    monthView.l0.start()
                } else {
                    monthView.invalidate()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = recyclerView.context.let { PrimeMonthView(it) }
            .apply {
                layoutParams = parent.layoutParams
            }
        return CalendarMonthViewHolder(view, calendarConfig)
    }

    fun getMonth(position: Int): MonthDataHolder {
        return months[position]
    }

    /**
     * The given list is stored as is, not copied, so the caller and the adapter share it
     * afterwards.
     */
    fun updateMonths(months: List<MonthDataHolder>) {
        this.months = months as MutableList<MonthDataHolder>
        h()
    }

    // Replaces any existing item decoration with an inset divider
    fun addDivider(
        dividerColor: Int = Color.parseColor("#BDBDBD"),
        dividerThickness: Int = 1,
        paddingLeft: Int = 0,
        paddingTop: Int = 0,
        paddingRight: Int = 0,
        paddingBottom: Int = 0
    ) {
        // A solid rectangle sized dividerThickness on both sides; with the defaults that is one
        // pixel of #BDBDBD.
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setSize(dividerThickness, dividerThickness)
            setColor(dividerColor)
        }
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.f0()
        }
        // Only linear layouts get the divider; with any other layout manager no divider is added.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            // The paddings inset the line inside each divider area; for example, paddingLeft 16
            // leaves 16 px empty at the left.
            val divider = InsetDrawable(
                gradientDrawable,
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
            val dividerItemDecoration = InsetDividerDrawable(divider)
            recyclerView.i(dividerItemDecoration)
        }
    }
}
