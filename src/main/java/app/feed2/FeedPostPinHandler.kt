/*
 * Updates FeedViewModel from each FeedLikeState: Idle sets loading, Success places the response in
 * likeResponse, and Failure places an Error made from the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.FeedLikeState

class FeedPostPinHandler(private val viewModel: FeedViewModel) :
    (FeedLikeState) -> Unit {
    override fun invoke(state: FeedLikeState) {
        if (state is FeedLikeState.Idle) {
            viewModel.loading.value = true
        } else if (state is FeedLikeState.Success) {
            // A success here goes to likeResponse, while FeedPostReportHandler routes its
            // FeedLikeToggleState successes to unlikeResponse.
            viewModel.likeResponse.value = state.response
        } else if (state is FeedLikeState.Failure) {
            var error: Error = Error()
            // HttpException must be checked before Exception; otherwise its status code, for
            // example 404 as "404", would never be recorded.
            when (state.error) {
                is HttpException -> {
                    error.code = state.error.code().toString()
                    error.message = state.error.message()
                }
                is Exception -> {
                    error.code = ""
                    error.message = state.error.message
                }
            }

            viewModel.error.value = error
        }
    }
}
