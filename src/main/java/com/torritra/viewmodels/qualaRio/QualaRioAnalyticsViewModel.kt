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

}
