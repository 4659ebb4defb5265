package app.callback

/**
 * Reports a changed integer value.
 */
interface IntValueCallback {
    fun onIntValueChanged(value: Int)
    /** A quiz option tap's name for the same step: the number of options picked. */
    fun onSelectionChanged(value: Int) = onIntValueChanged(value)
}
