/*
 * Wraps any Throwable in PollState.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperTen : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = PollStateHolder.PollState.Failure(e)
}
