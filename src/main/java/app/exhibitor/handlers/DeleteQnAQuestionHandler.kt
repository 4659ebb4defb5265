package app.exhibitor.handlers

import app.result.DeleteQnAQuestionSource
import com.torritra.viewmodels.exhibitor.DeleteQnAQuestionsViewModel

/**
 * Maps delete results onto DeleteQnAQuestionsViewModel; no result is saved.
 */
class DeleteQnAQuestionHandler(private val viewModel: DeleteQnAQuestionsViewModel) :
    (DeleteQnAQuestionSource.Result) -> Unit {
    override fun invoke(p1: DeleteQnAQuestionSource.Result) {
        when (p1) {
            is DeleteQnAQuestionSource.Result.Loading -> {
                viewModel.loading.value = true
            }
            is DeleteQnAQuestionSource.Result.Success2 -> {
                viewModel.deleteQnAResponse.value = p1.response
            }
            is DeleteQnAQuestionSource.Result.Failure -> {
                // Failure sets the deleted flag to true, so it cannot tell failure apart from
                // success.
                viewModel.deleted.emit(true)
            }
        }
    }
}
