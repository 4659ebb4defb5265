// Stand-in for aminography primedatepicker (not served): the picker's content, shared by its
// bottom-sheet and dialog forms. It reads the picker's arguments (pick type, initial/picked/min/max
// dates, disabled days, theme), shows the month grid (with the range bar for range picks), and on
// the check button hands the picked day or range to the listener and dismisses.
package com.aminography.primedatepicker.picker

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import app.ui.clicks.RangeSelectionBar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.calendarview.PrimeCalendarView
import com.aminography.primedatepicker.common.Direction
import com.aminography.primedatepicker.common.PickType
import com.aminography.primedatepicker.picker.callback.BaseDayPickCallback
import com.aminography.primedatepicker.picker.callback.RangeDaysPickCallback
import com.aminography.primedatepicker.picker.callback.SingleDayPickCallback
import com.aminography.primedatepicker.picker.selection.SelectionBarView
import com.aminography.primedatepicker.picker.theme.LightThemeFactory
import com.aminography.primedatepicker.utils.DateUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.torritra.geckocon24.R
import kotlinx.coroutines.CoroutineScope

class PrimeDatePickerImpl(private val onDismiss: () -> Unit) {

    var listener: BaseDayPickCallback? = null
    lateinit var context: Context
    var coroutineScope: CoroutineScope? = null
    var arguments: Bundle? = null
    var pickType = PickType.NOTHING
    var selectionBarView: SelectionBarView? = null

    /** Told of each tap on a day while the picker is open. */
    var pickCallback: (() -> Unit)? = { showPicks() }

    val rootView: View by lazy { createView() }

    private val calendarView get() = rootView.findViewById<PrimeCalendarView>(R.id.calendarView)

    private fun createView(): View {
        val args = arguments ?: Bundle()
        val theme = (args.getSerializable("themeFactory") as? LightThemeFactory ?: LightThemeFactory())
        theme.context = context
        pickType = PickType.valueOf(args.getString("pickType") ?: PickType.SINGLE.name)
        val stub = ViewStub(context)
        val calendarView = PrimeCalendarView(context).apply {
            id = R.id.calendarView
            this.theme = theme
            pickType = this@PrimeDatePickerImpl.pickType
            minDate = DateUtils.restoreCalendar(args.getString("minDateCalendar"))
            maxDate = DateUtils.restoreCalendar(args.getString("maxDateCalendar"))
            disabledDays = args.getStringArrayList("disabledDaysList").orEmpty().mapNotNull(DateUtils::restoreCalendar)
            pickedSingleDay = DateUtils.restoreCalendar(args.getString("pickedSingleDayCalendar"))
            goto(DateUtils.restoreCalendar(args.getString("initialDateCalendar")) ?: CalendarFactory.newInstance(CalendarType.CIVIL))
            onDayPicked = { pickCallback?.invoke() }
        }
        val fab = FloatingActionButton(context).apply {
            id = R.id.fab
            setImageResource(R.drawable.ic_check_green)
            backgroundTintList = ColorStateList.valueOf(theme.buttonAccentColor())
            imageTintList = ColorStateList.valueOf(theme.buttonPrimaryColor())
            setOnClickListener { deliver() }
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(stub)
            addView(calendarView)
            addView(fab, LinearLayout.LayoutParams(-2, -2).apply { gravity = Gravity.END; setMargins(24, 24, 24, 24) })
        }
        if (pickType == PickType.RANGE_START || pickType == PickType.RANGE_END) {
            selectionBarView = RangeSelectionBar(stub, Direction.LTR).apply {
                rangeLabelFormatter = { "${it.dayOfMonth} ${it.getMonthNames()} ${it.year}" }
            }
        }
        showPicks(fab, calendarView)
        return root
    }

    private fun showPicks(fab: View = rootView.findViewById(R.id.fab), view: PrimeCalendarView = calendarView) {
        (selectionBarView as? RangeSelectionBar)?.run {
            updateRangeStartLabel(view.pickedRangeStartDay)
            updateRangeEndLabel(view.pickedRangeEndDay)
            onPickTypeChanged(view.pickType)
        }
        fab.isEnabled = view.pickedSingleDay != null || view.pickedRangeEndDay != null
    }

    private fun deliver() {
        when (val callback = listener) {
            is SingleDayPickCallback -> callback.onDateSelected(calendarView.pickedSingleDay ?: return)
            is RangeDaysPickCallback ->
                callback.onRangeSelected(calendarView.pickedRangeStartDay ?: return, calendarView.pickedRangeEndDay ?: return)
        }
        onDismiss()
    }
}
