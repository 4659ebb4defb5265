package com.torritra.viewmodels.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.feed2.FeedEventHandler
import app.feed2.FeedLoadHandler
import app.feed2.FeedPollHandler
import app.feed2.FeedPostDeleteHandler
import app.feed2.FeedPostHideHandler
import app.feed2.FeedPostPinHandler
import app.feed2.FeedPostReportHandler
import app.feed2.FeedPostSaveHandler
import app.feed2.FeedPostShareHandler
import app.feed2.FeedPostVoteHandler
import app.feed2.FeedTagHandler
import app.result.FeedStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestCommentResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedItem
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.LikesResponse
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.feeds.VoteResponse
import com.torritra.models.feeds.FeedDetailsRequst
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Every fetch follows one pattern: map success and failure into a state, emit Idle first,
 * subscribe, observe, then keep the observer in disposables; the state's handler posts it.
 */
class FeedViewModel constructor(val feedUseCase: FeedStore) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val disposableComposite get() = disposables
    val loading = s_2<Boolean>()
    val feedResponse = s_2<CommonResponse<FeedResponse>>()
    val feedItemResponse = s_2<CommonResponse<FeedItem>>()
    val likeResponse = s_2<CommonResponse<FeedLikeResponse>>()
    val unlikeResponse = s_2<CommonResponse<FeedLikeResponse>>()
    val userListResponse = s_2<CommonArrayResponse<UserResponseVo>>()
    val commentResponse = s_2<CommonResponse<CommentResponse>>()
    val commentsItemResponse = s_2<CommonResponse<CommentsItem>>()
    val contestCommentResponse = s_2<CommonResponse<ContestCommentResponse>>()
    val contestCommentUpdateResponse = s_2<CommonResponse<ContestCommentResponse>>()
    val likesResponse = s_2<CommonResponse<LikesResponse>>()
    val voteResponse = s_2<CommonResponse<VoteResponse>>()
    val pollVoteResponse get() = voteResponse
    val commentsItemUpdateResponse = s_2<CommonResponse<CommentsItem>>()
    val error = s_2<Error>()
    val feedsList = s_2<List<FeedsItem>>()
    val stringListResponse = s_2<CommonArrayResponse<String>>()
    val interestsResponse = s_2<CommonResponse<InterestsResponse>>()
    val feedsItemResponse = s_2<CommonResponse<FeedsItem>>()

    companion object {
        @JvmStatic
        fun handleResult(viewModel: FeedViewModel, result: FeedStore.AddContestCommentState, isUpdate: Boolean) {
            when (result) {
                is FeedStore.AddContestCommentState.Idle -> viewModel.loading.k(true)
                is FeedStore.AddContestCommentState.Success -> {
                    // An edit and a new comment carry the same response type but go to separate
                    // streams, so observers can tell them apart.
                    if (isUpdate) {
                        viewModel.contestCommentUpdateResponse.k(result.response)
                    } else {
                        viewModel.contestCommentResponse.k(result.response)
                    }
                }
                is FeedStore.AddContestCommentState.Failure -> {
                    val errorModel = Error()
                    // A throwable that is neither an HttpException nor an Exception leaves the
                    // code and message of errorModel unset, but it is still posted.
                    when (val throwable = result.error) {
                        is HttpException -> {
                            // The HTTP status becomes the code; for example, 404 is stored as
                            // "404".
                            errorModel.code = throwable.code().toString()
                            errorModel.message = throwable.message()
                        }
                        is Exception -> {
                            // Errors that are not HTTP errors have no status, so the code is left
                            // empty.
                            errorModel.code = ""
                            errorModel.message = throwable.message
                        }
                    }
                    viewModel.error.k(errorModel)
                }
            }
        }
    }

    public override fun onCleared() {
    }

    /** Runs a call: Idle first, then its success or failure state, handed to the handler. */
    private fun <T : Any, S : Any> load(call: Single<T>, idle: S, success: (T) -> S, failure: (Throwable) -> S, handler: (S) -> Unit) {
        disposables.add(call.toObservable().map { success(it) }.onErrorReturn { failure(it) }.startWith(idle)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { handler(it) })
    }

    /** A page of the feed (feed/feeds), posted to feedResponse. */
    fun fetchFeeds(args: Request<FeedRequest>) = load(feedUseCase.repository.getFeeds(args), FeedStore.FeedState.Idle,
        { FeedStore.FeedState.Success(it) }, { FeedStore.FeedState.Failure(it) }, FeedEventHandler(this, false))

    /** The feed stored from the last load, posted to feedsList. */
    fun fetchCachedFeeds() = load(feedUseCase.repository.getCachedFeeds(), FeedStore.FeedItemsState.Idle,
        { FeedStore.FeedItemsState.Success(it) }, { FeedStore.FeedItemsState.Failure(it) }) {
        if (it is FeedStore.FeedItemsState.Success) feedsList.value = it.response
    }

    /**
     * Deletes a contest post's comment (contests/feed-comment/delete); the answer goes to
     * contestCommentUpdateResponse.
     */
    fun fetchFeed(args: Request<FeedRequest>?) = load(feedUseCase.repository.getContestComments(args!!), FeedStore.AddContestCommentState.Idle,
        { FeedStore.AddContestCommentState.Success(it) }, { FeedStore.AddContestCommentState.Failure(it) }) { handleResult(this, it, true) }

    /** Comments on a contest post (contests/feed-comment/create), posted to contestCommentResponse. */
    fun addContestComment(args: Request<FeedRequest>) = load(feedUseCase.repository.addContestComment(args), FeedStore.AddContestCommentState.Idle,
        { FeedStore.AddContestCommentState.Success(it) }, { FeedStore.AddContestCommentState.Failure(it) }) { handleResult(this, it, false) }

    /** Likes or unlikes a post (feed/like); the new count goes to likeResponse. */
    fun fetchVotes(args: Request<FeedRequest>) = load(feedUseCase.repository.likeFeed(args), FeedStore.FeedLikeState.Idle,
        { FeedStore.FeedLikeState.Success(it) }, { FeedStore.FeedLikeState.Failure(it) }, FeedPostPinHandler(this))

    /** The users an introduction interests (feed/introduction/interest), posted to userListResponse. */
    fun fetchFeedLikes(args: Request<FeedRequest>) = load(feedUseCase.repository.getLikedUsers(args), FeedStore.FeedInterestState.Idle,
        { FeedStore.FeedInterestState.Success(it) }, { FeedStore.FeedInterestState.Failure(it) }, FeedTagHandler(this))

    /** One post with its details (feed/feed-detail), posted to feedsItemResponse. */
    fun fetchComments(args: Request<FeedDetailsRequst>) = load(feedUseCase.repository.getFeedDetails(args), FeedStore.FeedDetailsState.Idle,
        { FeedStore.FeedDetailsState.Success(it) }, { FeedStore.FeedDetailsState.Failure(it) }, FeedLoadHandler(this))

    /** Deletes (deactivates) the user's own post (feed/delete); the answer goes to unlikeResponse. */
    fun likeFeed(args: Request<FeedRequest>) = load(feedUseCase.repository.unlikeFeed(args), FeedStore.FeedLikeToggleState.Idle,
        { FeedStore.FeedLikeToggleState.Success(it) }, { FeedStore.FeedLikeToggleState.Failure(it) }, FeedPostReportHandler(this))

    /** Votes in a poll post (poll/vote), posted to pollVoteResponse. */
    fun votePoll(args: Request<FeedRequest>) = load(feedUseCase.repository.submitVote(args), FeedStore.PollVoteState.Idle,
        { FeedStore.PollVoteState.Success(it) }, { FeedStore.PollVoteState.Failure(it) }) { state ->
        when (state) {
            is FeedStore.PollVoteState.Idle -> loading.value = true
            is FeedStore.PollVoteState.Success -> pollVoteResponse.value = state.response
            is FeedStore.PollVoteState.Failure -> error.value = toError(state.error)
        }
    }

    /** Who liked a post (feed/likes), posted to likesResponse. */
    fun getLikes(args: Request<FeedRequest>) = load(feedUseCase.repository.getLikes(args), FeedStore.UserLikesState.Idle,
        { FeedStore.UserLikesState.Success(it) }, { FeedStore.UserLikesState.Failure(it) }, FeedPostVoteHandler(this))

    /** The introductions' interests (feed/introduction/interests), posted to interestsResponse. */
    fun fetchInterests(args: Request<FeedRequest>) = load(feedUseCase.repository.getInterests(args), FeedStore.InterestsState.Idle,
        { FeedStore.InterestsState.Success(it) }, { FeedStore.InterestsState.Failure(it) }, FeedPollHandler(this))

    /** A post's comments (feed/comment), posted to commentResponse. */
    fun getComments(args: Request<FeedRequest>) = load(feedUseCase.repository.getComments(args), FeedStore.CommentState.Idle,
        { FeedStore.CommentState.Success(it) }, { FeedStore.CommentState.Failure(it) }, FeedPostShareHandler(this))

    /** Adds a comment (feed/comment/add), posted to commentsItemResponse. */
    fun addComment(args: Request<FeedRequest>) = load(feedUseCase.repository.addComment(args), FeedStore.AddCommentState.Idle,
        { FeedStore.AddCommentState.Success(it) }, { FeedStore.AddCommentState.Failure(it) }, FeedPostDeleteHandler(this))

    /** Deletes the user's own comment (feed/comment/delete), posted to commentsItemUpdateResponse. */
    fun deleteComment(args: Request<FeedRequest>) = load(feedUseCase.repository.editComment(args), FeedStore.AddCommentState.Idle,
        { FeedStore.AddCommentState.Success(it) }, { FeedStore.AddCommentState.Failure(it) }, FeedPostSaveHandler(this))

    /** Reports a post (feed/report), posted to feedItemResponse. */
    fun report(args: Request<FeedRequest>) = load(feedUseCase.repository.getFeedItem(args), FeedStore.FeedReportState.Idle,
        { FeedStore.FeedReportState.Success(it) }, { FeedStore.FeedReportState.Failure(it) }, FeedPostHideHandler(this))

    /** The reasons a post can be reported for (feed/reportOption), posted to stringListResponse. */
    fun fetchReportOptions(args: Request<FeedRequest>) = load(feedUseCase.repository.getFeedTags(args), FeedStore.ReportOptionsState.Idle,
        { FeedStore.ReportOptionsState.Success(it) }, { FeedStore.ReportOptionsState.Failure(it) }) { state ->
        when (state) {
            is FeedStore.ReportOptionsState.Idle -> loading.value = true
            is FeedStore.ReportOptionsState.Success -> stringListResponse.value = state.response
            is FeedStore.ReportOptionsState.Failure -> error.value = toError(state.error)
        }
    }

    private fun toError(throwable: Throwable): Error {
        val errorModel = Error()
        when (throwable) {
            is HttpException -> {
                errorModel.code = throwable.code().toString()
                errorModel.message = throwable.message()
            }
            is Exception -> {
                errorModel.code = ""
                errorModel.message = throwable.message
            }
        }
        return errorModel
    }
}
