/*
 * Applies submit-answer states to the view model, with the class acting as the callback. Idle sets
 * the loading flag, success publishes submitQnAAnswerResponse with nothing saved, and failure
 * emits true on refreshEvent.
 */
package app.exhibitor.handlers

import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import app.result.SubmitAnswerStore.SubmitAnswerState

class SubmitQnAAnswersObserver(
    val viewModel: SubmitQnAAnswersViewModel
) : (SubmitAnswerState) -> Unit {

    override fun invoke(result: SubmitAnswerState) {
        when (result) {

            SubmitAnswerState.Idle -> {
                viewModel.loading.value = true
            }

            is SubmitAnswerState.Success -> {
                viewModel.submitAnswerResponse.value = result.submitQnAAnswerResponse
            }

            is SubmitAnswerState.Failure -> {
                viewModel.refreshEvent.emit(true)
            }
        }
    }
}
