package app.callback

/**
 * Reports a changed boolean flag.
 */
interface BooleanValueCallback {
    fun onFlagChanged(value: Boolean)

    /** The name the posted Java runnables call it by. */
    fun onValue(value: Boolean) = onFlagChanged(value)
}
