/*
 * Hands one non-null string to a listener through a single method.
 */
package app.callback

interface SingleStringCallback {
    fun onSingleStringReceived(s: String)
}
