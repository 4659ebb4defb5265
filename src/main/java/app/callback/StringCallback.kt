/*
 * Passes a single non-null string to whichever listener implements it.
 */
package app.callback

interface StringCallback {
    fun onStringReceived(s: String)
}
