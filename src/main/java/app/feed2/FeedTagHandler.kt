/*
 * Applies each FeedInterestState to FeedViewModel: Idle sets loading, Success puts the response
 * into userListResponse, and Failure puts an Error built from the exception into error.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.FeedInterestState

/**
 * Being a (FeedInterestState) -> Unit, an instance can be given directly to any code that delivers
 * FeedInterestState values.
 */
class FeedTagHandler(private val viewModel: FeedViewModel) :
    (FeedInterestState) -> Unit {
    override fun invoke(state: FeedInterestState) {
        if (state is FeedInterestState.Idle) {
            viewModel.loading.value = true
        } else if (state is FeedInterestState.Success) {
            viewModel.userListResponse.value = state.response
        } else if (state is FeedInterestState.Failure) {
            var error: Error = Error()
            // HttpException is matched before Exception, its supertype, so the HTTP status, for
            // example 500 stored as "500", and the status message are both kept.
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
