/*
 * Turns a stage engagement reply into one string for the callback.
 */
package app.socket

import io.socket.client.Ack

class CheckStageEngagementAck(val ackCallback: StageEngagementCallback) : Ack {
    override fun call(vararg args: Any?) {
        if (args.isNotEmpty()) {
            if (args.size == 2) {
                // This is the only path that can pass null: two arguments whose second is not a
                // String. Any other argument count gives an empty string.
                ackCallback.invoke(if (args[1] is String) args[1] as String else null)
            } else {
                ackCallback.invoke("")
            }
        } else {
            ackCallback.invoke("")
        }
    }
}
