/*
 * Fetches a page of chat users off the main thread. The reply becomes ChatUserState values that
 * ChatUsersResultHandler receives on the main thread. The loading, chatUsers and error fields are
 * what that handler and the screen share.
 */
package com.torritra.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.ChatUserStore
import app.result.ChatUserStore.ChatUserState
import app.result.ResponseWrapMapper
import app.result.ChatUserFailureMapper
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import gallery.media.ChatUsersResultHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The conversations of the signed-in user, a page at a time, for the chat list. */
class ChatUsersViewModel(private val chatUsersUseCase: ChatUserStore) : ViewModel() {
    /**
     * Holds each request's subscription so onCleared can end them all.
     */
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val chatUsers: MutableLiveData<ChatUserResponse>? = MutableLiveData()
    val error = MutableLiveData<Error>()

    fun getChatUsers(request: Request<ChatUserRequest>) {
        // Idle comes first, then the mapped reply. Any error is turned into a state by
        // ChatUserFailureMapper instead of reaching subscribe, so the stream always ends normally.
        // The work runs on the io scheduler and the states arrive on the main thread.
        disposables.add(
            chatUsersUseCase.repository.getChatUser(request)
                .toObservable()
                .map<ChatUserState>(ResponseWrapMapper::invoke)
                .onErrorReturn(ChatUserFailureMapper::invoke)
                .startWith(ChatUserState.Idle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChatUsersResultHandler(this)::invoke)
        )
    }

    override fun onCleared() {
        // clear disposes requests still running when the view model goes away, and leaves the
        // container usable.
        disposables.clear()
    }
}
