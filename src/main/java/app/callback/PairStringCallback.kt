/*
 * Takes two non-null strings; onSelected forwards to onPairReceived, so implementers write one
 * method.
 */
package app.callback

interface PairStringCallback {
    fun onPairReceived(first: String, second: String)
    fun onSelected(first: String, second: String) = onPairReceived(first, second)
}
