/*
 * Wraps any Throwable in ResponseContestFailure and returns it typed as Any.
 */
package app.result

object FailureMapperTwo : (Throwable) -> Any {
    override fun invoke(e: Throwable): Any = ContestRepository.ResponseContestResult.ResponseContestFailure(e)
}
