/*
 * Submits a poll vote. submitVote runs the repository's stream for the given request and type on
 * an IO thread and passes each emission, on the main thread, to a SubmitVotePollHandler that
 * receives this view model. The subscription is added to a private composite.
 */
package com.torritra.viewmodels.exhibitor

import app.exhibitor.handlers.SubmitVotePollHandler
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.torritra.models.common.Request
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.SubmitVoteRepository
import app.util2.SubjectHolder

class SubmitVotePollViewModel(val useCase: SubmitVoteRepository) :
    ViewModel() {

    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val submitVoteResponse = MutableLiveData<CommonResponse<SubmitVoteResponse>>()

    val submitted: SubjectHolder<Boolean> = SubjectHolder()

    /**
     * Each call adds a new subscription, and nothing here stops a second submit while an earlier
     * one is still running.
     */
    fun submitVote(request: Request<PollRequest>, type: String) {
        useCase.submitVote(request, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitVotePollHandler(this))
            .also { disposables.add(it) }
    }

    override fun onCleared() {
    }
}
