/*
 * Fetches one page of attendees and publishes the progress through LiveData. getAttendees receives
 * both the request body and the page number. Its result is wrapped into AttendeeResult states:
 * Empty first, then Success or Failure, subscribed on io and delivered on the main thread. The
 * consumer maps Empty to loading, unwraps a success down to its data, and converts a failure into
 * an Error. Every call adds its own subscription to the composite.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.disposables.CompositeDisposable
import app.result.AttendeeRepository
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions

class AttendeeViewModel(
    private val attendeeUseCase: AttendeeRepository
) : ViewModel() {
    /**
     * This field is public, so code that holds this view model can also add subscriptions to it or
     * clear them.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val attendeeResponse = MutableLiveData<AttendeeResponse>()
    val error = MutableLiveData<Error>()

    fun fetchAttendees(
        requestBody: Request<AttendeeRequest>,
        pageNo: Int
    ) {
        val consumer: (AttendeeRepository.AttendeeResult) -> Unit = { result ->
            when (result) {
                is AttendeeRepository.AttendeeResult.Empty -> {
                    // Empty is the state that startWith puts first, before the request settles, so
                    // it marks the page as loading.
                    loading.value = true
                }
                is AttendeeRepository.AttendeeResult.Success -> {
                    // Only the data inside success is published. When success is null, the
                    // LiveData is set to null, and observers still receive that value.
                    attendeeResponse.value = result.attendeeResponse.success?.data
                }
                is AttendeeRepository.AttendeeResult.Failure -> {
                    val error = Error()
                    // A reply with status 500 gives code "500" and the HTTP status message. Other
                    // Exceptions get an empty code and their own message. A non-Exception
                    // Throwable leaves the Error as constructed.
                    when (result.throwable) {
                        is HttpException -> {
                            error.code = result.throwable.code().toString()
                            error.message = result.throwable.message()
                        }
                        is Exception -> {
                            error.code = ""
                            error.message = result.throwable.message
                        }
                    }
                    // The failure arrives here as an ordinary value, not as a stream error,
                    // because onErrorReturn caught it upstream.
                    this.error.value = error
                }
            }
        }

        // Emits the loading state first, then either the response or the failure
        val observer = attendeeUseCase.repository.getAttendees(requestBody, pageNo)
            .toObservable()
            .map<AttendeeRepository.AttendeeResult>(AttendeeRepository.AttendeeResult::Success)
            .onErrorReturn(AttendeeRepository.AttendeeResult::Failure)
            .startWith(AttendeeRepository.AttendeeResult.Empty)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Keeping the observer in the composite lets this page request be cancelled together with
        // any others started here.
        disposables.add(observer)
    }
}
