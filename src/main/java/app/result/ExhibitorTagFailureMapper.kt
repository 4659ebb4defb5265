/*
 * Wraps any Throwable in ExhibitorTagState.ExhibitorTagFailure, for use as an error-mapping
 * function.
 */
package app.result

import app.result.ExhibitorTagFlow.ExhibitorTagState

object ExhibitorTagFailureMapper : (Throwable) -> ExhibitorTagState {
    override fun invoke(t: Throwable) =
        ExhibitorTagState.ExhibitorTagFailure(t)
}
