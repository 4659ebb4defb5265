/*
 * Wraps a Throwable in ExhibitorAnalyticsStore.ExhibitorDataState.Failure, so the object itself
 * can serve as an onErrorReturn handler.
 */
package app.result

/** Maps a Throwable into ExhibitorDataState.Failure. */
object ThrowableToExhibitorDataFailureMapper
  : (Throwable) -> ExhibitorAnalyticsStore.ExhibitorDataState.Failure {
  override fun invoke(throwable: Throwable): ExhibitorAnalyticsStore.ExhibitorDataState.Failure =
    ExhibitorAnalyticsStore.ExhibitorDataState.Failure(throwable)
}
