package com.torritra.viewmodels.navigation

import androidx.lifecycle.ViewModel
import app.navigation.LiveStatusStateHandler
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import io.reactivex.disposables.CompositeDisposable
import app.result.LiveStatusStateHolder

/**
 * The live status of the event for the signed-in user: the unread counts behind the main screen's
 * badges and whether agenda, rooms and lounges are live.
 */
class LiveStatusViewModel(private val liveStatusUseCase: LiveStatusStateHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<com.torritra.models.error.Error?>()
    val liveStatusResponse = androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.livestatus.LiveStatusCallResponse>>()

    /** Each state of the request goes through LiveStatusStateHandler. */
    fun fetchLiveStatus(request: Request<LiveStatusCallRequest>) {
        disposables.add(
            liveStatusUseCase.repository.fetchLiveStatus(request).toObservable()
                .map<LiveStatusStateHolder.LiveStatusState> { LiveStatusStateHolder.LiveStatusState.Success(it) }
                .onErrorReturn { LiveStatusStateHolder.LiveStatusState.Failure(it) }
                .startWith(LiveStatusStateHolder.LiveStatusState.Idle)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { LiveStatusStateHandler(this)(it) }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
