package app.models

/**
 * Posted on the event bus when a session opened from the agenda list is registered or
 * unregistered: the row's position and the session's new registration state.
 */
data class RegistrationEvent(
    val position: Int,
    val registrationStatus: String,
    val isRegistred: String
)
