/*
 * Orders two names by where each appears in the fragment's filter adapter item names, casting both
 * arguments to String.
 */
package app.hilt

import com.torritra.filter.ui.FilterBottomSheetFragment

class FilterIndexComparator<T>(@JvmField val fragment: FilterBottomSheetFragment) : Comparator<T> {

    override fun compare(first: T, second: T): Int {
        val firstName = first as String
        val firstIndex = fragment.filterAdapter?.itemNames?.indexOf(firstName)
        val secondName = second as String
        val secondIndex = fragment.filterAdapter?.itemNames?.indexOf(secondName)
        // A name not in the list gets -1, and a null adapter gives null, which compareValues sorts
        // before any number.
        return compareValues(firstIndex, secondIndex)
    }
}
