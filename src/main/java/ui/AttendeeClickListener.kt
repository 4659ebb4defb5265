package ui

import adapters.AttendeeAdapter

/**
 * Listener for AttendeeAdapter actions that does nothing.
 */
class AttendeeClickListener : AttendeeAdapter.OnAttendeeActionListener {
    /**
     * Attendee actions are ignored here.
     */
    override fun onAttendeeAction(position: Int, id: String, actionType: Boolean) {
    }
}
