/*
 * Implements FeedApi by forwarding each call to one collaborator and returning that collaborator's
 * Single untouched. The only state is the two constructor-injected references, which are never
 * reassigned. No scheduling, retry, caching or error mapping is added, so any error from
 * ApiService or the DAO reaches subscribers as the Single's onError. Callers pick threads with
 * subscribeOn and observeOn.
 */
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
import io.reactivex.Single

/**
 * Delegates each remote operation unchanged to the ApiService method of its endpoint; only the
 * cached-feed read goes through feedDao.
 */
class FeedRepository(
    val feedService: ApiService,
    val feedDao: LoadStateDao
) : FeedApi {
    /**
     * Nothing is written to feedDao here, so this call does not itself refresh what getCachedFeeds
     * later returns.
     */
    override fun getFeeds(request: Request<FeedRequest>): Single<CommonResponse<FeedResponse>> =
        feedService.fetchFeeds(request)

    /**
     * The cached list is sourced from the DAO, not the network.
     */
    override fun getCachedFeeds(): Single<List<FeedsItem>> = feedDao.getFeedsItems()

    /**
     * Block bodies and expression bodies in this class behave the same way: each returns the
     * service's Single without subscribing to it.
     */
    override fun likeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return feedService.likeFeed(request)
    }

    override fun unlikeFeed(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> =
        feedService.deleteFeed(request)

    override fun getComments(request: Request<FeedRequest>): Single<CommonResponse<CommentResponse>> =
        feedService.fetchFeedComments(request)

    override fun addComment(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>> {
        return feedService.addFeedComment(request)
    }

    override fun editComment(request: Request<FeedRequest>): Single<CommonResponse<CommentsItem>> {
        return feedService.deleteFeedComment(request)
    }

    override fun getLikes(request: Request<FeedRequest>): Single<CommonResponse<LikesResponse>> {
        return feedService.fetchFeedLikes(request)
    }

    override fun getFeedItem(request: Request<FeedRequest>): Single<CommonResponse<FeedItem>> {
        return feedService.reportFeedItem(request)
    }

    /**
     * This is the only forward whose request type is FeedDetailsRequst; the request passes through
     * as is.
     */
    override fun getFeedDetails(request: Request<FeedDetailsRequst>): Single<CommonResponse<FeedsItem>> {
        return feedService.fetchFeedDetail(request)
    }

    override fun submitVote(request: Request<FeedRequest>): Single<CommonResponse<VoteResponse>> {
        return feedService.submitPollVote(request)
    }

    override fun getInterests(request: Request<FeedRequest>): Single<CommonResponse<InterestsResponse>> {
        return feedService.fetchFeedInterests(request)
    }

    override fun getFeedTags(request: Request<FeedRequest>): Single<CommonArrayResponse<String>> {
        return feedService.reportFeed(request)
    }

    override fun getLikedUsers(request: Request<FeedRequest>): Single<CommonArrayResponse<UserResponseVo>> {
        return feedService.fetchIntroductionUsers(request)
    }

    override fun getContestComments(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>> {
        return feedService.deleteContestComment(request)
    }

    /**
     * The call result is not combined with getContestComments or any cached data; callers needing
     * a refreshed list must request it themselves.
     */
    override fun addContestComment(request: Request<FeedRequest>): Single<CommonResponse<ContestCommentResponse>> {
        return feedService.createContestComment(request)
    }
}
