package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success variant of add-comment.
 */
internal object CommonResponseSuccessMapper8 :
    Function1<CommonResponse<Any>, FeedStore.AddCommentState.Success2> {
    override fun invoke(p1: CommonResponse<Any>): FeedStore.AddCommentState.Success2 =
        FeedStore.AddCommentState.Success2(p1)
}
