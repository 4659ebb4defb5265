/*
 * Runs a briefcase action through the use case's repository and exposes loading, actionResult and
 * error. The answer is mapped by ToBriefcaseActionSuccess, failures by ToBriefcaseActionFailure,
 * and Loading is emitted first. A main-thread subscriber then sets the fields. fetchDownload and
 * downloadResponse are aliases of performFileAction and actionResult, so both pairs of names share
 * one request path and one field.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.profile.result.BriefcaseActionHolder
import app.profile.result.ToBriefcaseActionFailure
import app.profile.result.ToBriefcaseActionSuccess
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FilesActionViewModel(val fileActionUseCase:BriefcaseActionHolder) : ViewModel() {

    val disposables = io.reactivex.disposables.CompositeDisposable()
    val loading: s_2<Boolean> = s_2()
    val actionResult = s_2<CommonResponse<BriefcaseActionResponse>>()
    val error = s_2<Error>()

    fun performFileAction(request: Request<BriefcaseActionRequest>){
        val disposable = fileActionUseCase.repository.performBriefcaseAction(request).toObservable()
                .map(ToBriefcaseActionSuccess)
                .onErrorReturn(ToBriefcaseActionFailure)
                .startWith(BriefcaseActionHolder.BriefcaseActionState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { actionResult: BriefcaseActionHolder.BriefcaseActionState ->
            when(actionResult) {
                is BriefcaseActionHolder.BriefcaseActionState.Success -> {
                    // The this. prefix is needed because inside the lambda actionResult names the
                    // state parameter, which shadows the field. Without it the assignment would
                    // not reach the field.
                    this.actionResult.value = actionResult.briefcaseFileActionResponse
                }
                is BriefcaseActionHolder.BriefcaseActionState.Failure -> {
                    val err = Error()
                    // An HTTP failure gives its status as text, for example 500 becomes code
                    // "500", together with the HTTP message. Another Exception gives an empty code
                    // and its own message. Any other throwable leaves err as Error() built it.
                    if (actionResult.throwable is HttpException) {
                        val error = actionResult.throwable
                        err.code = error.code().toString()
                        err.message = error.message()
                    } else if (actionResult.throwable is Exception) {
                        err.code = ""
                        err.message = actionResult.throwable.message
                    }
                    this.error.k(err)
                }
                BriefcaseActionHolder.BriefcaseActionState.Loading -> {
                    loading.k(true)
                }
            }
        }
        disposables.add(disposable)
    }
    /** A booth file taken into the briefcase: the same action, its answer in [downloadResponse]. */
    fun fetchDownload(request: Request<BriefcaseActionRequest>) = performFileAction(request)
    /**
     * The getter returns the same object as actionResult, so observers of either name see the same
     * values.
     */
    val downloadResponse get() = actionResult

}
