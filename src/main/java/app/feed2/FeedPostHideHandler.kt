/*
 * Applies each FeedReportState to FeedViewModel: Idle sets loading, Success writes the response to
 * feedItemResponse, and Failure writes an Error built from the exception.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedStore.FeedReportState

class FeedPostHideHandler(private val viewModel: FeedViewModel) :
    (FeedReportState) -> Unit {
    override fun invoke(state: FeedReportState) {
        if (state is FeedReportState.Idle) {
            viewModel.loading.value = true
        } else if (state is FeedReportState.Success) {
            // This feedItemResponse belongs to FeedViewModel, not to the FeedPostViewModel field
            // that FeedPostStateHandler writes.
            viewModel.feedItemResponse.value = state.response
        } else if (state is FeedReportState.Failure) {
            var error: Error = Error()
            // An HttpException is checked before the general Exception, so its numeric status, say
            // 500, is kept as the string "500".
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
