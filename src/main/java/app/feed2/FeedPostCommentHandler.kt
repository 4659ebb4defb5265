package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedSource.TemplateStateOnly

/**
 * Routes template states to the view model; Success writes templatesResponse and Failure writes
 * the shared error.
 */
class FeedPostCommentHandler(private val viewModel: FeedPostViewModel) :
    (TemplateStateOnly) -> Unit {
    override fun invoke(state: TemplateStateOnly) {
        if (state is TemplateStateOnly.Loading) {
            // Loading only ever sets true; clearing it is left to observers of success or error.
            viewModel.loading.value = true
        } else if (state is TemplateStateOnly.Success) {
            viewModel.templatesResponse.value = state._response
        } else if (state is TemplateStateOnly.Failure) {
            var error: Error = Error()
            // Throwables outside both branches still post a default Error rather than being
            // dropped.
            when (state._throwable) {
                is HttpException -> {
                    error.code = state._throwable.code().toString()
                    error.message = state._throwable.message()
                }
                is Exception -> {
                    // Empty code tells observers no HTTP status exists for this failure.
                    error.code = ""
                    error.message = state._throwable.message
                }
            }

            viewModel.error.value = error
        }
    }
}
