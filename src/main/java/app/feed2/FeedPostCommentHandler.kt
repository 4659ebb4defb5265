/*
 * Translates each TemplateResult into FeedPostViewModel: Loading sets loading, Success stores
 * templateResponse in templatesResponse, and Failure stores an Error derived from the throwable.
 */
package app.feed2

import com.torritra.models.error.Error
import com.torritra.viewmodels.feed.FeedPostViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.result.FeedSource.TemplateResult

/**
 * Because this class is a (TemplateResult) -> Unit, it can be passed wherever a callback taking
 * that result is expected.
 */
class FeedPostCommentHandler(private val viewModel: FeedPostViewModel) :
    (TemplateResult) -> Unit {
    override fun invoke(state: TemplateResult) {
        if (state is TemplateResult.Loading) {
            viewModel.loading.value = true
        } else if (state is TemplateResult.Success) {
            viewModel.templatesResponse.value = state.templateResponse
        } else if (state is TemplateResult.Failure) {
            var error: Error = Error()
            // The HttpException check comes first since HttpException is a subtype of Exception;
            // the status, for example 401, is kept as "401".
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

            viewModel.error.value = error
        }
    }
}
