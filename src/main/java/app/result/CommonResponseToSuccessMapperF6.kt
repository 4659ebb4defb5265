package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.VoteResponse

/**
 * Wraps any common response as a poll vote Success without checking it.
 */
internal object CommonResponseToSuccessMapperF6 : (CommonResponse<*>) -> Any{

    override fun invoke(p1: CommonResponse<*>) =
        FeedStore.PollVoteState.Success(p1 as CommonResponse<VoteResponse>)
}
