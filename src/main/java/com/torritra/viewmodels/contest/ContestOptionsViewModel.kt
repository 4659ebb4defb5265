package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contest.callbacks.ContestOptionsDataHandler
import app.contest.callbacks.ContestOptionsResultHandler
import app.contest.callbacks.ContestOptionsStateHandler
import app.result.FeedLikeRepository
import app.result.FeedLikeRepository.ContestFeedLikesResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Turns the contest options' results from the repository into LiveData values. Work runs on the
 * IO scheduler and results are posted on the main thread, so `.value` can be set directly.
 */
@Suppress("UNCHECKED_CAST")
class ContestOptionsViewModel internal constructor(
    val contestOptionsUseCase: FeedLikeRepository
) : ViewModel() {
    val disposableComposite = CompositeDisposable()

    val progressLiveData = MutableLiveData<Boolean>()
    val genericResultLiveData = MutableLiveData<CommonResponse<Any>>()

    val deleteResultLiveData = MutableLiveData<CommonResponse<Any>>()
    val contestFeedLikesLiveData = MutableLiveData<CommonResponse<ContestFeedLikesResponse>>()
    val feedLikeLiveData = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlikeLiveData = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    private fun <S : Any> run(call: Observable<S>, handler: (S) -> Unit) {
        disposableComposite.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { handler(it) })
    }

    /** Likes or unlikes an entry (contests/feed/like); the answer goes to feedLikeLiveData. */
    fun likeFeed(request: Request<FeedRequest>) = run(contestOptionsUseCase.likeFeed(request)) {
        when (it) {
            is FeedLikeRepository.FeedLikeResult.FeedLikeLoading -> progressLiveData.value = true
            is FeedLikeRepository.FeedLikeResult.FeedLikeSuccess -> feedLikeLiveData.value = it.response as CommonResponse<FeedLikeResponse>
            is FeedLikeRepository.FeedLikeResult.FeedLikeFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** Likes or unlikes a comment (contests/feed-comment/like); the answer goes to feedUnlikeLiveData. */
    fun likeComment(request: Request<FeedRequest>) = run(contestOptionsUseCase.likeComment(request), ContestOptionsResultHandler(this))

    /** Deletes an entry (contests/feed/delete); the answer goes to deleteResultLiveData. */
    fun deleteContest(request: Request<ContestRequest>) = run(contestOptionsUseCase.deleteContest(request, "delete")) {
        when (it) {
            is FeedLikeRepository.FeedReportResult.FeedReportLoading -> progressLiveData.value = true
            is FeedLikeRepository.FeedReportResult.FeedReportSuccess -> deleteResultLiveData.value = it.response as CommonResponse<Any>
            is FeedLikeRepository.FeedReportResult.FeedReportFailure -> errorLiveData.value = toError(it.throwable)
        }
    }

    /** Reports an entry (contests/report); the answer goes to genericResultLiveData. */
    fun reportContest(request: Request<ContestRequest>) = run(contestOptionsUseCase.deleteContest(request, "report"), ContestOptionsStateHandler(this))

    /** Who liked an entry (contests/entry/like/list), posted to contestFeedLikesLiveData. */
    fun getContestFeedLikes(request: Request<FeedRequest>) = run(contestOptionsUseCase.getContestFeedLikes(request), ContestOptionsDataHandler(this))

    /** Who liked a comment (contests/feed-comment/likes/list), posted to contestFeedLikesLiveData. */
    fun getCommentLikes(request: Request<FeedRequest>) = run(contestOptionsUseCase.getCommentLikes(request), ContestOptionsDataHandler(this))

    override fun onCleared() {
        disposableComposite.clear()
    }

    companion object {
        /** The error posted for a failed call: the HTTP status as code, or an empty code. */
        @JvmStatic
        fun toError(throwable: Throwable): Error {
            val error = Error()
            when (throwable) {
                is HttpException -> {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                }
                is Exception -> {
                    error.code = ""
                    error.message = throwable.message
                }
            }
            return error
        }

        /**
         * Maps a contest feed-likes result onto the ViewModel's streams, using the same error
         * mapping as likeFeed.
         */
        @JvmStatic
        fun handleFeedResult(viewModel: ContestOptionsViewModel, it: ContestFeedLikesResult) {
            when (it) {
                is ContestFeedLikesResult.ContestFeedLikesLoading -> viewModel.progressLiveData.value = true
                    is ContestFeedLikesResult.ContestFeedLikesSuccess -> viewModel.contestFeedLikesLiveData.value =
                    it.response as CommonResponse<ContestFeedLikesResponse>
                is ContestFeedLikesResult.ContestFeedLikesFailure -> viewModel.errorLiveData.value = toError(it.throwable)
            }
        }
    }
}
