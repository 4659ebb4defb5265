package app.api.contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import il.k_2

interface FeedApi {

    /**
     * All calls return k_2 wrapping a CommonResponse; like and unlike both yield FeedLikeResponse.
     */
    fun postFeedLike(request: Request<FeedRequest>) : k_2<CommonResponse<FeedLikeResponse>>

    fun fetchContestFeedLikes(request: Request<FeedRequest>) : k_2<CommonResponse<ContestFeedLikesResponse>>

    fun postFeedUnlike(request: Request<FeedRequest>) : k_2<CommonResponse<FeedLikeResponse>>

    fun fetchFeedLikes(request: Request<FeedRequest>) : k_2<CommonResponse<ContestFeedLikesResponse>>

    /**
     * contestId is passed beside the request body instead of inside ContestRequest.
     */
    fun postContestAction(
        request: Request<ContestRequest>,
        contestId : String
    ) : k_2<CommonResponse<Any>>
}
