/*
 * Runs a poll action through useCase.performAction for a request and a type string. The work runs
 * on the io scheduler, and each emitted value is handed on the main thread to ActionPollHandler,
 * which receives this view model. The view model offers loading, actionPollResponse and the
 * submitted SubjectHolder as outputs for that handler to write. The subscription is kept in
 * disposables.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.ActionPollHandler
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.ActionPollStore

class ActionPollViewModel(val useCase : ActionPollStore) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val actionPollResponse = MutableLiveData<CommonResponse<ActionPollResponse>>()

    val submitted = SubjectHolder<Boolean>()

    fun performAction(request: Request<PollRequest>, type: String) {
        useCase.performAction(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionPollHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
