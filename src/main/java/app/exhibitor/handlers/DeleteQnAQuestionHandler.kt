/*
 * Callback that applies question-deletion results to DeleteQnAQuestionsViewModel. Loading sets the
 * flag, success publishes the response unchanged with no local save, and failure emits true on
 * deleted.
 */
package app.exhibitor.handlers

import app.result.DeleteQnAQuestionSource
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel

class DeleteQnAQuestionHandler(private val viewModel: DeleteQnAQuestionsViewModel) :
    (DeleteQnAQuestionSource.DeleteQnAQuestionResult) -> Unit {
    override fun invoke(p1: DeleteQnAQuestionSource.DeleteQnAQuestionResult) {
        when (p1) {
            is DeleteQnAQuestionSource.DeleteQnAQuestionResult.Loading -> {
                viewModel.loading.value = true
            }
            is DeleteQnAQuestionSource.DeleteQnAQuestionResult.Success -> {
                viewModel.deleteQnAResponse.value = p1.deleteQnAQuestionResponse
            }
            is DeleteQnAQuestionSource.DeleteQnAQuestionResult.Failure -> {
                // Failure reports through deleted rather than deleteQnAResponse.
                viewModel.deleted.emit(true)
            }
        }
    }
}
