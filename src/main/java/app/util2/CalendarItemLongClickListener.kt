/*
 * Consumes a long press on a calendar cell by calling onDateLongClicked when calendarView has a
 * listener. Returning false otherwise leaves the event unconsumed.
 */
package app.util2

import android.view.View
import android.widget.AdapterView

import com.torritra.utils.CalendarView

import java.util.Date

class CalendarItemLongClickListener(private val calendarView: CalendarView) :
    AdapterView.OnItemLongClickListener {
    override fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ): Boolean {
        if (calendarView.listener != null) {
            val date = parent?.getItemAtPosition(position) as Date
            // The callback receives no date.
            calendarView.listener?.onDateLongClicked()
            return true
        }
        return false
    }
}
