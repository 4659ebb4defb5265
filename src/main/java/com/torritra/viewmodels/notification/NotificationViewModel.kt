/*
 * Loads a page of notifications and exposes the outcome through loading, notificationResult and
 * error. When connected the page comes from the repository's server call, otherwise from its
 * stored observation. Either source is mapped to a state, failures become a Failure state, and
 * Idle is emitted first. A main-thread subscriber then sets the fields. A first page that arrives
 * with data is also written to storage by a second subscription. Both subscriptions live in
 * disposables, which onCleared clears.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.NotificationFailureMapper
import app.result.NotificationStateHolder
import app.result.NotificationSuccessMapper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationRequest
import com.torritra.models.notification.NotificationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Exposes notification results, loading state and errors as separate observable fields. Online,
 * a page comes from the server; offline, the last stored page.
 */
class NotificationViewModel(val notificationUseCase:NotificationStateHolder) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading = s_2<Boolean>()
    val notificationResult = s_2<CommonResponse<NotificationResponse>>()
    val error = s_2<Error>()

    fun fetchNotifications(request: Request<NotificationRequest>, isConnected: Boolean) {
        val repository = notificationUseCase.repository
        // Both branches must yield the same element type. The cast in the online branch widens the
        // stream to the base state type, so that onErrorReturn and startWith can add Failure and
        // Idle to it.
        val source = if (isConnected) {
            repository.fetchNotifications(request).toObservable()
                .map { NotificationSuccessMapper(it) as NotificationStateHolder.NotificationState }
        } else {
            repository.observeNotifications().toObservable()
                .map { NotificationSuccessMapper(it) }
        }
        disposables.add(source
            .onErrorReturn { NotificationFailureMapper(it) }
            .startWith(NotificationStateHolder.NotificationState.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is NotificationStateHolder.NotificationState.Idle -> loading.value = true
                    is NotificationStateHolder.NotificationState.Success -> {
                        loading.value = false
                        val page = state.notificationResponse.success?.data
                        // Only page 1 is stored. A request with currentPage 2, or with a null
                        // payload or data, writes nothing. The empty error callback swallows a
                        // failed write, so it never reaches error.
                        if (page != null && request.payload?.data?.currentPage == 1) {
                            disposables.add(repository.insertNotification(page).subscribeOn(Schedulers.io()).subscribe({}, {}))
                        }
                        notificationResult.value = state.notificationResponse
                    }
                    is NotificationStateHolder.NotificationState.SuccessFromDB -> {
                        loading.value = false
                        // A stored response is wrapped in a CommonResponse whose success data is
                        // that response. Observers of notificationResult therefore get the same
                        // shape as a server answer.
                        notificationResult.value = CommonResponse<NotificationResponse>().apply {
                            success = Success<NotificationResponse>().apply { data = state.notificationResponse }
                        }
                    }
                    is NotificationStateHolder.NotificationState.Failure -> {
                        loading.value = false
                        error.value = Error().apply { message = state.throwable.message }
                    }
                }
            })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
