package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.FeedLikeRepository
import app.result.FeedLikeRepository.ContestFeedLikesResult
import app.result.FeedLikeRepository.FeedLikeResult
import app.result.FeedLikeRepository.FeedReportResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestFeedLikesResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.observers.LambdaObserver as ObserverWrapper
import io.reactivex.internal.functions.Functions

/**
 * Turns feed-like and contest-delete results from the repository into LiveData values. Work runs
 * on the IO scheduler and results are posted on the main thread, so `.value` can be set directly.
 */
class ContestOptionsViewModel internal constructor(
    private val contestOptionsUseCase: FeedLikeRepository
) : ViewModel() {
    private val disposableComposite = DisposableComposite()

    val progressLiveData = MutableLiveData<Boolean>()
    val genericResultLiveData = MutableLiveData<CommonResponse<Any>>()

    val deleteResultLiveData = MutableLiveData<CommonResponse<Any>>()
    val contestFeedLikesLiveData = MutableLiveData<CommonResponse<ContestFeedLikesResponse>>()
    val feedLikeLiveData = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val feedUnlikeLiveData = MutableLiveData<CommonResponse<FeedLikeResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    fun likeFeed(request: Request<FeedRequest>) {

        disposableComposite.add(
            contestOptionsUseCase.likeFeed(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObserverWrapper<FeedLikeResult>({
                    // Loading, success and failure each go to their own stream. Observers tell the
                    // outcomes apart by which LiveData changes.
                    when (it) {
                        is FeedLikeResult.FeedLikeLoading -> progressLiveData.value = true
                        is FeedLikeResult.FeedLikeSuccess -> feedLikeLiveData.value =
                            it.response
                        is FeedLikeResult.FeedLikeFailure -> {
                            val error = Error()
                            // Order matters: HttpException is tested before the general Exception
                            // branch so that its HTTP status is kept.
                            when (it.throwable) {
                                is HttpException -> {
                                    // The status code is stored as text, for example 404 becomes
                                    // "404".
                                    error.code = it.throwable.code().toString()
                                    error.message = it.throwable.message()
                                }
                                is Exception -> error.apply {
                                    // An empty code marks a failure that did not come from an HTTP
                                    // response.
                                    this.code = ""
                                    this.message = (it.throwable as Exception).message
                                }
                            }
                            // A Throwable that is not an Exception matches neither branch, so an
                            // Error with its default fields is still posted.
                            errorLiveData.value = error
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()) {
                }))
    }


    fun deleteContest(request: Request<ContestRequest>) {

        disposableComposite.add(
            contestOptionsUseCase.deleteContest(request, "delete")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ObserverWrapper<FeedReportResult>({
                    when (it) {
                        is FeedReportResult.FeedReportLoading -> progressLiveData.value = true
                        is FeedReportResult.FeedReportSuccess -> deleteResultLiveData.value =
                            it.response
                        is FeedReportResult.FeedReportFailure -> {
                            val error = Error()
                            // As in likeFeed, the HTTP branch must stay ahead of the Exception
                            // branch, or the status code is lost.
                            when (it.throwable) {
                                is HttpException -> {
                                    error.code = it.throwable.code().toString()
                                    error.message = it.throwable.message()
                                }
                                is Exception -> error.apply {
                                    this.code = ""
                                    this.message = (it.throwable as Exception).message
                                }
                            }
                            errorLiveData.value = error
                        }
                    }
                }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()) {
                }))
    }

    override fun onCleared() {

    }

    companion object {
        /**
         * Maps a contest feed-likes result onto this ViewModel's streams, using the same error
         * mapping as likeFeed.
         */
        private fun ContestOptionsViewModel.handleFeedResult(
            it: ContestFeedLikesResult
        ) {
            when (it) {
                is ContestFeedLikesResult.ContestFeedLikesLoading -> progressLiveData.value =
                    true
                is ContestFeedLikesResult.ContestFeedLikesSuccess -> contestFeedLikesLiveData.value =
                    it.response
                is ContestFeedLikesResult.ContestFeedLikesFailure -> {
                    val error = Error()
                    when (it.throwable) {
                        is HttpException -> {
                            error.code = it.throwable.code().toString()
                            error.message = it.throwable.message()
                        }
                        is Exception -> error.apply {
                            this.code = ""
                            this.message = (it.throwable as Exception).message
                        }
                    }
                    errorLiveData.value = error
                }
            }
        }
    }

}
