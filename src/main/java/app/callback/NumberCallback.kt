/*
 * Passes one integer position to a listener through its single method.
 */
package app.callback

interface NumberCallback {
    fun onNumberSelected(position: Int)
}
