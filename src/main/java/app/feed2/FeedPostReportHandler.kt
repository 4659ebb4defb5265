/*
 * Maps each FeedLikeToggleState onto FeedViewModel: Idle marks loading, Success stores the
 * response in unlikeResponse, and Failure stores an Error derived from the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.FeedLikeToggleState

/**
 * As a (FeedLikeToggleState) -> Unit, an instance can be passed directly wherever such a callback
 * is accepted.
 */
class FeedPostReportHandler(private val viewModel: FeedViewModel) :
    (FeedLikeToggleState) -> Unit {
    override fun invoke(state: FeedLikeToggleState) {
        if (state is FeedLikeToggleState.Idle) {
            viewModel.loading.value = true
        } else if (state is FeedLikeToggleState.Success) {
            viewModel.unlikeResponse.value = state.response
        } else if (state is FeedLikeToggleState.Failure) {
            var error: Error = Error()
            // HttpException is matched ahead of Exception, which it extends, so a 409 status still
            // reaches the Error as "409".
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
