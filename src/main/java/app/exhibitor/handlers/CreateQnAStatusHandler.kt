/*
 * Callback for question acknowledgement results on CreateQnAQuestionsViewModel. Loading sets the
 * flag, success stores the response in submitted, and failure emits on error, with nothing cached.
 */
package app.exhibitor.handlers

import app.result.CreateQnAQuestionRepository
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel

class CreateQnAStatusHandler(private val viewModel: CreateQnAQuestionsViewModel) : (CreateQnAQuestionRepository.CreateQnAQuestionAckResult) -> Unit {
    override fun invoke(p1: CreateQnAQuestionRepository.CreateQnAQuestionAckResult) {
        when (p1) {
            is CreateQnAQuestionRepository.CreateQnAQuestionAckResult.Loading -> {
                viewModel.loading.value = true
            }
            is CreateQnAQuestionRepository.CreateQnAQuestionAckResult.Success2 -> {
                // Unlike question creation, the acknowledgement is not saved locally.
                viewModel.submitted.value = p1.response
            }
            is CreateQnAQuestionRepository.CreateQnAQuestionAckResult.Failure -> {
                viewModel.error.emit(true)
            }
        }
    }
}
