/*
 * Sends a new response or entry for a contest through the holder and passes the results to handler
 * objects. Each method subscribes on the IO scheduler, observes on the main thread, and gives the
 * subscription a handler built with this model. The handler can therefore reach the public
 * LiveData fields. All subscriptions go into one private composite, which is cleared when the
 * ViewModel is cleared.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contest.callbacks.CreateContestStateHandler
import app.contest.callbacks.CreateContestStatusHandler
import app.result.CreateContestHolder
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable

class CreateContestViewModel internal constructor(
    private val createContestUseCase: CreateContestHolder
) : ViewModel() {
    /**
     * Private, so only the two methods below add subscriptions to it.
     */
    private val disposableComposite = CompositeDisposable()

    val progressLiveData = MutableLiveData<Boolean>()
    val createResponseLiveData = MutableLiveData<CommonResponse<CreateResponseContest>>()
    val responseContestItemLiveData = MutableLiveData<CommonResponse<ResponseContestItem>>()
    val errorLiveData = MutableLiveData<Error>()

    /** A text response to a RESPONSE contest; the answer goes to createResponseLiveData. */
    fun createContestResponse(request: Request<ResponseContestItem>) {
        // The handler receives the model itself rather than a lambda, so what each emission does
        // is decided by `CreateContestStateHandler`.
        disposableComposite.add(createContestUseCase.createContestResponse(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(CreateContestStateHandler(this)))
    }

    /** An entry to an ENTRY contest; the answer goes to responseContestItemLiveData. */
    fun postContestItem(request: Request<ContestRequest>) {
        disposableComposite.add(createContestUseCase.postContestItem(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(CreateContestStatusHandler(this)))
    }

    override fun onCleared() {
        // `clear` disposes every held subscription, so a call still in flight no longer reaches
        // its handler. The composite itself stays reusable.
        disposableComposite.clear()
    }
}
