package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import app.result.ChatMessagesSource

/**
 * Holds loading, messages and error state; disposables is the place for this view model's
 * subscriptions.
 */
class ChatMessagesViewModel(private val chatMessagesUseCase: ChatMessagesSource) : ViewModel() {
    private val disposables = DisposableComposite()
    val loading = MutableLiveData<Boolean>()
    val chatMessagesResponse = MutableLiveData<ChatMessagesResponse>()
    val error = MutableLiveData<Error>()
}
