/*
 * Compares with the wrapped index comparator, and on a tie compares the values as Strings in
 * natural order.
 */
package app.hilt

class TieBreakComparator<T>(indexComparator: FilterIndexComparator<T>) : Comparator<T> {

    @JvmField
    val comparator: Comparator<T> = indexComparator

    override fun compare(first: T, second: T): Int {
        val result = comparator.compare(first, second)
        return if (result == 0) compareValues(first as String, second as String) else result
    }
}
