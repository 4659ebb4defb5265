package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success variant of add-comment.
 */
internal object CommonResponseSuccessMapper8 :
    Function1<CommonResponse<Any>, FeedStore.AddCommentState.Success> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CommonResponse<Any>): FeedStore.AddCommentState.Success =
        FeedStore.AddCommentState.Success(p1 as CommonResponse<com.torritra.models.feeds.CommentsItem>)
}
