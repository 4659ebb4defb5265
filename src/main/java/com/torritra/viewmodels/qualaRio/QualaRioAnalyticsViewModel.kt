package com.torritra.viewmodels.qualaRio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.QualaRioAnalyticsRepository
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds the loading, request and error LiveData for sponsor ad analytics; no method here writes to
 * them, so any values come from outside this class.
 */
class QualaRioAnalyticsViewModel(private val useCase: QualaRioAnalyticsRepository) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val request = MutableLiveData<QualaRioAnalyticsRequest>()
    val error = MutableLiveData<Error>()

    /** Sends a sponsor ad's view or click; QualaRioAnalyticsHandler posts the state it reaches. */
    fun recordAnalytics(request: com.torritra.models.common.Request<QualaRioAnalyticsRequest>) {
        disposables.add(useCase.recordAnalytics(request).toObservable()
            .map<Any> { app.result.QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Success(it) }
            .onErrorReturn { app.result.QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Failure(it) }
            .startWith(app.result.QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Empty)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { qualario.analytics.QualaRioAnalyticsHandler(this)(it) })
    }

}
