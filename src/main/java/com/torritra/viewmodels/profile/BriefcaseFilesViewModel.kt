/*
 * Fetches briefcase files through the use case's api and exposes loading, filesResult and error.
 * FilesStateHandler, given this view model, receives each state. The states are
 * BriefcaseFilesLoading first, then Success, or Failure on any error. The call runs on io and the
 * states are observed on the main thread. The disposable goes into disposables.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.FilesStateHandler
import app.profile.result.BriefcaseFilesRepository
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BriefcaseFilesViewModel(val briefcaseFilesUseCase:BriefcaseFilesRepository) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    /**
     * The type argument is nullable, so null is a valid value for this field.
     */
    val filesResult = s_2<BriefcaseFileResponse?>()
    val error = s_2<Error>()

    /**
     * The briefcase files (briefcase/files); the page arrives in filesResult.
     */
    fun fetchFiles(request: Request<BriefcaseFileRequest>) {
        // startWith puts BriefcaseFilesLoading ahead of the answer, so the handler gets a state
        // before the request completes.
        val disposable = briefcaseFilesUseCase.api.uploadBriefcaseFile(request).toObservable()
            .map<BriefcaseFilesRepository.BriefcaseFilesResult> { BriefcaseFilesRepository.BriefcaseFilesResult.Success(it) }
            .onErrorReturn { BriefcaseFilesRepository.BriefcaseFilesResult.Failure(it) }
            .startWith(BriefcaseFilesRepository.BriefcaseFilesResult.BriefcaseFilesLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FilesStateHandler(this))
        disposables.add(disposable)
    }

}
