/*
 * Maps each InterestsState onto FeedViewModel: Idle marks loading, Success stores the response in
 * interestsResponse, and Failure stores an Error describing the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.InterestsState

class FeedPollHandler(private val viewModel: FeedViewModel) :
    (InterestsState) -> Unit {
    override fun invoke(state: InterestsState) {
        if (state is InterestsState.Idle) {
            viewModel.loading.value = true
        } else if (state is InterestsState.Success) {
            viewModel.interestsResponse.value = state.response
        } else if (state is InterestsState.Failure) {
            var error: Error = Error()
            // The HttpException branch must stay first; an HttpException also matches Exception,
            // and reaching that branch would drop its status code.
            when (state.error) {
                is HttpException -> {
                    error.code = state.error.code().toString()
                    error.message = state.error.message()
                }
                is Exception -> {
                    // For a non-HTTP exception the code is an empty string and the message is the
                    // exception's own, which can be null.
                    error.code = ""
                    error.message = state.error.message
                }
            }
            viewModel.error.value = error
        }
    }
}
