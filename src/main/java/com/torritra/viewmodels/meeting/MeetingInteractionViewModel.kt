/*
 * Drives meeting scheduling: answering or cancelling a schedule, asking someone for a meeting and
 * checking a place. updateMeetingStatus picks fetchSchedule or cancelSchedule and sends each
 * ScheduleState to handleScheduleResult. On a success without an error, handleScheduleResult also
 * asks the repository to store the new meeting status. setMeeting and checkLocation pass their
 * results to separate handler objects built around this view model. Subscriptions are cleared only
 * by dispose(), because onCleared does nothing.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.meeting.observers.MeetingInteractionObserver
import app.meeting.observers.MeetingInteractionStateHandler
import app.result.MeetingScheduleRepository

class MeetingInteractionViewModel @Inject constructor(private val meetingInteractionUseCase: MeetingScheduleRepository) :
    ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()

    /**
     * The schedule response is written on every success, even when it carries an error object.
     */
    val listScheduleResponse = MutableLiveData<CommonResponse<ListSchedule>>()
    val setMeetingResponse = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    val checkLocationResponse =
        MutableLiveData<CommonResponse<CheckLocationResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * meetingId and updateStatusOnSuccess are used only to update the stored status after a
     * success. Idle turns loading on, and neither Success nor Failure changes loading here.
     */
    private fun handleScheduleResult(
        meetingId: String,
        updateStatusOnSuccess: String,
        result: MeetingScheduleRepository.ScheduleState
    ) {
        when (result) {
            is MeetingScheduleRepository.ScheduleState.Idle -> {
                loading.value = true
            }
            is MeetingScheduleRepository.ScheduleState.Success -> {
                if (result.meetingInteractionResponse.error == null) {
                    // The status update is started and forgotten. Both its result and any error
                    // are ignored, and its subscription is not added to disposables.
                    meetingInteractionUseCase
                        .setMeetingStatus(
                            meetingId = meetingId,
                            updateStatusOnSuccess = updateStatusOnSuccess
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {})
                }
                listScheduleResponse.value = result.meetingInteractionResponse
            }
            is MeetingScheduleRepository.ScheduleState.Failure -> {
                // As in the other view models, an HTTP error gives a status code and message, and
                // a Throwable that is not an Exception leaves the Error at its defaults.
                val err = Error()
                val exception = result.throwable
                if (exception is HttpException) {
                    err.code = exception.code().toString()
                    err.message = exception.message()
                } else if (exception is Exception) {
                    err.code = ""
                    err.message = exception.message
                }
                error.value = err
            }
        }
    }

    fun updateMeetingStatus(
        isRefresh: Boolean,
        meetingId: String,
        updateStatusOnSuccess: String,
        request: Request<MeetingInteractionRequest>
    ) {
        // A null payload or null data gives a null status, which takes the final else branch and
        // fetches the schedule.
        val status = request.payload?.data?.status
        // Example: status "NO" with "DECLINED" fetches the schedule; status "NO" with any other
        // value cancels it; any other status fetches it.
        if (status == "NO") {
            if (updateStatusOnSuccess == "DECLINED") {
                val fetchMeetingDetailsResponse = meetingInteractionUseCase
                    .fetchSchedule(
                        request = request
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { fetchMeetingResult ->
                        handleScheduleResult(meetingId, updateStatusOnSuccess, fetchMeetingResult)
                    }
                disposables.add(fetchMeetingDetailsResponse)
            } else {
                // Cancelling sends its states through the same handler, so a successful cancel
                // also updates the stored status to updateStatusOnSuccess.
                val setMeetingStatusResponse =
                    meetingInteractionUseCase
                        .cancelSchedule(request = request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe {
                            handleScheduleResult(meetingId, updateStatusOnSuccess, it)
                        }
                disposables.add(setMeetingStatusResponse)
            }
        } else {
            val fetchMeetingDetailsResponse = meetingInteractionUseCase
                .fetchSchedule(request = request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { fetchMeetingResult ->
                    handleScheduleResult(meetingId, updateStatusOnSuccess, fetchMeetingResult)
                }
            disposables.add(fetchMeetingDetailsResponse)
        }

    }

    /** Asks [targetUserId] for a meeting at the slot in [request]. */
    fun setMeeting(targetUserId: String, request: Request<SetMeetingResponse>) {
        // The results go to MeetingInteractionStateHandler, while checkLocation uses
        // MeetingInteractionObserver; the two do not share a handler.
        disposables.add(
            meetingInteractionUseCase.setMeeting(targetUserId, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MeetingInteractionStateHandler(this)::invoke)
        )
    }

    /** Whether a meeting place is free for the slot in [request]. */
    fun checkLocation(request: Request<SetMeetingResponse>) {
        disposables.add(
            meetingInteractionUseCase.checkLocation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MeetingInteractionObserver(this)::invoke)
        )
    }

    /**
     * This is the only place disposables is cleared, so the owner must call it to stop running
     * requests.
     */
    fun dispose() {
        disposables.clear()
    }

    override fun onCleared() {
    }
}
