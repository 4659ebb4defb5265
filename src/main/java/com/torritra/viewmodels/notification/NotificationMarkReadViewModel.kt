/*
 * Marks notifications read through the use case's repository and republishes the outcome in three
 * fields: loading, markReadResult and error. markRead turns the single server answer into a stream
 * of states. Idle comes first, then Success, or Failure on any upstream error. A main-thread
 * subscriber maps each state onto the fields. Each subscription goes into disposables, which
 * onCleared clears.
 */
package com.torritra.viewmodels.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2
import app.result.UserMarkReadRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NotificationMarkReadViewModel(val notificationMarkReadUseCase:UserMarkReadRepository) : ViewModel() {

    val markReadResult = s_2<CommonResponse<Any>>()
    val loading: s_2<Boolean> = s_2()
    val disposables = io.reactivex.disposables.CompositeDisposable()
    val error = s_2<Error>()

    /** The ids in the request are marked read; with none, every notification of the user. */
    fun markRead(request: Request<Any?>) {
        // The call is subscribed on the io scheduler. onErrorReturn turns a failure into a Failure
        // state, so the subscriber needs no error callback. startWith makes Idle the first state,
        // which sets loading true before any answer arrives.
        disposables.add(notificationMarkReadUseCase.repository.postCommonRequest(request).toObservable()
            .map<UserMarkReadRepository.UserMarkReadResult> { UserMarkReadRepository.UserMarkReadResult.Success(it) }
            .onErrorReturn { UserMarkReadRepository.UserMarkReadResult.Failure(it) }
            .startWith(UserMarkReadRepository.UserMarkReadResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is UserMarkReadRepository.UserMarkReadResult.Idle -> loading.value = true
                    is UserMarkReadRepository.UserMarkReadResult.Success -> {
                        loading.value = false
                        markReadResult.value = state.userMarkReadResponse
                    }
                    is UserMarkReadRepository.UserMarkReadResult.Failure -> {
                        loading.value = false
                        // Only the throwable's message is copied into the Error, and a throwable
                        // with no message gives a null message.
                        error.value = Error().apply { message = state.throwable.message }
                    }
                }
            })
    }

    override fun onCleared() {
        disposables.clear()
    }
}
