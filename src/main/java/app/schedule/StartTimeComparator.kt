/*
 * Orders agenda items by their start_time_milli value, earliest first.
 */
package app.schedule

import com.torritra.session.model.response.AgendaX
import java.util.Comparator

class StartTimeComparator : Comparator<AgendaX> {
    override fun compare(o1: AgendaX, o2: AgendaX) = compareValues(o1.start_time_milli, o2.start_time_milli)
}
