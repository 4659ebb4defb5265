/*
 * Applies each CommentState to FeedViewModel: Idle switches loading on, Success stores the
 * response in commentResponse, and Failure stores an Error built from the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.CommentState

class FeedPostShareHandler(private val viewModel: FeedViewModel) :
    (CommentState) -> Unit {
    override fun invoke(state: CommentState) {
        if (state is CommentState.Idle) {
            viewModel.loading.value = true
        } else if (state is CommentState.Success) {
            viewModel.commentResponse.value = state.response
        } else if (state is CommentState.Failure) {
            var error: Error = Error()
            // HttpException comes first because it also satisfies Exception; a status of 400 is
            // stored as "400", while other exceptions leave code empty.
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

            // The Error is completed before assignment, so its observers see both code and message
            // already set.
            viewModel.error.value = error
        }
    }
}
