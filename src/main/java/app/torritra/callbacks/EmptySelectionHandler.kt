/*
 * Attendee action listener whose callback ignores every position, action and selection flag.
 */
package app.torritra.callbacks

import adapters.AttendeeAdapter

class EmptySelectionHandler : AttendeeAdapter.OnAttendeeActionListener {
    override fun onAttendeeAction(position: Int, action: String, isSelected: Boolean) {
    }
}
