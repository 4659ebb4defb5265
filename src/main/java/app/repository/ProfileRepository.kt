/*
 * Serves seven interfaces from one ApiService, holding no state besides that reference. Each call
 * returns the service's Single unchanged, so subscribing, threading and errors are the caller's
 * concern. postContestAction is the one method that chooses between two endpoints. The casts only
 * reshape generic types: nothing checks the payload or map entries at run time.
 */
package app.repository

import api.RequestApi
import api.service.CoverImagesApi
import app.api.contest.FeedApi
import app.joinroom.JoinRoomValidationService
import app.network.NetworkApi
import app.quiz.network.QuizFormApi
import service.ApiService
import io.reactivex.Single
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import java.util.HashMap

/**
 * Implements several API interfaces by forwarding each call to the ApiService method of the same
 * endpoint, adding no logic of its own.
 */
class ProfileRepository(
    private val api: ApiService
) : BookmarkApi, QuizFormApi, JoinRoomValidationService, RequestApi, NetworkApi, CoverImagesApi, FeedApi {

    override fun getBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>> {
        return api.listBookmarks(request)
    }

    /** The sponsor banner analytics (sponsors/banners/analytics). */
    @Suppress("UNCHECKED_CAST")
    override fun sendRequest(request: Request<Any>): Single<Any> {
        // Both casts are erased at run time. The request keeps whatever payload it had, and the
        // typed Single is handed back as Single<Any>.
        return api.recordQualaRioAnalytics(request as Request<QualaRioAnalyticsRequest>) as Single<Any>
    }

    /** The quiz detail, its parameters sent as the query (engagement/quiz/detail). */
    @Suppress("UNCHECKED_CAST")
    override fun postForm(params: HashMap<*, *>): Single<CommonResponse<GeneralQuizResponse>> {
        // The HashMap is passed on as Map<String?, String?> without checking its entries, so keys
        // or values that are not strings are not rejected here.
        return api.fetchQuizDetail(params as Map<String?, String?>)
    }

    override fun fetchContestFeedLikes(request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>> {
        return api.listContestEntryLikes(request)
    }

    override fun postContestAction(
        request: Request<ContestRequest>,
        contestId: String
    ): Single<CommonResponse<Any>> {
        // Case-insensitive, so "Report" and "REPORT" also go to the report endpoint; any other
        // value, even empty, goes to the feed delete endpoint.
        return if (contestId.equals("report", true)) {
            api.reportContest(request)
        } else {
            api.deleteContestFeed(request)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(request: Request<*>): Single<*> {
        // Only the Request class is checked; the payload is assumed to be an AnalyticsRequest.
        return api.recordAnalytics(request as Request<AnalyticsRequest>)
    }

    override fun validateJoinRoom(data: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>> {
        return api.validateRoomJoin(data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun fetchCoverImages(requestData: Request<Any>): Single<CommonResponse<CoverImages>> {
        // Widening to a nullable payload type is erased, so the same request object reaches the
        // service.
        return api.fetchCoverImages(requestData as Request<Any?>)
    }

    override fun fetchFeedLikes(request: Request<FeedRequest>): Single<CommonResponse<ContestFeedLikesResponse>> {
        // Feed likes come from the contest comment likes call, while fetchContestFeedLikes above
        // uses the contest entry likes call.
        return api.listContestCommentLikes(request)
    }

    override fun postFeedLike(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        return api.likeContestFeed(request)
    }

    override fun postFeedUnlike(request: Request<FeedRequest>): Single<CommonResponse<FeedLikeResponse>> {
        // Unliking goes to the service's likeContestComment call with the same request type as
        // postFeedLike.
        return api.likeContestComment(request)
    }
}
