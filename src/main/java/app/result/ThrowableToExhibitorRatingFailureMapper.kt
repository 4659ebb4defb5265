/*
 * Wraps a Throwable unchanged in
 * ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure; as a function object, it can
 * be passed straight to onErrorReturn in a reactive chain.
 */
package app.result

/** Maps a Throwable into ExhibitorRatingResult.ExhibitorRatingFailure. */
object ThrowableToExhibitorRatingFailureMapper
  : (Throwable) -> ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure {
  override fun invoke(throwable: Throwable): ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure =
    ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingFailure(throwable)
}
