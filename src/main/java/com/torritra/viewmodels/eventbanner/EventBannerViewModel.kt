/*
 * Loads banners as a single Observable of EventBannerHolder.EventBannerResult values and turns
 * each one into loading, eventBannerResponse or error. isConnected picks the source, and both
 * sources are mapped into results. onErrorReturn ends the stream with a Failure value rather than
 * an error. A server Success also starts a background replace of the stored banners. A
 * SuccessFromDB is rewrapped into the same CommonResponse shape, so observers read one type. Every
 * subscription shares disposables, which onCleared clears.
 */
package com.torritra.viewmodels.eventbanner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.CommonResponseToSuccessMapperAlt
import app.result.EventBannerHolder
import app.result.EventBannerWrapMapper
import app.result.ThrowableToEventBannerFailureMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.eventbanner.EventBannerResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The event's banners for the reception page: from the server when online (and then kept in the
 * local store), else from that store.
 */
class EventBannerViewModel(private val eventBannerUseCase : EventBannerHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val eventBannerResponse = MutableLiveData<CommonResponse<EventBannerResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchEventBanners(request: Request<EventBannerRequest>, isConnected: Boolean) {
        val repository = eventBannerUseCase.repository
        val source = if (isConnected) {
            repository.fetchEventBanners(request).toObservable().map(CommonResponseToSuccessMapperAlt)
        } else {
            repository.getCachedBanners().toObservable().map(EventBannerWrapMapper)
        }
        // startWith emits EventBannerLoading before the source is subscribed, so loading turns
        // true on every call. The Success, SuccessFromDB and Failure branches each set it back to
        // false.
        disposables.add(source.onErrorReturn(ThrowableToEventBannerFailureMapper)
            .startWith(EventBannerHolder.EventBannerResult.EventBannerLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is EventBannerHolder.EventBannerResult.EventBannerLoading -> loading.value = true
                    is EventBannerHolder.EventBannerResult.Success -> {
                        loading.value = false
                        // Only a response whose success.data is non-null replaces the store.
                        // flatMap runs saveBanner only after clearBanners emits, so old banners
                        // are removed before new ones are written. This inner chain is its own
                        // subscription in disposables.
                        result.eventBannerResponse.success?.data?.let { data ->
                            disposables.add(repository.clearBanners().flatMap { repository.saveBanner(data) }
                                .subscribeOn(Schedulers.io()).subscribe({}, {}))
                        }
                        // The server response is published as it arrived, even when it carries no
                        // data.
                        eventBannerResponse.value = result.eventBannerResponse
                    }
                    is EventBannerHolder.EventBannerResult.SuccessFromDB -> {
                        loading.value = false
                        // Stored banners come back as a bare EventBannerResponse, so they are
                        // wrapped in Success and CommonResponse to match what the server path
                        // publishes.
                        eventBannerResponse.value = CommonResponse<EventBannerResponse>().apply {
                            success = Success<EventBannerResponse>().apply { data = result.eventBannerResponse }
                        }
                    }
                    is EventBannerHolder.EventBannerResult.Failure -> {
                        loading.value = false
                        // Only the throwable's message is passed on, and that message may be null.
                        error.value = Error().apply { message = result.throwable.message }
                    }
                }
            })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
