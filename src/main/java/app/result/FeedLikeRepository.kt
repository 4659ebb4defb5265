package app.result

import app.feed.FeedRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.feeds.FeedLikeResponse
import io.reactivex.Observable

class FeedLikeRepository(private val api: FeedRepository) {

    /**
     * Emits FeedReportLoading first because startWith prepends it, then one Success or Failure;
     * onErrorReturn means the stream never ends with an error. The result type is FeedReportResult
     * even though the call sends a like.
     */
    fun sendFeedLike(
        likeRequest: Request,
        requestId: String
    ): Observable<FeedReportResult> =
        api.postContestAction(likeRequest,requestId)
            .c()
            .map<FeedReportResult>(CommonResponseToFeedReportSuccess)
            .onErrorReturn(ThrowableToFeedReportFailure).startWith(FeedReportResult.FeedReportLoading)

    sealed class FeedLikeResult {
        object FeedLikeLoading:FeedLikeResult()
        data class Success(val likesResponse: CommonResponse<FeedLikeResponse>):FeedLikeResult()
        data class Failure(val throwable: Throwable): FeedLikeResult()
    }
    /**
     * Success is typed CommonResponse of Any, so the report payload is left untyped.
     */
    sealed class FeedReportResult {
        object FeedReportLoading:FeedReportResult()
        data class Success(val feedReportResponse: CommonResponse<Any>):FeedReportResult()
        data class Failure(val throwable: Throwable): FeedReportResult()
    }
    sealed class ContestFeedLikesResult {
        object ContestFeedLikesLoading:ContestFeedLikesResult()
        data class Success(val likesResponse: CommonResponse<ContestFeedLikesResponse>):ContestFeedLikesResult()
        data class Failure(val throwable: Throwable): ContestFeedLikesResult()
    }
}
