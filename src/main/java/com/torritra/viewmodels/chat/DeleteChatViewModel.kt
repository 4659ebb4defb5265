/*
 * Deletes a chat conversation, or clears its messages, and reports progress through LiveData. Both
 * methods wrap a repository call into a stream of result states that starts with Idle and ends
 * with Success or Failure. Each stream is subscribed on io and observed on the main thread.
 * deleteChat goes through DeleteChatRepository2 and handles its states in a local consumer that
 * writes loading, deleteChatResponse and error. deleteChatData goes through DeleteChatRepository
 * and passes its states to a DeleteChatResultHandler that holds this view model. Both methods
 * share one composite.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.disposables.CompositeDisposable
import app.chat.results.DeleteChatResultHandler
import app.result.DeleteChatRepository
import com.torritra.models.chat.DeleteChatDataRequest
import app.result.DeleteChatRepository2
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.functions.Functions

class DeleteChatViewModel(
    private val deleteChatUseCase: DeleteChatRepository2,
    private val deleteChatDataUseCase: DeleteChatRepository
) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    /**
     * deleteChat sets this to the data of a successful reply, or to null when success is null.
     */
    val deleteChatResponse = MutableLiveData<Any>()
    val deleteChatDataResponse = MutableLiveData<Any>()
    val error = MutableLiveData<Error>()

    fun deleteChat(
        requestBody: Request<DeleteChatRequest>
    ) {
        val consumer: (DeleteChatRepository2.DeleteChatResult) -> Unit = { result ->
            when (result) {
                is DeleteChatRepository2.DeleteChatResult.Idle -> {
                    // Idle comes from startWith, ahead of the response, so it marks the delete as
                    // running.
                    loading.value = true
                }
                is DeleteChatRepository2.DeleteChatResult.Success -> {
                    deleteChatResponse.value = result.deleteChatResponse.success?.data
                }
                is DeleteChatRepository2.DeleteChatResult.Failure -> {
                    val error = Error()
                    // An HTTP error keeps its status as the code, so 403 becomes "403". Other
                    // Exceptions get an empty code. A Throwable that is not an Exception leaves
                    // the Error as constructed.
                    when (result.throwable) {
                        is HttpException -> {
                            error.code = result.throwable.code().toString()
                            error.message = result.throwable.message()
                        }
                        is Exception -> {
                            error.code = ""
                            error.message = result.error.message
                        }
                    }
                    this.error.value = error
                }
            }
        }

        // Emits the loading state first, then either the response or the failure
        val observer = deleteChatUseCase.repository.deleteChat(requestBody)
            .toObservable()
            .map<DeleteChatRepository2.DeleteChatResult>(DeleteChatRepository2.DeleteChatResult::Success)
            .onErrorReturn(DeleteChatRepository2.DeleteChatResult::Failure)
            .startWith(DeleteChatRepository2.DeleteChatResult.Idle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LambdaObserver(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        // Adding the observer here lets the composite dispose this request together with any
        // started by deleteChatData.
        disposables.add(observer)
    }

    /** Clears the messages of one conversation for this user. */
    fun deleteChatData(requestBody: Request<DeleteChatDataRequest>) {
        // Both result types use the names Idle, Success and Failure, but they belong to different
        // repositories. The fully qualified names here and in deleteChat must therefore stay
        // matched to their own repository.
        disposables.add(
            deleteChatDataUseCase.repository.deleteChatData(requestBody)
                .toObservable()
                .map<DeleteChatRepository.DeleteChatResult>(DeleteChatRepository.DeleteChatResult::Success)
                .onErrorReturn(DeleteChatRepository.DeleteChatResult::Failure)
                .startWith(DeleteChatRepository.DeleteChatResult.Idle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteChatResultHandler(this)::invoke)
        )
    }
}
