package ui

import com.torritra.models.session.AgendaItemItem

class AtPositionComparator<T> : Comparator<T> {
    /**
     * Orders agenda items by their numeric at-position; a missing or empty position counts as 0.
     */
    override fun compare(o1: T?, o: T?): Int {
        // A non-numeric position throws NumberFormatException from toInt.
        val a = (o1 as AgendaItemItem?)?.agendaInfo?.atPosition
            ?.takeUnless { it.isNullOrEmpty() } ?: "0"
        val b = ((o as AgendaItemItem?)?.agendaInfo?.atPosition)
            ?.takeUnless { it.isNullOrEmpty() } ?: "0"
        // For example, "3" sorts before "10" because the values are compared as numbers, not text.
        return compareValues(a.toInt(), b.toInt())
    }
}
