package adapters

import com.torritra.models.session.AgendaItemItem
import java.util.Comparator

// Orders agenda items by start time; a missing or empty start time counts as 0.
internal class AgendaTimeComparator<T> : Comparator<Any?> {
    /**
     * The casts throw ClassCastException for anything but AgendaItemItem or null. A non-numeric
     * start time throws NumberFormatException. With a null item or null agendaInfo, isNullOrEmpty
     * is true, so that item also sorts as 0.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        val l1: Long? =
            if ((o1 as AgendaItemItem?)?.agendaInfo?.startTimeMilli.isNullOrEmpty())
                "0".toLong() else o1?.agendaInfo?.startTimeMilli?.toLong()
        val l2: Long? =
            if ((o2 as AgendaItemItem?)?.agendaInfo?.startTimeMilli.isNullOrEmpty())
                "0".toLong() else o2?.agendaInfo?.startTimeMilli?.toLong()
        return compareValues(l1, l2)
    }
}
