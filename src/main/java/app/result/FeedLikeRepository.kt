package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import io.reactivex.Observable
import service.ApiService

/**
 * The contest options' calls (like an entry or a comment, delete or report an entry, list who
 * liked), each as a stream that starts with its Loading state and ends in Success or Failure.
 */
class FeedLikeRepository(val apiService: ApiService) {

    /** Likes or unlikes a contest entry (contests/feed/like). */
    fun likeFeed(request: Request<FeedRequest>): Observable<FeedLikeResult> =
        apiService.likeContestFeed(request).toObservable().map<FeedLikeResult>(CommonResponseToSuccessMapper)
            .onErrorReturn(ThrowableToFeedLikeFailureMapper).startWith(FeedLikeResult.FeedLikeLoading)

    /** Likes or unlikes a comment on an entry (contests/feed-comment/like). */
    fun likeComment(request: Request<FeedRequest>): Observable<FeedLikeResult> =
        apiService.likeContestComment(request).toObservable().map<FeedLikeResult>(CommonResponseToSuccessMapper)
            .onErrorReturn(ThrowableToFeedLikeFailureMapper).startWith(FeedLikeResult.FeedLikeLoading)

    /** Deletes ("delete", contests/feed/delete) or reports (contests/report) an entry. */
    fun deleteContest(request: Request<ContestRequest>, requestId: String): Observable<FeedReportResult> =
        (if (requestId == "delete") apiService.deleteContestFeed(request) else apiService.reportContest(request)).toObservable()
            .map<FeedReportResult>(CommonResponseToFeedReportSuccess)
            .onErrorReturn(ThrowableToFeedReportFailure).startWith(FeedReportResult.FeedReportLoading)

    /** Who liked an entry (contests/entry/like/list). */
    fun getContestFeedLikes(request: Request<FeedRequest>): Observable<ContestFeedLikesResult> =
        apiService.listContestEntryLikes(request).toObservable().map<ContestFeedLikesResult>(CommonResponseToContestFeedLikesSuccess)
            .onErrorReturn(ThrowableToContestFeedLikesFailure).startWith(ContestFeedLikesResult.ContestFeedLikesLoading)

    /** Who liked a comment (contests/feed-comment/likes/list). */
    fun getCommentLikes(request: Request<FeedRequest>): Observable<ContestFeedLikesResult> =
        apiService.listContestCommentLikes(request).toObservable().map<ContestFeedLikesResult>(CommonResponseToContestFeedLikesSuccess)
            .onErrorReturn(ThrowableToContestFeedLikesFailure).startWith(ContestFeedLikesResult.ContestFeedLikesLoading)

    sealed class FeedLikeResult {
        object FeedLikeLoading:FeedLikeResult()
        data class FeedLikeSuccess(val response: CommonResponse<*>):FeedLikeResult()
        data class FeedLikeFailure(val throwable: Throwable): FeedLikeResult()
    }
    /**
     * Success is typed CommonResponse of Any, so the report payload is left untyped.
     */
    sealed class FeedReportResult {
        object FeedReportLoading:FeedReportResult()
        data class FeedReportSuccess(val response: CommonResponse<*>):FeedReportResult()
        data class FeedReportFailure(val throwable: Throwable): FeedReportResult()
    }
    sealed class ContestFeedLikesResult {
        object ContestFeedLikesLoading:ContestFeedLikesResult()
        data class ContestFeedLikesSuccess(val response: CommonResponse<*>):ContestFeedLikesResult()
        data class ContestFeedLikesFailure(val throwable: Throwable): ContestFeedLikesResult()
    }
}
