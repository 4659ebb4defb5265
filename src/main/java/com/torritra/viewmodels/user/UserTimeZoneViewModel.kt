package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.TimeZoneRequestState
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import com.torritra.models.error.Error
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserSettingRequest
import app.viewmodel.observers.UserTimeZoneObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds timezones with their loading and error state.
 */
class UserTimeZoneViewModel(private val useCase: TimeZoneRequestState) :
    ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val timezonesResponse = MutableLiveData<CommonResponse<Timezones>>()
    val error = MutableLiveData<Error>()

    /** Loads the timezone list (timezones/list) into timezonesResponse. */
    fun getTimeZones(request: Request<UserSettingRequest>) {
        val disposable = useCase.repository.fetchTimezones(request).toObservable()
            .map<TimeZoneRequestState.Result> { TimeZoneRequestState.Result.Success2(it) }
            .onErrorReturn { TimeZoneRequestState.Result.Failure(it) }
            .startWith(TimeZoneRequestState.Result.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { UserTimeZoneObserver(this)(it) }
        disposables.add(disposable)
    }

    /**
     * Does not clear disposables; any subscriptions added to it are still active when the
     * ViewModel is cleared.
     */
    override fun onCleared() {

    }
}
