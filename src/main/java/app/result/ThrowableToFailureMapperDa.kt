/*
 * Wraps any throwable as the navigate result's Failure, kept unchanged.
 */
package app.result

internal object ThrowableToFailureMapperDa : (Throwable) -> Any {

    override fun invoke(
        p1: Throwable
    ) = NavigateRepository.NavigateResult.Failure(p1)
}
