/*
 * Sets or removes a reaction on a chat message. The result states are routed to a
 * SetReactionResultHandler built for the call with this view model. The stream gives Idle first,
 * then Success or Failure; it is subscribed on io and handled on the main thread.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.chat.results.SetReactionResultHandler
import app.result.SetReactionStateHolder
import app.result.SetReactionStateHolder.SetReactionState
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SetReactionViewModel(private val setChatReactionUseCase: SetReactionStateHolder) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val reactions = MutableLiveData<List<SetReactionResponse>>()
    val error = MutableLiveData<Error>()

    /** Sets (action 1) or takes off (action 0) a reaction on a message. */
    fun setReaction(request: Request<SetReactionRequest>) {
        // Each call gets its own handler and its own subscription in the composite. Repeated calls
        // therefore run as separate requests, and their replies can arrive in any order.
        disposables.add(
            setChatReactionUseCase.repository.setReaction(request)
                .toObservable()
                .map<SetReactionState>(SetReactionState::Success)
                .onErrorReturn(SetReactionState::Failure)
                .startWith(SetReactionState.Idle)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetReactionResultHandler(this)::invoke)
        )
    }
}
