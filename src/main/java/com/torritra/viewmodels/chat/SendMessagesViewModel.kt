/*
 * Sends one chat message and exposes the outcome through LiveData. The repository call is wrapped
 * into SendMessageResult states: SendMessageLoading first, then SendMessageSuccess or
 * SendMessageFailure. The stream is subscribed on io and delivered on the main thread, so the
 * consumer can set LiveData values directly. A success publishes the data inside the response, and
 * a failure becomes an Error with a code and a message. Each send adds its own subscription to the
 * composite, so several sends can be in flight at once.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.disposables.CompositeDisposable
import app.result.SendMessageUseCase
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions

class SendMessagesViewModel(
    private val sendMessagesUseCase: SendMessageUseCase
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sendMessageResponse = MutableLiveData<SendMessageResponse>()
    val error = MutableLiveData<Error>()

    fun sendMessage(
        requestBody: Request<SendMessageRequest>
    ) {
        val consumer: (SendMessageUseCase.SendMessageResult) -> Unit = { result ->
            when (result) {
                is SendMessageUseCase.SendMessageResult.SendMessageLoading -> {
                    // This is set before any reply arrives, because startWith emits
                    // SendMessageLoading as soon as the stream is subscribed.
                    loading.value = true
                }
                is SendMessageUseCase.SendMessageResult.SendMessageSuccess -> {
                    // The value is null when the reply has no success part, and observers receive
                    // that null as well.
                    sendMessageResponse.value = result.response.success?.data
                }
                is SendMessageUseCase.SendMessageResult.SendMessageFailure -> {
                    val error = Error()
                    // An HttpException with status 422 yields code "422" and the status message.
                    // Other Exceptions give an empty code and their own message. A Throwable that
                    // is not an Exception leaves the Error as constructed.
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
                    // The failure arrives here as a value, not as a stream error, because
                    // onErrorReturn already caught it upstream.
                    this.error.value = error
                }
            }
        }

        // Emits the loading state first, then either the response or the failure
        val observer = sendMessagesUseCase.repository.sendMessage(requestBody)
            .toObservable()
            .map<SendMessageUseCase.SendMessageResult>(SendMessageUseCase.SendMessageResult::SendMessageSuccess)
            .onErrorReturn(SendMessageUseCase.SendMessageResult::SendMessageFailure)
            .startWith(SendMessageUseCase.SendMessageResult.SendMessageLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // The composite keeps this send's subscription alongside those of earlier sends.
        disposables.add(observer)
    }
}
