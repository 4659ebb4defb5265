/*
 * Notifies a listener of a changed value as a non-null string.
 */
package app.callback

interface StringValueCallback {
    fun onStringValueChanged(value: String)
}
