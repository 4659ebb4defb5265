/*
 * Turns any error into SubmitAnswerStore.SubmitAnswerState.Failure, keeping the original
 * Throwable.
 */
package app.result

internal object SubmitAnswerFailureMapper : (Throwable) -> SubmitAnswerStore.SubmitAnswerState {
    override fun invoke(e: Throwable): SubmitAnswerStore.SubmitAnswerState = SubmitAnswerStore.SubmitAnswerState.Failure(e)
}
