package app.data

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import stream.ApiCall

// Feed operations backed by the remote API and the local cache.
interface FeedApi {
    /**
     * Fetches feeds from the remote API; getCachedFeeds is the local counterpart.
     */
    fun getFeeds(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedResponse>>

    /**
     * The feed items stored from the last load, read from the local database.
     */
    fun getCachedFeeds(): ApiCall<List<FeedsItem>>

    fun likeFeed(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedLikeResponse>>

    fun unlikeFeed(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedLikeResponse>>

    fun getComments(request: Request<FeedRequest>): ApiCall<CommonResponse<CommentResponse>>

    fun addComment(request: Request<FeedRequest>): ApiCall<CommonResponse<CommentsItem>>

    fun editComment(request: Request<FeedRequest>): ApiCall<CommonResponse<CommentsItem>>

    fun getLikes(request: Request<FeedRequest>): ApiCall<CommonResponse<LikesResponse>>

    fun getFeedItem(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedItem>>

    fun getFeedDetails(request: Request<FeedDetailsRequst>): ApiCall<CommonResponse<FeedsItem>>

    fun submitVote(request: Request<FeedRequest>): ApiCall<CommonResponse<VoteResponse>>

    fun getInterests(request: Request<FeedRequest>): ApiCall<CommonResponse<InterestsResponse>>

    /**
     * Tags come back as a plain string array, not wrapped model objects.
     */
    fun getFeedTags(request: Request<FeedRequest>): ApiCall<CommonArrayResponse<String>>

    fun getLikedUsers(request: Request<FeedRequest>): ApiCall<CommonArrayResponse<UserResponseVo>>
    fun getContestComments(request: Request<FeedRequest>): ApiCall<CommonResponse<ContestCommentResponse>>

    fun addContestComment(request: Request<FeedRequest>): ApiCall<CommonResponse<ContestCommentResponse>>
}
