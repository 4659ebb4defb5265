/*
 * Wraps a broadcast's JSON object for posting on EventBus; data stays null until it is set.
 */
package app.socket

import org.json.JSONObject

class BroadcastEvent {
    var data: JSONObject? = null
}
