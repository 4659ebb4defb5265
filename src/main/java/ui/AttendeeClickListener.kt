package ui

import adapters.AttendeeAdapter

/**
 * Listener for AttendeeAdapter actions that does nothing.
 */
/** The chat participants' list takes this listener under the name it gives it. */
typealias AttendeeListener = AttendeeClickListener

class AttendeeClickListener : AttendeeAdapter.OnAttendeeActionListener {
    /**
     * Attendee actions are ignored here.
     */
    override fun onAttendeeAction(position: Int, id: String, actionType: Boolean) {
    }
}
