/*
 * Reads the id from EventConfig on every call; nothing is cached here.
 */
package event

import config.EventConfig

/** The current event, as the Q&A lists stamp it on a question that arrives over the socket. */
object EventUtils {
    fun getEventId(): Int = EventConfig.eventId
}
