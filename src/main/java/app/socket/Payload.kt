package app.socket

import wc.b_2

/**
 * Incoming socket payload; string fields default to empty rather than null when absent from the
 * constructor.
 */
data class Payload(
        @b_2("senderId")
val senderId: String? = "",
        @b_2("data")
val data: ChatEventData? = null,
        @b_2("action")
val action: String? = "",
        @b_2("message")
val message: String? = ""
)
