/*
 * Sends one analytics record per call through the repository and turns the outcome into a stream
 * of result states. A loading state comes first, then either a success that wraps the response or
 * a failure that wraps the error. The stream is subscribed on the io scheduler and delivered on
 * the main thread. Each state goes to a new AnalyticsEventHandler bound to this view model, and
 * each subscription is added to one composite owned by the view model.
 */
package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import analytics.AnalyticsEventHandler
import app.result.AnalyticsRepository
import app.result.AnalyticsRepository.AnalyticsResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Exposes loading, request and error state as LiveData; the disposable composite collects this
 * view model's subscriptions.
 */
class AnalyticsViewModel(private val analyticsUseCase: AnalyticsRepository) : ViewModel() {
    /**
     * Holds the subscription of every sendAnalytics call, so they can be disposed together.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analyticsRequest = MutableLiveData<AnalyticsRequest>()
    val error = MutableLiveData<Error>()

    /** Records one analytics action; its states reach the LiveData above through AnalyticsEventHandler. */
    fun sendAnalytics(request: Request<AnalyticsRequest>) {
        // Each call creates its own handler, which holds a reference to this view model.
        val handler = AnalyticsEventHandler(this)
        // The cast below checks at runtime only that the response is a CommonResponse, because its
        // type argument is erased. A payload of the wrong type would fail only where a field is
        // read.
        @Suppress("UNCHECKED_CAST")
        disposables.add(
            analyticsUseCase.repository.execute(request).toObservable()
                .map<AnalyticsResult> { AnalyticsResult.Success(it as CommonResponse<AnalyticsRequest>) }
                .onErrorReturn { AnalyticsResult.Failure(it) }
                .startWith(AnalyticsResult.AnalyticsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handler(it) }
        )
    }
}
