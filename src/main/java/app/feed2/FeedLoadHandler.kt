/*
 * Applies each FeedDetailsState to FeedViewModel: Idle sets loading to true, Success puts the
 * response in feedsItemResponse, and Failure puts a normalized Error into error.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.FeedDetailsState

/**
 * Implements the function type, so an instance can be handed directly to whatever delivers
 * FeedDetailsState values.
 */
class FeedLoadHandler(private val viewModel: FeedViewModel) :
    (FeedDetailsState) -> Unit {
    override fun invoke(state: FeedDetailsState) {
        if (state is FeedDetailsState.Idle) {
            viewModel.loading.value = true
        } else if (state is FeedDetailsState.Success) {
            viewModel.feedsItemResponse.value = state.response
        } else if (state is FeedDetailsState.Failure) {
            var error: Error = Error()
            // Only an HttpException supplies a status, and its numeric code() is stored as text,
            // so 500 becomes "500".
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
