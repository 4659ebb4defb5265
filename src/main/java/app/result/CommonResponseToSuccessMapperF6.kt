package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response as a poll vote Success2 without checking it.
 */
internal object CommonResponseToSuccessMapperF6 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        FeedStore.PollVoteState.Success2(p1)
}
