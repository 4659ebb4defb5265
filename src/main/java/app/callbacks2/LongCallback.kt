/*
 * Single-method callback that hands one Long value to its implementer.
 */
package app.callbacks2

interface LongCallback {
    fun onValue(value: Long)
}
