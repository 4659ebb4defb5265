package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.EventBannerHolder

/**
 * Holds banner state for the screen as LiveData. Nothing in this class starts a request, so these
 * fields change only when something outside writes to them.
 */
class EventBannerViewModel(private val eventBannerUseCase : EventBannerHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val eventBannerResponse = MutableLiveData<CommonResponse<EventBannerResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
        super.onCleared()
    }
}
