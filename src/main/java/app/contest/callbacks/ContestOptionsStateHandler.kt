/*
 * Applies FeedReportResult states to ContestOptionsViewModel. Loading switches on
 * progressLiveData, success republishes the response as CommonResponse<Any> on
 * genericResultLiveData, and failure is reduced to an Error on errorLiveData.
 */
package app.contest.callbacks

import app.result.FeedLikeRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ContestOptionsStateHandler(private val viewModel: ContestOptionsViewModel) : (FeedLikeRepository.FeedReportResult) -> Unit {
    override fun invoke(state: FeedLikeRepository.FeedReportResult) {
        when (state) {
            is FeedLikeRepository.FeedReportResult.FeedReportLoading -> {
                viewModel.progressLiveData.value = true
            }
            is FeedLikeRepository.FeedReportResult.FeedReportSuccess -> {
                // Casting to CommonResponse<Any> cannot fail on the type argument, since it is
                // erased; only a response that is not a CommonResponse throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                viewModel.genericResultLiveData.setValue(state.response as CommonResponse<Any>)
            }
            is FeedLikeRepository.FeedReportResult.FeedReportFailure -> {
                val error = Error()
                when (val ex = state.throwable) {
                    is HttpException -> {
                        // A 500 reply, for example, stores the code "500".
                        error.code = ex.code().toString()
                        error.message = ex.message()
                    }
                    is Exception -> {
                        // Non-HTTP exceptions carry an empty code and whatever message they hold.
                        error.code = ""
                        error.message = ex.message
                    }
                }
                viewModel.errorLiveData.value = error
            }
        }
    }
}
