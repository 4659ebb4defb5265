package app.callback

/**
 * Reports a changed boolean flag.
 */
interface BooleanValueCallback {
    fun onFlagChanged(value: Boolean)
}
