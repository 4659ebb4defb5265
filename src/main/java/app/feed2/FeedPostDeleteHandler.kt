/*
 * Feeds each AddCommentState into FeedViewModel: Idle sets loading, Success writes
 * commentsItemResponse, and Failure writes an Error built from the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.AddCommentState

class FeedPostDeleteHandler (private val viewModel: FeedViewModel) :
    (AddCommentState) -> Unit {
    override fun invoke(event: AddCommentState) {
        // FeedPostSaveHandler takes the same AddCommentState type but stores a success in
        // commentsItemUpdateResponse instead.
        if (event is AddCommentState.Idle) {
            viewModel.loading.value = true
        } else if (event is AddCommentState.Success) {
            viewModel.commentsItemResponse.value = event.response
        } else if (event is AddCommentState.Failure) {
            var error: Error = Error()
            // Branch order matters: HttpException first so its status such as 422 survives as
            // "422"; other exceptions get an empty code.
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
