/*
 * Wraps any Throwable in ExhibitorRatingResult.ExhibitorRatingFailure as a stateless function
 * object.
 */
package app.result

internal object ThrowableToFailureMapper7 :
    (Throwable) -> ExhibitorRatingHolder.ExhibitorRatingResult {
    override fun invoke(throwable: Throwable): ExhibitorRatingHolder.ExhibitorRatingResult {
        return ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure(throwable)
    }
}
