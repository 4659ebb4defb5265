/*
 * Turns any Throwable into a FetchResult.ThrowableFailureState, returned as Any.
 */
package app.result

object FetchFailureMapper : (Throwable) -> Any {
    override fun invoke(p1: Throwable): Any {
        return CommonResponseStates.FetchResult.ThrowableFailureState(p1)
    }
}
