package com.torritra.viewmodels.analytics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import app.result.AnalyticsRepository

/**
 * Exposes loading, request and error state as LiveData; the disposable composite is where this
 * view model's subscriptions are meant to be collected.
 */
class AnalyticsViewModel(private val analyticsUseCase: AnalyticsRepository) : ViewModel() {
    private val disposables = DisposableComposite()
    val loading = MutableLiveData<Boolean>()
    val analyticsRequest = MutableLiveData<AnalyticsRequest>()
    val error = MutableLiveData<Error>()
}
