package com.torritra.viewmodels.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.UserMarkReadRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * Holds the observable result, loading flag and error for marking notifications read.
 */
class NotificationMarkReadViewModel(val notificationMarkReadUseCase:UserMarkReadRepository) : ViewModel() {

    val markReadResult = s_2<CommonResponse<Any>>()
    val loading: s_2<Boolean> = s_2()
    val disposables = io.reactivex.disposables.CompositeDisposable()
    val error = s_2<Error>()

}
