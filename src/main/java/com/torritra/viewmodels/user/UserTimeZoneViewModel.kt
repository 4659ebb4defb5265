package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.TimeZoneRequestState
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds timezones with their loading and error state; the constructor takes a TimeZoneRequestState
 * that this class never reads.
 */
class UserTimeZoneViewModel(private val useCase: TimeZoneRequestState) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val timezonesResponse = MutableLiveData<CommonResponse<Timezones>>()
    val error = MutableLiveData<Error>()


    /**
     * Does not clear disposables; any subscriptions added to it are still active when the
     * ViewModel is cleared.
     */
    override fun onCleared() {

    }
}
