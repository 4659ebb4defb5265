/*
 * Turns a Throwable into CreateContestResult.CreateContestFailure, holding it unchanged, as a
 * stateless function object.
 */
package app.result

internal object ThrowableToFailureMapperH :
    (Throwable) -> CreateContestHolder.CreateContestResult {
    override fun invoke(throwable: Throwable): CreateContestHolder.CreateContestResult {
        return CreateContestHolder.CreateContestResult.CreateContestFailure(throwable)
    }
}
