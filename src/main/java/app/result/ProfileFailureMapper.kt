package app.result

object ProfileFailureMapper : (Throwable) -> Any {
    /**
     * Every throwable, whatever its type, becomes the same profile failure state.
     */
    override fun invoke(p1: Throwable): Any= ProfileMappedResults.ProfileResult.ThrowableFailureState(p1)
}
