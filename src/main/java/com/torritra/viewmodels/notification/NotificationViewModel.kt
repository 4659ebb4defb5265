package com.torritra.viewmodels.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.NotificationStateHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.notification.NotificationResponse

/**
 * Exposes notification results, loading state and errors as separate observable fields.
 */
class NotificationViewModel(val notificationUseCase:NotificationStateHolder) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading = s_2<Boolean>()
    val notificationResult = s_2<CommonResponse<NotificationResponse>>()
    val error = s_2<Error>()

    /**
     * Left empty, so nothing here releases the subscriptions held in disposables.
     */
    override fun onCleared() {
    }
}
