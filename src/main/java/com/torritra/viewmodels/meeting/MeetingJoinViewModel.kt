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
import app.result.MeetingJoinRepository

/**
 * Exposes the result of joining one meeting as LiveData.
 */
class MeetingJoinViewModel @Inject constructor(private val meetingJoinUseCase: MeetingJoinRepository)
    : ViewModel() {


    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val meetingJoinResponse = MutableLiveData<CommonResponse<MeetingJoinResponse>>()
    val error = MutableLiveData<Error>()

    /**
     * When withRequest is false, the repository's meetingJoin stream is used and both request and
     * meetingId are ignored.
     */
    fun fetchMeetingJoin(request: Request<Any?>?, meetingId: String, withRequest: Boolean) {
        val fetchMeetingJoinResponse =
            (if (!withRequest) meetingJoinUseCase.repository.meetingJoin.toObservable()
            else {
                // The repository is cleared before requesting, so a fresh join request starts from
                // an emptied repository.
                meetingJoinUseCase.repository.clear()
                meetingJoinUseCase.repository.getMeetingJoin(request, meetingId).toObservable()
            })
            .map {
                // Success means a statusCode of exactly 200 in the parsed body. Any other value
                // becomes a Failure with the body's message.
                if (it.statusCode == 200) {
                    MeetingJoinRepository.MeetingJoinResult.Success(it)
                } else {
                    MeetingJoinRepository.MeetingJoinResult.Failure(Throwable(it.message))
                }
            }
            .onErrorReturn { MeetingJoinRepository.MeetingJoinResult.Failure(it) }
            .startWith(MeetingJoinRepository.MeetingJoinResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is MeetingJoinRepository.MeetingJoinResult.Success -> {
                        meetingJoinResponse.value = it.response
                    }
                    is MeetingJoinRepository.MeetingJoinResult.Idle -> {
                        loading.value = true
                    }
                    is MeetingJoinRepository.MeetingJoinResult.Failure -> {
                        val error = Error()
                        val exception = it.error
                        // HTTP failures keep their status code as text. Other exceptions get an
                        // empty code.
                        if (exception is HttpException) {
                            error.code = exception.code().toString()
                            error.message = exception.message()
                        } else if (exception is Exception) {
                            error.code = ""
                            error.message = exception.message
                        }
                        this.error.value = error
                    }
                }
            }
        disposables.add(fetchMeetingJoinResponse)
    }

    override fun onCleared() {
    }
}
