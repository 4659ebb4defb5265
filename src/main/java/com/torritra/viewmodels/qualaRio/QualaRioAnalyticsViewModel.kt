/*
 * Sends a sponsor ad analytics event through the repository's send call and turns its outcome into
 * view state. The call runs on the io scheduler, and its outcome is delivered on the Android main
 * thread, so the handler can set LiveData values directly.
 */
package com.torritra.viewmodels.qualaRio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.QualaRioAnalyticsRepository
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class QualaRioAnalyticsViewModel(private val useCase: QualaRioAnalyticsRepository) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val request = MutableLiveData<QualaRioAnalyticsRequest>()
    val error = MutableLiveData<Error>()

    /** Sends one sponsor ad event; QualaRioAnalyticsHandler writes loading, the answer or the error. */
    fun sendAnalytics(request: QualaRioAnalyticsRequest) {
        val handler = qualario.analytics.QualaRioAnalyticsHandler(this)
        // The event is wrapped in Payload, then in Request, before sending. A stream error is
        // wrapped as a Failure result, so the same handler covers both outcomes.
        disposables.add(useCase.send(com.torritra.models.common.Request(com.torritra.models.common.Payload(request)))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ handler(it) }, { handler(app.result.QualaRioAnalyticsRepository.QualaRioAnalyticsResult.Failure(it)) }))
    }

}
