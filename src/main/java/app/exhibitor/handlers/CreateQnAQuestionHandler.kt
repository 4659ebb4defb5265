/*
 * Acts as the callback for question-creation results. A server success is stored through
 * useCase.api and then published to createQnAResponse. A stored result is wrapped in a fresh
 * CommonResponse with only success set, and a failure raises the error flag instead of publishing.
 */
package app.exhibitor.handlers

import app.result.CreateQnAQuestionRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel

/**
 * Maps each CreateQnAQuestionRepository.CreateQnAQuestionResult onto CreateQnAQuestionsViewModel state.
 */
class CreateQnAQuestionHandler(private val viewModel: CreateQnAQuestionsViewModel) : (CreateQnAQuestionRepository.CreateQnAQuestionResult) -> Unit {
    override fun invoke(p1: CreateQnAQuestionRepository.CreateQnAQuestionResult) {
        when (p1) {
            is CreateQnAQuestionRepository.CreateQnAQuestionResult.Loading -> {
                viewModel.loading.value = true
            }
            is CreateQnAQuestionRepository.CreateQnAQuestionResult.Success2 -> {
                if (p1.response.error == null) {
                    // Precondition: success.data is non-null when error is null, since !! throws
                    // otherwise.
                    val data = p1.response.success?.data!!
                    // The save is subscribed with empty handlers, so it runs in the background and
                    // its errors go unobserved.
                    viewModel.useCase.api.saveCreateQnaQuestion(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.createQnAResponse.value = p1.response
            }

            is CreateQnAQuestionRepository.CreateQnAQuestionResult.SuccessFromDb -> {
                // Builds the same envelope a network success carries, leaving error unset.
                val createQnAResponse = CommonResponse<CreateQnAQuestionResponse>()
                val success = Success<CreateQnAQuestionResponse>()
                success.data = p1.response
                createQnAResponse.success = success
                viewModel.createQnAResponse.value = createQnAResponse
            }

            is CreateQnAQuestionRepository.CreateQnAQuestionResult.Failure -> {
                viewModel.error.emit(true)
            }
        }
    }
}
