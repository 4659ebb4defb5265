/*
 * Declares the feed operations as RxJava Singles, each emitting a response envelope once. Every
 * operation takes a Request wrapper, except getCachedFeeds, which reads stored items and takes no
 * input. FeedRepository is the shown implementation; callers subscribe to the returned Single to
 * run an operation.
 */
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
import io.reactivex.Single

// Feed operations backed by the remote API and the local cache.
interface FeedApi {
    /**
     * FeedRepository hands this request straight to ApiService.fetchFeeds.
     */
    fun getFeeds(request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>>

    /**
     * The feed items stored from the last load, read from the local database.
     */
    fun getCachedFeeds(): Single<List<FeedsItem>>

    /**
     * likeFeed and unlikeFeed share FeedLikeResponse, so callers can handle both results the same
     * way.
     */
    fun likeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    fun unlikeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>>

    fun getComments(request: Request<FeedRequest>): Single<CommonResponse<CommentResponse>>

    fun addComment(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    fun editComment(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>>

    fun getLikes(request: Request<FeedRequest>): Single<CommonResponse<LikesResponse>>

    fun getFeedItem(request: Request<FeedRequest>): Single<CommonResponse<FeedItem>>

    /**
     * This is the only operation that takes FeedDetailsRequst; the rest take FeedRequest. It
     * returns a FeedsItem, the same type getCachedFeeds lists, rather than FeedItem.
     */
    fun getFeedDetails(request: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>>

    fun submitVote(request: Request<FeedRequest>): Single<CommonResponse<VoteResponse>>

    fun getInterests(request: Request<FeedRequest>): Single<CommonResponse<InterestsResponse>>

    /**
     * This and getLikedUsers return CommonArrayResponse, an array-shaped envelope, where the other
     * remote operations return CommonResponse.
     */
    fun getFeedTags(request: Request<FeedRequest>): Single<CommonArrayResponse<String>>

    fun getLikedUsers(request: Request<FeedRequest>): Single<CommonArrayResponse<UserResponseVo>>
    /**
     * Both contest-comment operations still take a FeedRequest and return ContestCommentResponse.
     */
    fun getContestComments(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>

    fun addContestComment(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>>
}
