/*
 * Declares three separate no-argument actions for a listener to implement.
 */
package app.callback

interface ActionListener {
    fun onActionFirst()
    fun onActionSecond()
    fun onActionThird()
}
