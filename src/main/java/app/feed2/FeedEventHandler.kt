/*
 * Turns each FeedState it receives into a FeedViewModel update: Idle raises the loading flag,
 * Success stores the response in feedResponse, and Failure stores an Error built from the thrown
 * exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.FeedState

// isPinned is accepted but does not change the handling
class FeedEventHandler(private val viewModel: FeedViewModel, isPinned: Boolean) :
    (FeedState) -> Unit {

    override fun invoke(event: FeedState) {
        if (event is FeedState.Idle) {
            viewModel.loading.value = true
        } else if (event is FeedState.Success) {
            viewModel.feedResponse.value = event.response
        } else if (event is FeedState.Failure) {
            var error: Error = Error()
            // HttpException is tested before Exception because it is itself an Exception; in the
            // reverse order HTTP failures would lose their status, so a 404 response yields code
            // "404" only because of this order.
            when (event.error) {
                is HttpException -> {
                    error.code = event.error.code().toString()
                    error.message = event.error.message()
                }
                is Exception -> {
                    error.code = ""
                    error.message = event.error.message
                }
            }
            viewModel.error.value = error
        }
    }
}
