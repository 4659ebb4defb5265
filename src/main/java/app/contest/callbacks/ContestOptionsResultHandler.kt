/*
 * Feeds FeedLikeResult states into ContestOptionsViewModel. Loading sets progressLiveData, a
 * successful response is published on feedUnlikeLiveData, and a failure becomes an Error on
 * errorLiveData.
 */
package app.contest.callbacks

import app.result.FeedLikeRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.error.Error
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class ContestOptionsResultHandler(private val viewModel: ContestOptionsViewModel) : (FeedLikeRepository.FeedLikeResult) -> Unit {
    override fun invoke(state: FeedLikeRepository.FeedLikeResult) {
        when (state) {
            is FeedLikeRepository.FeedLikeResult.FeedLikeLoading -> {
                viewModel.progressLiveData.value = true
            }
            is FeedLikeRepository.FeedLikeResult.FeedLikeSuccess -> {
                // The cast is unchecked because generic type arguments are erased: only
                // CommonResponse itself is checked at run time, and a payload of another type
                // would fail later where the FeedLikeResponse is read.
                @Suppress("UNCHECKED_CAST")
                viewModel.feedUnlikeLiveData.setValue(state.response as CommonResponse<FeedLikeResponse>)
            }
            is FeedLikeRepository.FeedLikeResult.FeedLikeFailure -> {
                val error = Error()
                when (val ex = state.throwable) {
                    is HttpException -> {
                        error.code = ex.code().toString()
                        error.message = ex.message()
                    }
                    is java.lang.Exception -> {
                        error.code = ""
                        error.message = ex.message
                    }
                }
                viewModel.errorLiveData.value = error
            }
        }
    }
}
