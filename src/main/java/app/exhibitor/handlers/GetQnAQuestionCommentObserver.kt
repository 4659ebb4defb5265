/*
 * Applies QnA comment results to the view model, with the class acting as the callback. Loading
 * sets the loading flag, a success publishes its response as is, a cached result publishes an
 * envelope, and a failure emits true on refreshEvent.
 */
package app.exhibitor.handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.feeds.CommentResponse
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import app.result.QnaHolder.CommentResult

class GetQnAQuestionCommentObserver(
    val viewModel: GetQnAQuestionsViewModel
) : (CommentResult) -> Unit {

    override fun invoke(result: CommentResult) {
        when (result) {

            CommentResult.CommentLoading -> {
                viewModel.loading.value = true
            }

            is CommentResult.CommentSuccess -> {
                viewModel.commentResponse.value = result.response
            }

            is CommentResult.CommentCached -> {
                val commonResponse =
                    CommonResponse<CommentResponse>()

                val success =
                    Success<CommentResponse>()

                // Observers therefore receive a Success whose data is null for a cached result;
                // nothing from the result itself is used.
                success.data = null
                commonResponse.success = success

                viewModel.commentResponse.value = commonResponse
            }

            is CommentResult.CommentFailure -> {
                viewModel.refreshEvent.emit(true)
            }
        }
    }
}
