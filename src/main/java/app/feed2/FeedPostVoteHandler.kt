/*
 * Maps each UserLikesState onto FeedViewModel: Idle sets loading, Success writes the response to
 * likesResponse, and Failure writes an Error describing the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.UserLikesState

class FeedPostVoteHandler(private val viewModel: FeedViewModel) :
    (UserLikesState) -> Unit {
    override fun invoke(state: UserLikesState) {
        if (state is UserLikesState.Idle) {
            viewModel.loading.value = true
        } else if (state is UserLikesState.Success) {
            // likesResponse here is distinct from the likeResponse field that FeedPostPinHandler
            // fills.
            viewModel.likesResponse.value = state.response
        } else if (state is UserLikesState.Failure) {
            var error: Error = Error()
            // HttpException is checked before Exception so its status code, such as 404 as "404",
            // is kept; other exceptions get an empty code.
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
