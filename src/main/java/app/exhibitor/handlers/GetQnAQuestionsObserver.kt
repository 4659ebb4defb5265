/*
 * Routes QnA question results into the view model, with the class acting as the callback. Loading
 * sets the loading flag, a network success saves its questions in the background and publishes the
 * response, a cached result is wrapped into the CommonResponse envelope, and a failure emits true
 * on refreshEvent.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import app.result.QnaHolder.QnaQuestionsResult

class GetQnAQuestionsObserver(
    val viewModel: GetQnAQuestionsViewModel
) : (QnaQuestionsResult) -> Unit {

    override fun invoke(result: QnaQuestionsResult) {
        when (result) {

            QnaQuestionsResult.QnaQuestionsLoading -> {
                viewModel.loading.value = true
            }

            is QnaQuestionsResult.QnaQuestionsSuccess -> {
                if (result.response.error == null) {
                    // Only for an error-free response, and then success.data must be non-null or
                    // the !! throws.
                    val data = result.response.success?.data!!
                    viewModel.useCase.repository.saveQnaQuestions(data)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe({ }, { })
                }
                viewModel.qnaQuestionsResponse.value = result.response
            }

            is QnaQuestionsResult.QnaQuestionsCached -> {
                // Putting the cached payload in success.data gives qnaQuestionsResponse the same
                // shape as a network result.
                val commonResponse =
                    CommonResponse<GetQnAQuestionsResponse>()

                val success =
                    Success<GetQnAQuestionsResponse>()

                success.data = result.response
                commonResponse.success = success

                viewModel.qnaQuestionsResponse.value = commonResponse
            }

            is QnaQuestionsResult.QnaQuestionsFailure -> {
                viewModel.refreshEvent.emit(true)
            }
        }
    }
}
