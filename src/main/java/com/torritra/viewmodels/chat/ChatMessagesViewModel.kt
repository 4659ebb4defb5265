/*
 * Loads one page of chat messages. Each result state is handed to a ChatMessagesResultHandler,
 * created for the call with this view model and the current user's id. The states come in order:
 * Loading, then Success or Failure. The request is subscribed on io and the handler runs on the
 * main thread.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.chat.results.ChatMessagesResultHandler
import app.result.ChatMessagesSource
import app.result.ChatMessagesSource.ChatMessagesResult
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatMessagesViewModel(private val chatMessagesUseCase: ChatMessagesSource) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val chatMessagesResponse = MutableLiveData<ChatMessagesResponse>()
    val error = MutableLiveData<Error>()

    /** One page of a conversation; messages of [currentUserId] are marked as sent by this user. */
    fun getChatMessages(request: Request<ChatMessagesRequest>, currentUserId: String) {
        // Only an onNext is supplied. Repository errors never reach the error path, because
        // onErrorReturn turns them into Failure. An exception thrown by the handler goes to
        // RxJava's global error handler.
        disposables.add(
            chatMessagesUseCase.repository.getChatMessages(request)
                .toObservable()
                .map<ChatMessagesResult>(ChatMessagesResult::Success)
                .onErrorReturn(ChatMessagesResult::Failure)
                .startWith(ChatMessagesResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatMessagesResultHandler(this, currentUserId)::invoke)
        )
    }
}
