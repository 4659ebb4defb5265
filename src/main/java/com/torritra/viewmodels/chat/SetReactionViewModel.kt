package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import app.result.SetReactionStateHolder

/**
 * Holds loading, reaction list and error state; disposables is where this view model's
 * subscriptions belong.
 */
class SetReactionViewModel(private val setChatReactionUseCase: SetReactionStateHolder) : ViewModel() {
    private val disposables = DisposableComposite()
    val loading = MutableLiveData<Boolean>()
    val reactions = MutableLiveData<List<SetReactionResponse>>()
    val error = MutableLiveData<Error>()
}
