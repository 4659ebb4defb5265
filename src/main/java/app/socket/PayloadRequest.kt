package app.socket

import wc.b_2

/**
 * Outgoing counterpart of Payload, with nullable defaults instead of empty strings.
 */
data class PayloadRequest(
        @b_2("senderId")
var senderId: String? = null,
        @b_2("data")
var data: DataRequest? = null,
        @b_2("action")
var action: String? = null,
        @b_2("message")
var message: String? = null
)
