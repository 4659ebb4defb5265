/*
 * Orders agenda items by their position string read as an integer, so a sort with it lists them
 * from the lowest position up.
 */
package adapters

import com.torritra.models.session.AgendaItemItem
import java.util.Comparator

class AgendaPositionComparator : Comparator<AgendaItemItem?> {

    // Items without a position are ordered as position 0
    override fun compare(left: AgendaItemItem?, right: AgendaItemItem?): Int {
        // A null item also counts as position 0, and a position that is not a whole number makes
        // toInt throw.
        val position1 = if (left?.agendaInfo?.atPosition.isNullOrEmpty()) 0 else left?.agendaInfo?.atPosition?.toInt()
        val position2 = if (right?.agendaInfo?.atPosition.isNullOrEmpty()) 0 else right?.agendaInfo?.atPosition?.toInt()
        return compareValues(position1, position2)
    }
}
