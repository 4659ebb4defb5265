/*
 * Fetches a briefcase note through the use case's api and exposes loading, noteResult and error.
 * NoteStateHandler, given this view model, receives each state. The states are
 * BriefcaseNoteLoading first, then Success, or Failure on any error. The call runs on io and the
 * states are observed on the main thread. The disposable is kept in disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.NoteStateHandler
import app.profile.result.BriefcaseNoteRepository
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BriefcaseNoteViewModel(val briefcaseNoteUseCase:BriefcaseNoteRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val noteResult = s_2<BriefcaseNoteResponse>()
    val error = s_2<Error>()

    /**
     * The briefcase notes (briefcase/notes); the page arrives in noteResult.
     */
    fun fetchBriefcaseNote(request: Request<BriefcaseNoteRequest>) {
        // Errors are turned into Failure before the handler, so the subscription ends normally
        // after one answer or one error.
        val disposable = briefcaseNoteUseCase.api.saveBriefcaseNote(request).toObservable()
            .map<BriefcaseNoteRepository.BriefcaseNoteResult> { BriefcaseNoteRepository.BriefcaseNoteResult.Success(it) }
            .onErrorReturn { BriefcaseNoteRepository.BriefcaseNoteResult.Failure(it) }
            .startWith(BriefcaseNoteRepository.BriefcaseNoteResult.BriefcaseNoteLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoteStateHandler(this))
        disposables.add(disposable)
    }

}
