/*
 * Fetches the call state for an event and feeds every state of that request to a ChatActionHandler
 * built with this view model. Either endpoint's Single becomes an observable that emits Idle
 * first, then one Success or Failure value, delivered on the main thread.
 */
package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.StateCallRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.error.Error
import handlers.ChatActionHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class StateCallViewModel(private val useCase: StateCallRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val stateCallResponse = MutableLiveData<CommonResponse<StateCallResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchStateCall(eventId: Int, request: Request<Any>?, isLogin: Boolean) {
        // With isLogin false only eventId is used and request is ignored; with isLogin true only
        // request, which may be null, is sent.
        val stateCallRequest = if (!isLogin)
            useCase.repository.getStateCall(eventId).toObservable()
        else useCase.repository.getUserStateCall(request).toObservable()

        // Errors become a Failure item through onErrorReturn, so ChatActionHandler sees every
        // outcome as a value and the subscription never ends in an error.
        val disposable = stateCallRequest
            .map<StateCallRepository.StateCallResult> { StateCallRepository.StateCallResult.Success(it) }
            .onErrorReturn { StateCallRepository.StateCallResult.Failure(it) }
            .startWith(StateCallRepository.StateCallResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChatActionHandler(this))

        disposables.add(disposable)
    }

    override fun onCleared() {

    }
}
