/*
 * ViewModel that passes socket access and disconnection straight through to the SocketConnector it
 * is given, keeping no state of its own.
 */
package com.torritra.socket

import androidx.lifecycle.ViewModel

import io.socket.client.Socket

import app.socket.SocketConnector

class SocketViewModel (val socketRepository: SocketConnector) : ViewModel(){

    fun getSocket(): Socket {
        return socketRepository.getSocket()
    }

    fun disconnectSocket() {
        socketRepository.disconnect()
    }
}
