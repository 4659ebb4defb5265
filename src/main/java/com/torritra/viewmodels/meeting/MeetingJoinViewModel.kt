/*
 * Sends a meeting join or leave action, or reads back the stored join, and publishes the outcome
 * through loading, meetingJoinResponse and error LiveData. fetchMeetingJoin builds one stream of
 * MeetingJoinResult values. Idle comes first, then a success from the server or from storage, or a
 * Failure for any error. The result is handed on the main thread to a MeetingJoinHandler built
 * around this view model. All subscriptions are cleared in onCleared.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.MeetingJoinResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.meeting.observers.MeetingJoinHandler
import app.result.MeetingJoinRepository
import com.torritra.models.meeting.MeetingJoinRequest

class MeetingJoinViewModel @Inject constructor(val meetingJoinUseCase: MeetingJoinRepository)
    : ViewModel() {


    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val meetingJoinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * [action] is MEETING_JOIN or MEETING_LEAVE. When withRequest is false, the stored join is used
     * and both request and action are ignored.
     */
    fun fetchMeetingJoin(request: Request<MeetingJoinRequest>?, action: String, withRequest: Boolean) {
        val fetchMeetingJoinResponse =
            (if (!withRequest) meetingJoinUseCase.repository.observeJoin().toObservable()
                .map<MeetingJoinRepository.MeetingJoinResult>(MeetingJoinRepository.MeetingJoinResult::SuccessFromDB)
            else {
                // Clearing the stored joins is its own subscription and is not chained before
                // sendAction, so the two run without a set order.
                disposables.add(meetingJoinUseCase.repository.clearJoins().subscribeOn(Schedulers.io()).subscribe({}, {}))
                // request is nullable and is passed to sendAction unchanged.
                meetingJoinUseCase.repository.sendAction(request, action).toObservable()
                    .map<MeetingJoinRepository.MeetingJoinResult>(MeetingJoinRepository.MeetingJoinResult::Success)
            })
            .onErrorReturn(MeetingJoinRepository.MeetingJoinResult::Failure)
            .startWith(MeetingJoinRepository.MeetingJoinResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MeetingJoinHandler(this)::invoke)
        // The stream is tracked together with the clear subscription, so onCleared stops both.
        disposables.add(fetchMeetingJoinResponse)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
