/*
 * Fetches polls for a given type and hands each emission, on the main thread, to a GetPollObserver
 * that holds this view model, while the work runs on an IO thread. The subscription lives in a
 * private composite that onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.GetPollObserver
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.PollStateHolder
import app.util2.SubjectHolder

class GetPollViewModel(val useCase: PollStateHolder) :
    ViewModel() {

    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val pollResponse = MutableLiveData<CommonResponse<GetPollResponse>>()

    val refreshEvent: SubjectHolder<Boolean> = SubjectHolder()

    /**
     * type and fromServer reach the holder unchanged; each call adds another subscription, so
     * overlapping calls can both deliver.
     */
    fun loadPolls(request: Request<PollRequest>, type: String, fromServer: Boolean) {
        useCase.loadPolls(request, type, fromServer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(GetPollObserver(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
