/*
 * An eager singleton: the single instance is built when the companion loads, and the private
 * constructor allows no other.
 */
package events

/**
 * The one manager of the app's socket broadcasts; the room screens reach it before they read an
 * event.
 */
class SocketEventManager private constructor() {
    companion object {
        private val instance = SocketEventManager()

        @JvmStatic
        fun getInstance(): SocketEventManager = instance
    }
}
