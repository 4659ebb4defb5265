/*
 * Requests a briefcase file download through the use case's api and exposes loading,
 * downloadResult and error. FileDownloadStateHandler, given this view model, receives each state.
 * The states are BriefcaseDownloadLoading first, then Success, or Failure on any error. The call
 * runs on io and the states are observed on the main thread. The disposable is kept in
 * disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.FileDownloadStateHandler
import app.profile.result.BriefcaseDownloadRepository
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BriefcaseDownloadViewModel(val briefcaseDownloadUseCase:BriefcaseDownloadRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val downloadResult = s_2<BriefcaseFileDownloadResponse>()
    val error = s_2<Error>()

    /**
     * The briefcase notes as one file (briefcase/notes/download); the link arrives in downloadResult.
     */
    fun download(request: Request<Any>) {
        // onErrorReturn turns every upstream error into a state, so the handler sees each outcome
        // as a value rather than as an error callback.
        val disposable = briefcaseDownloadUseCase.api.downloadBriefcaseFile(request).toObservable()
            .map<BriefcaseDownloadRepository.BriefcaseDownloadResult> { BriefcaseDownloadRepository.BriefcaseDownloadResult.Success(it) }
            .onErrorReturn { BriefcaseDownloadRepository.BriefcaseDownloadResult.Failure(it) }
            .startWith(BriefcaseDownloadRepository.BriefcaseDownloadResult.BriefcaseDownloadLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FileDownloadStateHandler(this))
        disposables.add(disposable)
    }

}
