/*
 * Contract for opening, exposing and closing one Socket.IO connection.
 */
package app.socket

import io.socket.client.Socket

interface SocketConnector {

    fun connect()

    fun getSocket(): Socket

    fun disconnect()

}
