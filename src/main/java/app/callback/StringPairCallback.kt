/*
 * Delivers two non-null strings together in one call to a listener.
 */
package app.callback

interface StringPairCallback {
    fun onStringPairReceived(first: String, second: String)
}
