/*
 * Updates CreateContestViewModel from CreateContestResult states. Loading raises progressLiveData,
 * success publishes the create response on createResponseLiveData, and failure turns the throwable
 * into an Error on errorLiveData. The success payload is cast to the type createResponseLiveData
 * holds.
 */
package app.contest.callbacks

import app.result.CreateContestHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.CreateContestViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class CreateContestStateHandler(private val viewModel: CreateContestViewModel) : (CreateContestHolder.CreateContestResult) -> Unit {
    override fun invoke(state: CreateContestHolder.CreateContestResult) {
        when (state) {
            is CreateContestHolder.CreateContestResult.CreateContestLoading -> {
                viewModel.progressLiveData.value = true
            }
            is CreateContestHolder.CreateContestResult.CreateContestSuccess -> {
                // The cast checks only the raw CommonResponse class at run time; a mismatched type
                // argument would surface later as a ClassCastException where the payload is read.
                @Suppress("UNCHECKED_CAST")
                viewModel.createResponseLiveData.setValue(state.response as CommonResponse<CreateResponseContest>)
            }
            is CreateContestHolder.CreateContestResult.CreateContestFailure -> {
                val error = Error()
                when (val ex = state.throwable) {
                    is HttpException -> {
                        error.code = ex.code().toString()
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
