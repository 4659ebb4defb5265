/*
 * Passes text to a listener; unlike the string callbacks here, it accepts null.
 */
package app.callback

interface TextCallback {
    fun onTextReceived(text: String?)
}
