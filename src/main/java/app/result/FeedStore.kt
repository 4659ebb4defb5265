/*
 * Defines the result types for feed operations and holds the API those results come from. Each
 * nested sealed class models one request as three cases: an Idle singleton before any outcome, a
 * Success carrying the response, and a Failure carrying the thrown error. Because the classes are
 * sealed, a `when` expression over one of them must cover all three cases, so adding a case forces
 * each such `when` to change.
 */
package app.result

import app.data.FeedApi
import app.data.FeedRepository
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse

/**
 * Takes the repository as a plain constructor parameter and exposes it only through the
 * FeedApi-typed property below.
 */
class FeedStore(repository: FeedRepository) {

    /**
     * Typed as FeedApi, so callers see only FeedApi members; the assignment compiles only while
     * FeedRepository remains a FeedApi subtype.
     */
    val repository: FeedApi = repository

    sealed class CommentState {
        object Idle : CommentState()
        /**
         * Success and Failure are data classes, so two instances with equal payloads compare
         * equal, while Idle is one shared object compared by identity.
         */
        data class Success(val response: CommonResponse<CommentResponse>) : CommentState()
        data class Failure(val error: Throwable) : CommentState()
    }

    sealed class FeedLikeToggleState {
        object Idle : FeedLikeToggleState()
        data class Success(val response: CommonResponse<FeedLikeResponse>) : FeedLikeToggleState()
        data class Failure(val error: Throwable) : FeedLikeToggleState()
    }

    sealed class AddCommentState {
        object Idle : AddCommentState()
        data class Success(val response: CommonResponse<CommentsItem>) : AddCommentState()
        data class Failure(val error: Throwable) : AddCommentState()
    }


    sealed class AddContestCommentState {
        object Idle : AddContestCommentState()
        data class Success(val response: CommonResponse<ContestCommentResponse>) : AddContestCommentState()
        data class Failure(val error: Throwable) : AddContestCommentState()
    }

    sealed class UserLikesState {
        object Idle : UserLikesState()
        data class Success(val response: CommonResponse<LikesResponse>) : UserLikesState()
        data class Failure(val error: Throwable) : UserLikesState()
    }

    sealed class PollVoteState {
        object Idle : PollVoteState()
        data class Success(val response: CommonResponse<VoteResponse>) : PollVoteState()
        data class Failure(val error: Throwable) : PollVoteState()
    }

    sealed class FeedItemsState {
        object Idle : FeedItemsState()
        /**
         * Unlike the other states, Success here holds a bare list rather than a CommonResponse
         * wrapper, so an empty list is still a success and is distinct from Failure.
         */
        data class Success(val response: List<FeedsItem>) : FeedItemsState()
        data class Failure(val error: Throwable) : FeedItemsState()
    }

    sealed class ReportOptionsState {
        object Idle : ReportOptionsState()
        /**
         * Options arrive in a CommonArrayResponse of strings, the array envelope also used by
         * FeedInterestState.
         */
        data class Success(val response: CommonArrayResponse<String>) : ReportOptionsState()
        data class Failure(val error: Throwable) : ReportOptionsState()
    }

    sealed class InterestsState {
        object Idle : InterestsState()
        data class Success(val response: CommonResponse<InterestsResponse>) : InterestsState()
        data class Failure(val error: Throwable) : InterestsState()
    }

    sealed class FeedDetailsState {
        object Idle : FeedDetailsState()
        data class Success(val response: CommonResponse<FeedsItem>) : FeedDetailsState()
        data class Failure(val error: Throwable) : FeedDetailsState()
    }

    sealed class FeedState {
        object Idle : FeedState()
        data class Success(val response: CommonResponse<FeedResponse>) : FeedState()
        data class Failure(val error: Throwable) : FeedState()
    }

    sealed class FeedLikeState {
        object Idle : FeedLikeState()
        /**
         * Carries the same payload type as FeedLikeToggleState, yet the two are unrelated types,
         * so a `when` branch on one never matches the other.
         */
        data class Success(val response: CommonResponse<FeedLikeResponse>) : FeedLikeState()
        data class Failure(val error: Throwable) : FeedLikeState()
    }

    sealed class FeedReportState {
        object Idle : FeedReportState()
        data class Success(val response: CommonResponse<FeedItem>) : FeedReportState()
        data class Failure(val error: Throwable) : FeedReportState()
    }

    sealed class FeedInterestState {
        object Idle : FeedInterestState()
        data class Success(val response: CommonArrayResponse<UserResponseVo>) : FeedInterestState()
        data class Failure(val error: Throwable) : FeedInterestState()
    }

}
