/*
 * Creates a poll through useCase.createPoll with a request and a type string. The work runs on the
 * io scheduler, and each value is delivered on the main thread to CreatePollHandler, which is
 * given this view model. The handler can then write loading, createPollResponse and the submitted
 * SubjectHolder. The subscription is kept in disposables.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.CreatePollHandler
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.disposables.CompositeDisposable
import app.util2.SubjectHolder
import app.result.CreatePollUseCase

class CreatePollViewModel(val useCase : CreatePollUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val createPollResponse = MutableLiveData<CommonResponse<CreatePollResponse>>()

    val submitted = SubjectHolder<Boolean>()

    fun createPoll(request: Request<PollRequest>, type: String) {
        useCase.createPoll(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CreatePollHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
    }

}
