package ui

import app.util2.DateTimeUtils
import app.ui.FilterBottomSheet

/**
 * Listener responsible for handling Category selection from the FilterBottomSheet.
 * Receives date range data, updates the filter list and logs the selected range.
 */
class CategoryFilterListener(
    private val parentFragment: RoomsFragment
) : FilterBottomSheet.OnCategoryChangedListener {

    override fun onCategoryChanged(categorySelectedList: ArrayList<String>) {
        // Clearing first means an empty selection removes any earlier filter.
        parentFragment.selectedRoomsDateForFilter.clear()

        // The list is read as a start and an end timestamp in milliseconds; fewer than two entries
        // throw IndexOutOfBounds, and a non-numeric entry throws NumberFormatException.
        if (categorySelectedList.isNotEmpty()) {
            // Add selected start and end date range
            parentFragment.selectedRoomsDateForFilter.addAll(categorySelectedList)

            // Log start date
            println(
                "Start Date =  " + DateTimeUtils.formatTimestamp(
                    parentFragment.selectedRoomsDateForFilter[0].toLong(),
                    parentFragment.requireContext(),
                    DateTimeUtils.getDateTimePattern(parentFragment.requireContext()), true
                )
            )

            // Log end date
            println(
                "End Date =  " + DateTimeUtils.formatTimestamp(
                    parentFragment.selectedRoomsDateForFilter[1].toLong(),
                    parentFragment.requireContext(),
                    DateTimeUtils.getDateTimePattern(parentFragment.requireContext()), true
                )
            )
        }
    }
}
