/*
 * Pairs each tracking state with a fixed payload string, numbered 1 to 3.
 */
package com.torritra.socket

class SocketConstant {

    enum class EventTrackingPayload(val payload: String) {
        INACTIVE( "attAct|1"),
        ACTIVE("attAct|2"),
        LEAVE("attAct|3")
    }
}
