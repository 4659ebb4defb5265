package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as an add contest comment Success unchecked.
 */
internal object CommonResponseToSuccessMapperF5 : (CommonResponse<*>) -> Any{

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CommonResponse<*>) =
        FeedStore.AddContestCommentState.Success(p1 as CommonResponse<com.torritra.models.contest.ContestCommentResponse>)
}
