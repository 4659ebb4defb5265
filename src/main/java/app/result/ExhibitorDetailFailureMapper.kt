/*
 * Turns any error into ExhibitorDetailStateHolder.ExhibitorDetailState.Failure, keeping the
 * original Throwable so callers can inspect it.
 */
package app.result

internal object ExhibitorDetailFailureMapper : (Throwable) -> ExhibitorDetailStateHolder.ExhibitorDetailState {
    override fun invoke(e: Throwable): ExhibitorDetailStateHolder.ExhibitorDetailState = ExhibitorDetailStateHolder.ExhibitorDetailState.Failure(e)
}
