/*
 * Implements the attendee action callback and ignores every action.
 */
package ui

import adapters.AttendeeAdapter

class EventNoOpListener : AttendeeAdapter.OnAttendeeActionListener {
    override fun onAttendeeAction(eventId: Int, eventName: String, isPast: Boolean) {
    }
}
