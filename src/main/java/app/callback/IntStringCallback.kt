/*
 * Delivers an integer position together with a nullable string to a listener.
 */
package app.callback

interface IntStringCallback {
    fun onIntStringReceived(position: Int, nwVisibility: String?)
}
