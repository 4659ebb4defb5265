/*
 * Routes each QuizContestResult to ContestViewModel. Loading turns on the progress flag, success
 * stores the response in quizContestLiveData, and failure is flattened into an Error posted to
 * errorLiveData. Being a (QuizContestResult) -> Unit itself, the class can be handed over as the
 * callback.
 */
package app.contest.callbacks

import app.result.ContestRepository
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ContestDetailHandler(private val viewModel: ContestViewModel) : (ContestRepository.QuizContestResult) -> Unit {
    override fun invoke(state: ContestRepository.QuizContestResult) {
        when (state) {
            is ContestRepository.QuizContestResult.QuizContestLoading -> {
                // Nothing here sets the flag back to false; success and failure only write their
                // own fields.
                viewModel.progressLiveData.value = true
            }
            is ContestRepository.QuizContestResult.QuizContestSuccess -> {
                viewModel.quizContestLiveData.value = state.response
            }
            is ContestRepository.QuizContestResult.QuizContestFailure -> {
                val error = Error()
                when (val ex = state.throwable) {
                    is HttpException -> {
                        error.code = ex.code().toString()
                        error.message = ex.message()
                    }
                    is Exception -> {
                        // Non-HTTP exceptions get an empty code, and their message may be null.
                        error.code = ""
                        error.message = ex.message
                    }
                }
                viewModel.errorLiveData.value = error
            }
        }
    }
}
