package com.torritra.viewmodels.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.callbacks.CallbackFunction
import app.feed2.FeedLoadAdapter
import app.feed2.FeedLoadHandler
import app.feed2.FeedPostPinHandler
import app.feed2.FeedPostReportHandler
import app.feed2.FeedTagHandler
import app.profile.result.BriefcaseAdapter
import app.result.ConsumerAdapter
import app.result.ConsumerFunctionAdapter
import app.result.ContestCommentFailureMapper
import app.result.ContestCommentSuccessMapper
import app.result.DispatchMapper
import app.result.FeedDetailsFailureMapper
import app.result.FeedDetailsSuccessMapper
import app.result.FeedInterestFailureMapper
import app.result.FeedInterestSuccessMapper
import app.result.FeedLikeFailureMapper
import app.result.FeedLikeSuccessMapper
import app.result.FeedLikeToggleFailureMapper
import app.result.FeedLikeToggleSuccessMapper
import app.result.FeedStore
import app.result.FunctionAdapter
import app.result.IndexedActionMapper
import app.result.IndexedMapper
import app.result.MultiAdapter
import app.result.PollVoteFailureMapper
import app.result.PollVoteSuccessMapper
import app.result.ResultConsumerAdapter
import app.session.detail.CallbackConsumer
import app.ui.DispatchAdapter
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
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.internal.functions.Functions

/**
 * Every fetch follows one pattern: map success and failure into a state, emit Idle first,
 * subscribe, observe, then keep the observer in disposables.
 */
class FeedViewModel constructor(val feedUseCase: FeedStore) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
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

    /**
     * The feed list result is handled as AddContestCommentState with isUpdate set to true, so a
     * success goes to contestCommentUpdateResponse.
     */
    fun fetchFeed(args: Request<FeedRequest>?) {
        val source = feedUseCase.repository.fetchAll(args).c()
        val mapped = k_2(source, FunctionAdapter(ContestCommentSuccessMapper, 2))
        val observable = m_2(mapped, MultiAdapter(ContestCommentFailureMapper, 5))
            .c(FeedStore.AddContestCommentState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // The lambda captures this model, and it is reached through the observer kept in
        // disposables.
        val observer = io.reactivex.internal.observers.LambdaObserver(IndexedActionMapper({ state: FeedStore.AddContestCommentState ->
            handleResult(this, state, true)
        }, 28), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun fetchVotes(args: Request<*>?) {
        val source = feedUseCase.repository.fetchVoteList(args).c()
        val mapped = k_2(source, IndexedMapper(FeedLikeSuccessMapper, 1))
        // Votes are carried as FeedLikeState, starting with FeedLikeState.Idle, and handled by
        // FeedPostPinHandler.
        val observable = m_2(mapped, DispatchAdapter(FeedLikeFailureMapper, 29))
            .c(FeedStore.FeedLikeState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(ConsumerFunctionAdapter(FeedPostPinHandler(this), 29), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun fetchFeedLikes(args: Request<*>?) {
        val source = feedUseCase.repository.fetchAllFeedsLikes(args).c()
        val mapped = k_2(source, BriefcaseAdapter(FeedInterestSuccessMapper, 29))
        // Feed likes are carried as FeedInterestState and handled by FeedTagHandler.
        val observable = m_2(mapped, DispatchMapper(FeedInterestFailureMapper, 2))
            .c(FeedStore.FeedInterestState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(FeedLoadAdapter(FeedTagHandler(this), 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun fetchComments(args: Request<*>?) {
        val source = feedUseCase.repository.fetchFeedComments(args).c()
        val mapped = k_2(source, FunctionAdapter(FeedDetailsSuccessMapper, 0))
        // Comments are carried as FeedDetailsState and handled by FeedLoadHandler.
        val observable = m_2(mapped, MultiAdapter(FeedDetailsFailureMapper, 3))
            .c(FeedStore.FeedDetailsState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(ConsumerAdapter(FeedLoadHandler(this), 20), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun likeFeed(args: Request<*>?) {
        val source = feedUseCase.repository.fetchFeedLike(args).c()
        val mapped = k_2(source, CallbackFunction(FeedLikeToggleSuccessMapper, 29))
        // A like is carried as FeedLikeToggleState and handled by FeedPostReportHandler.
        val observable = m_2(mapped, MultiAdapter(FeedLikeToggleFailureMapper, 2))
            .c(FeedStore.FeedLikeToggleState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(ResultConsumerAdapter(FeedPostReportHandler(this), 27), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

    fun postFeed(args: Request<FeedRequest>?) {
        val source = feedUseCase.repository.fetchSubmitFeed(args).c()
        // Submitting a feed post is mapped into PollVoteState, so a success is posted to
        // voteResponse.
        val mapped = k_2(source, FunctionAdapter(PollVoteSuccessMapper, 1))
        val observable = m_2(mapped, MultiAdapter(PollVoteFailureMapper, 4))
            .c(FeedStore.PollVoteState.Idle)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = io.reactivex.internal.observers.LambdaObserver(CallbackConsumer({ state: FeedStore.PollVoteState ->
            when (state) {
                is FeedStore.PollVoteState.Idle -> loading.k(true)
                is FeedStore.PollVoteState.Success -> voteResponse.k(state.response)
                is FeedStore.PollVoteState.Failure -> {
                    val errorModel = Error()
                    // Error mapping matches handleResult: an HTTP status becomes the code, and
                    // other exceptions get an empty code.
                    when (val throwable = state.error) {
                        is HttpException -> {
                            errorModel.code = throwable.code().toString()
                            errorModel.message = throwable.message()
                        }
                        is Exception -> {
                            errorModel.code = ""
                            errorModel.message = throwable.message
                        }
                    }
                    error.k(errorModel)
                }
            }
        }, 24), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposables.c(observer)
    }

}
