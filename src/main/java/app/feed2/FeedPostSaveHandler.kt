/*
 * Turns each AddCommentState into FeedViewModel updates: Idle sets loading, Success fills
 * commentsItemUpdateResponse, and Failure fills error with an Error built from the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.AddCommentState

class FeedPostSaveHandler(private val viewModel: FeedViewModel) :
    (AddCommentState) -> Unit {
    override fun invoke(state: AddCommentState) {
        if (state is AddCommentState.Idle) {
            viewModel.loading.value = true
        } else if (state is AddCommentState.Success) {
            // FeedPostDeleteHandler handles the same state type but publishes successes to
            // commentsItemResponse, so the two handlers feed different observers.
            viewModel.commentsItemUpdateResponse.value = state.response
        } else if (state is AddCommentState.Failure) {
            var error: Error = Error()
            // An HTTP failure keeps its status and status message; any other exception gets an
            // empty code and its own, possibly null, message.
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
