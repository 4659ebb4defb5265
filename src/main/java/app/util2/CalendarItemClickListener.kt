/*
 * Reports a tapped calendar cell's Date to calendarView.listener, marks that position in the
 * adapter and redraws. Without a listener, taps are ignored.
 */
package app.util2

import android.view.View
import android.widget.AdapterView

import com.torritra.utils.CalendarView

import java.util.Date

class CalendarItemClickListener(private val calendarView: CalendarView) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (calendarView.listener == null) return
        val date = parent.getItemAtPosition(position) as Date

        fun select() {
            calendarView.listener!!.onDateSelected(date)
            calendarView.adapter!!.position = position
            calendarView.adapter!!.notifyDataSetChanged()
        }

        // The range is checked only when the label is empty, and it is inclusive at both ends:
        // with minDate 100 and maxDate 200, time 200 is selected and 201 is ignored.
        if (calendarView.label.isEmpty()) {
            if (calendarView.minDate > date.time || date.time > calendarView.maxDate) {
                // date out of range
            } else {
                select()
            }

        } else {
            select()
        }
    }
}
