/*
 * Replaces the lounge fragment's selected filter names with the list the filter sheet reports,
 * then prints the first two entries as formatted start and end dates.
 */
package ui

import app.ui.FilterBottomSheet
import app.util2.DateTimeUtils

class DateRangeListener(val fragment: LoungeFragment) : FilterBottomSheet.OnCategoryChangedListener {
    override fun onCategoryChanged(categorySelectedList: ArrayList<String>) {
        // Cleared first so an empty list leaves no names, which the filter-applied listener then
        // counts as no date filter.
        fragment.selectedFilterNames.clear()
        if (categorySelectedList.isNotEmpty()) {
            fragment.selectedFilterNames.addAll(categorySelectedList)
            // Expects at least two entries, each a numeric string parsed with toLong as a
            // timestamp.
            println("Start Date =  ${DateTimeUtils.formatTimestamp(fragment.selectedFilterNames[0].toLong(), fragment.requireContext(), DateTimeUtils.getDateTimePattern(fragment.requireContext()), true)}")
            println("End Date =  ${DateTimeUtils.formatTimestamp(fragment.selectedFilterNames[1].toLong(), fragment.requireContext(), DateTimeUtils.getDateTimePattern(fragment.requireContext()), true)}")
        }
    }
}
