/*
 * Turns a Throwable into ExhibitorDataState.Failure without changing it, so errors are carried as
 * data states.
 */
package app.result

object ThrowableToExhibitorDataFailure :
    Function1<Throwable, ExhibitorAnalyticsStore.ExhibitorDataState.Failure> {
    override fun invoke(
        it: Throwable,
    ): ExhibitorAnalyticsStore.ExhibitorDataState.Failure {
        return ExhibitorAnalyticsStore.ExhibitorDataState.Failure(it)
    }
}
