/*
 * Wraps any Throwable in ExhibitorCategoryState.ExhibitorCategoryFailure, as a function object for
 * error handlers.
 */
package app.result

import app.result.ExhibitorCategoryFlow.ExhibitorCategoryState

object ExhibitorCategoryFailureMapper : (Throwable) -> ExhibitorCategoryState {
    override fun invoke(t: Throwable) =
        ExhibitorCategoryState.ExhibitorCategoryFailure(t)
}
