/*
 * Wraps an error in ExhibitorRatingFailure. It pairs with CommonResponseToExhibitorRatingSuccess,
 * so both branches share one result type.
 */
package app.result

object ThrowableToExhibitorRatingFailure :
    (Throwable) -> ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure {
    override fun invoke(throwable: Throwable): ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure {
        return ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure(throwable)
    }
}
