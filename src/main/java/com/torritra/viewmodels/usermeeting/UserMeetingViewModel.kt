/*
 * Loads one user meeting by id through UserMeetingRepository and publishes it to meetingResult.
 * loading is true while the call runs and false after either outcome.
 */
package com.torritra.viewmodels.usermeeting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.error.Error
import com.torritra.models.usermeeting.UserMeetingResponse
import io.reactivex.disposables.CompositeDisposable
import app.result.UserMeetingRepository

/**
 * Holds the result streams and the disposable composite of the user meeting request.
 */
class UserMeetingViewModel(val userMeetingUseCase: UserMeetingRepository) : ViewModel() {
    val disposableComposite = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val meetingResult = MutableLiveData<CommonResponse<UserMeetingResponse>>()
    val error = MutableLiveData<Error>()

    /** The meeting with this id; the answer goes to meetingResult, a failure to error. */
    fun getUserMeeting(isConnected: Boolean, id: String, request: Payload<UserMeetingResponse>) {
        // Without a connection the call returns before loading is set, so no holder changes.
        if (!isConnected) return
        loading.value = true
        // A failure keeps only the throwable's message, and no code is set.
        disposableComposite.add(userMeetingUseCase.repository.submitUserMeeting(id, request)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ loading.value = false; meetingResult.value = it },
                { loading.value = false; error.value = Error().apply { message = it.message } }))
    }

    override fun onCleared() {
        // clear disposes the pending call, so no holder is set after the view model is gone.
        disposableComposite.clear()
        super.onCleared()
    }
}
