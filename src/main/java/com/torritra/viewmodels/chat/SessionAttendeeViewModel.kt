/*
 * Loads one page of session attendees and publishes each attempt in attendeeResponse as a
 * Resource. A failed stream also publishes an Error carrying the throwable's message.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.AttendeeRepository
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The attendees of a session for its chat's participants tab, as load states: Loading, then the
 * page (Success) or the failure. A reply without data, or with an error, counts as a failure.
 */
class SessionAttendeeViewModel(
    private val attendeeUseCase: AttendeeRepository
) : ViewModel() {
    /**
     * Holds the request subscriptions until onCleared.
     */
    val disposables = CompositeDisposable()
    val attendeeResponse = MutableLiveData<Resource<AttendeeResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchAttendees(requestBody: Request<AttendeeRequest>, pageNo: Int) {
        // Loading is set synchronously, so fetchAttendees must be called on the main thread.
        attendeeResponse.value = Resource.Loading
        disposables.add(
            attendeeUseCase.repository.getAttendees(requestBody, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val data = response.success?.data
                    // No error and data present gives Success. An error with message "x" gives a
                    // Failure with "x". No error and no data gives "No attendees".
                    attendeeResponse.value = if (response.error == null && data != null) Resource.Success(data)
                    else Resource.Failure(IllegalStateException(response.error?.message ?: "No attendees"))
                }, { throwable ->
                    error.value = Error().apply { message = throwable.message }
                    // Only stream failures also set error; a failed reply sets only
                    // attendeeResponse.
                    attendeeResponse.value = Resource.Failure(throwable)
                })
        )
    }

    override fun onCleared() {
        // Clears pending requests before the base cleanup runs.
        disposables.clear()
        super.onCleared()
    }
}
