package app.socket

import org.json.JSONObject

/** A broadcast received while a 1:1 conversation is open (see ChatSocketHandler). */
class SocketEmitEvent(val data: JSONObject?)
