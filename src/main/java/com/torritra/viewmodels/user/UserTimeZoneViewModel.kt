/*
 * Fetches a page of time zones through the repository held by the TimeZoneRequestState use case
 * and passes each request state to UserTimeZoneObserver, which writes loading, timezonesResponse
 * or error. The call runs on the io scheduler and results arrive on the main thread.
 */
package com.torritra.viewmodels.user

import app.viewmodel.observers.UserTimeZoneObserver
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserSettingRequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.TimeZoneRequestState
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class UserTimeZoneViewModel(private val useCase: TimeZoneRequestState) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val timezonesResponse = MutableLiveData<CommonResponse<Timezones>>()
    val error = MutableLiveData<Error>()


    /** Loads a page of the event's time zones; UserTimeZoneObserver posts each state. */
    fun fetchTimezones(request: Request<UserSettingRequest>) {
        // The stream emits Loading first, then Success2 wrapping the response, or Failure if the
        // call fails. Because of onErrorReturn, the subscriber never gets an error signal. A new
        // UserTimeZoneObserver is created for each item.
        disposables.add(useCase.repository.fetchTimezones(request).toObservable()
            .map<TimeZoneRequestState.Result> { TimeZoneRequestState.Result.Success2(it) }
            .onErrorReturn { TimeZoneRequestState.Result.Failure(it) }
            .startWith(TimeZoneRequestState.Result.Loading)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { UserTimeZoneObserver(this)(it) })
    }

    override fun onCleared() {

    }
}
