package app.callback

/**
 * Reports a changed integer value.
 */
interface IntValueCallback {
    fun onIntValueChanged(value: Int)
}
