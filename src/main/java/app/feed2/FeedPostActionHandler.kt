/*
 * Routes each PreviewLinkResult into FeedPostViewModel: Loading turns loading on, Success stores
 * previewLinkResponse, and Failure converts the throwable into an Error. Unlike the
 * FeedStore-based handlers, this one reads the throwable field of the result.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedSource.PreviewLinkResult

class FeedPostActionHandler(private val viewModel: FeedPostViewModel) :
    (PreviewLinkResult) -> Unit {
    override fun invoke(state: PreviewLinkResult) {
        if (state is PreviewLinkResult.Loading) {
            viewModel.loading.value = true
        } else if (state is PreviewLinkResult.Success) {
            viewModel.previewLinkResponse.value = state.previewLinkResponse
        } else if (state is PreviewLinkResult.Failure) {
            var error: Error = Error()
            // An HttpException keeps its status as a string (403 gives "403") along with the
            // status message. Any other Exception gets an empty code and its own message.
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

            // The Error is fully filled before it is assigned, so observers of error never receive
            // a half-built object.
            viewModel.error.value = error
        }
    }

}
