/*
 * Reports a selected item position to a listener as an integer.
 */
package app.callback

interface IndexCallback {
    fun onIndexSelected(itemPosition: Int)
}
