/*
 * Delivers a value of any type, or null, so the listener checks or casts it before use.
 */
package app.callback

interface ObjectCallback {
    fun onValueReceived(responseValue: Any?)
}
