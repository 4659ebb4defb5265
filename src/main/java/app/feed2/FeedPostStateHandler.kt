/*
 * Routes each FeedPostResult into FeedPostViewModel: Loading sets loading, Success stores
 * feedPostResponse in feedItemResponse, and Failure stores an Error converted from the throwable.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedSource.FeedPostResult

/**
 * Implementing the function type lets this handler be supplied directly as the consumer of
 * FeedPostResult values.
 */
class FeedPostStateHandler(private val viewModel: FeedPostViewModel) :
    (FeedPostResult) -> Unit {
    override fun invoke(state: FeedPostResult) {
        if (state is FeedPostResult.Loading) {
            viewModel.loading.value = true
        } else if (state is FeedPostResult.Success) {
            viewModel.feedItemResponse.value = state.feedPostResponse
        } else if (state is FeedPostResult.Failure) {
            var error: Error = Error()
            // The throwable is classified in order: an HttpException keeps its status (503 becomes
            // "503") and status message, and any other Exception gets an empty code and its own
            // message.
            when (state.throwable) {
                is HttpException -> {
                    error.code = state.throwable.code().toString()
                    error.message = state.throwable.message()
                }
                is Exception -> {
                    error.code = ""
                    error.message = state.throwable.message
                }
            }
            viewModel.error.value = error
        }
    }
}
