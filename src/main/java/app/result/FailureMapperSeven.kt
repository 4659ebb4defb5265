/*
 * Wraps any Throwable in StateCallResult.Failure and returns it typed as Any.
 */
package app.result

object FailureMapperSeven : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = StateCallRepository.StateCallResult.Failure(e)
}
