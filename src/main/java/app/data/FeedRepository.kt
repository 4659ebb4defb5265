package app.data

import service.ApiService
import com.torritra.database.LoadStateDao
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
import io.reactivex.Single as ApiCall
import io.reactivex.Completable as DataFlow

/**
 * Delegates each remote operation unchanged to feedService.api; only the cached-feed read goes
 * through feedDao.
 */
class FeedRepository(
    val feedService: ApiService,
    val feedDao: LoadStateDao
) : FeedApi {
    override fun getFeeds(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedResponse>> =
        feedService.api.getFeeds(request)

    /**
     * The cached list is sourced from the DAO, not the network; its emissions follow whatever
     * deleteLoadStates returns.
     */
    override fun getCachedFeeds(): DataFlow = feedDao.deleteLoadStates()

    override fun likeFeed(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedLikeResponse>> {
        return feedService.api.likeFeed(request)
    }

    override fun unlikeFeed(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedLikeResponse>> =
        feedService.api.unlikeFeed(request)

    override fun getComments(request: Request<FeedRequest>): ApiCall<CommonResponse<CommentResponse>> =
        feedService.api.getComments(request)

    override fun addComment(request: Request<FeedRequest>): ApiCall<CommonResponse<CommentsItem>> {
        return feedService.api.addComment(request)
    }

    override fun editComment(request: Request<FeedRequest>): ApiCall<CommonResponse<CommentsItem>> {
        return feedService.api.editComment(request)
    }

    override fun getLikes(request: Request<FeedRequest>): ApiCall<CommonResponse<LikesResponse>> {
        return feedService.api.getLikes(request)
    }

    override fun getFeedItem(request: Request<FeedRequest>): ApiCall<CommonResponse<FeedItem>> {
        return feedService.api.getFeedItem(request)
    }

    override fun getFeedDetails(request: Request<FeedDetailsRequst>): ApiCall<CommonResponse<FeedsItem>> {
        return feedService.api.getFeedDetails(request)
    }

    override fun submitVote(request: Request<FeedRequest>): ApiCall<CommonResponse<VoteResponse>> {
        return feedService.api.submitVote(request)
    }

    override fun getInterests(request: Request<FeedRequest>): ApiCall<CommonResponse<InterestsResponse>> {
        return feedService.api.getInterests(request)
    }

    override fun getFeedTags(request: Request<FeedRequest>): ApiCall<CommonArrayResponse<String>> {
        return feedService.api.getFeedTags(request)
    }

    override fun getLikedUsers(request: Request<FeedRequest>): ApiCall<CommonArrayResponse<UserResponseVo>> {
        return feedService.api.getLikedUsers(request)
    }

    override fun getContestComments(request: Request<FeedRequest>): ApiCall<CommonResponse<ContestCommentResponse>> {
        return feedService.api.getContestComments(request)
    }

    override fun addContestComment(request: Request<FeedRequest>): ApiCall<CommonResponse<ContestCommentResponse>> {
        return feedService.api.addContestComment(request)
    }
}
