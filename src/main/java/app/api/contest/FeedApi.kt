/*
 * Declares feed reaction calls that return Singles: like, unlike and the two like-list fetches all
 * take a Request of FeedRequest, while the contest action takes a ContestRequest plus a separate
 * contest id.
 */
package app.api.contest

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Single

interface FeedApi {

    /**
     * All calls return Single wrapping a CommonResponse; like and unlike both yield FeedLikeResponse.
     */
    fun postFeedLike(request: Request<FeedRequest>) : Single<CommonResponse<FeedLikeResponse>>

    fun fetchContestFeedLikes(request: Request<FeedRequest>) : Single<CommonResponse<ContestFeedLikesResponse>>

    fun postFeedUnlike(request: Request<FeedRequest>) : Single<CommonResponse<FeedLikeResponse>>

    fun fetchFeedLikes(request: Request<FeedRequest>) : Single<CommonResponse<ContestFeedLikesResponse>>

    /**
     * The payload is typed Any, so callers get no typed body and must cast it or ignore it.
     */
    fun postContestAction(
        request: Request<ContestRequest>,
        contestId : String
    ) : Single<CommonResponse<Any>>
}
