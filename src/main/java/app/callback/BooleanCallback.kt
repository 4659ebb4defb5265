/*
 * Passes a single checked or unchecked state to a listener.
 */
package app.callback

interface BooleanCallback {
    fun onBooleanChanged(isChecked: Boolean)
}
