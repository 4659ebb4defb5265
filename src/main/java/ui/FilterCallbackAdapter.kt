/*
 * Records on the attendee list fragment that a filter is applied and which item it is, then hides
 * the overlay when isApply is false and shows it otherwise.
 */
package ui

import adapters.AttendeeAdapter

class FilterCallbackAdapter(private val fragment: AttendeeListFragment) : AttendeeAdapter.OnAttendeeActionListener {
    override fun onAttendeeAction(position: Int, item: String, isApply: Boolean) {
        fragment.isFilterApplied = true
        fragment.filterName = item
        if (!isApply) {
            hideOverlay(fragment)
        } else {
            showOverlay(fragment)
        }
    }
}
