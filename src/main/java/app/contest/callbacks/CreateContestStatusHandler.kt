/*
 * Maps ContestItemResult states onto CreateContestViewModel. The idle state sets progressLiveData
 * to true, success places the response on responseContestItemLiveData, and failure is reduced to
 * an Error posted on errorLiveData. The class is itself a (ContestItemResult) -> Unit, so it
 * serves directly as the callback.
 */
package app.contest.callbacks

import app.result.CreateContestHolder
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class CreateContestStatusHandler(private val viewModel: CreateContestViewModel) : (CreateContestHolder.ContestItemResult) -> Unit {
    override fun invoke(state: CreateContestHolder.ContestItemResult) {
        when (state) {
            is CreateContestHolder.ContestItemResult.ContestItemIdle -> {
                // Here it is the idle state, not a loading state, that shows progress.
                viewModel.progressLiveData.value = true
            }
            is CreateContestHolder.ContestItemResult.ContestItemSuccess -> {
                viewModel.responseContestItemLiveData.value = state.response
            }
            is CreateContestHolder.ContestItemResult.ContestItemFailure -> {
                val error = Error()
                when (val ex = state.throwable) {
                    is HttpException -> {
                        error.code = ex.code().toString()
                        error.message = ex.message()
                    }
                    is Exception -> {
                        // Non-HTTP failures leave the code empty.
                        error.code = ""
                        error.message = ex.message
                    }
                }
                viewModel.errorLiveData.value = error
            }
        }
    }
}
