package ui

class BooleanResultHandler(
    val fragment: ReceptionFragment
) : Function1<Any?, Unit> {

    /**
     * The result is ignored, and this throws IllegalStateException if the fragment is detached.
     */
    override fun invoke(mResult: Any?) {
        // Only requires the fragment to be attached to an activity.
        fragment.requireActivity()
    }
}
