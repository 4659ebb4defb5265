package com.torritra.viewmodels.navigation

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable as a_2
import app.result.LiveStatusStateHolder

/**
 * Declares loading, error and response holders but starts no request itself; it only owns an empty
 * disposable set.
 */
class LiveStatusViewModel(private val liveStatusUseCase: LiveStatusStateHolder) : ViewModel() {
    private val disposables = a_2()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<com.torritra.models.error.Error?>()
    val liveStatusResponse = androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.livestatus.LiveStatusCallResponse>>()


    override fun onCleared() {
    }
}
