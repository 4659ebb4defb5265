/*
 * Sorts items ascending by RenvaTorMain position, treating null items or positions as 0; a
 * non-RenvaTorMain item throws ClassCastException.
 */
package renvator

import kotlin.comparisons.compareValues
import com.torritra.models.statecall.RenvaTorMain
import java.util.Comparator

class PositionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o1 as RenvaTorMain?)?.position ?: 0,
        (o2 as RenvaTorMain?)?.position ?: 0
    )
}
