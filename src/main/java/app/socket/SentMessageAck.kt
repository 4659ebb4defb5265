/*
 * Adapts a socket acknowledgement to a JSONObject callback and logs the reply.
 */
package app.socket

import android.util.Log
import io.socket.client.Ack
import org.json.JSONObject

class SentMessageAck(val ackCallback: (JSONObject?) -> Unit) : Ack {
    override fun call(vararg args: Any?) {
        if (args.isNotEmpty()) {
            // The server's reply is only expected as the second argument
            var response: JSONObject? = null
            // The callback runs only when there are exactly two arguments, and it gets null if the
            // second is not a JSONObject. Any other count logs without calling it.
            if (args.size == 2) {
                response = if (args[1] is JSONObject) args[1] as JSONObject else null
                ackCallback(response)
            }
            Log.e("SENT_MESSAGE", response?.toString() ?: "WRONG JSON")
        } else {
            Log.e("SENT_MESSAGE", "Callback not received")
        }
    }
}
