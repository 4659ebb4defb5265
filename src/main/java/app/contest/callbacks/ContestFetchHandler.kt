/*
 * Handles QuizAnswerResult states for ContestViewModel. A loading state raises progressLiveData, a
 * success stores its response in quizContestItemLiveData, and a failure is converted into an Error
 * on errorLiveData. HTTP errors and plain exceptions are told apart, so the code field is filled
 * only for HTTP.
 */
package app.contest.callbacks

import app.result.ContestRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ContestFetchHandler(private val viewModel: ContestViewModel) : (ContestRepository.QuizAnswerResult) -> Unit {
    override fun invoke(state: ContestRepository.QuizAnswerResult) {
        when (state) {
            is ContestRepository.QuizAnswerResult.QuizAnswerLoading -> {
                viewModel.progressLiveData.value = true
            }
            is ContestRepository.QuizAnswerResult.QuizAnswerSuccess -> {
                viewModel.quizContestItemLiveData.value = state.response
            }
            is ContestRepository.QuizAnswerResult.QuizAnswerFailure -> {
                val error = Error()
                when (val ex = state.throwable) {
                    is HttpException -> {
                        error.code = ex.code().toString()
                        // message() here is the HTTP status message of the response, not the
                        // exception text.
                        error.message = ex.message()
                    }
                    is Exception -> {
                        error.code = ""
                        error.message = ex.message
                    }
                }
                viewModel.errorLiveData.value = error
            }
        }
    }
}
