package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable as DisposableComposite
import app.result.UsersSource

/**
 * Holds loading, users and error state; disposables is meant for this view model's subscriptions.
 */
class UsersViewModel(private val usersUseCase: UsersSource) : ViewModel() {
    private val disposables = DisposableComposite()
    val loading = MutableLiveData<Boolean>()
    val usersResponse = MutableLiveData<UsersResponse>()
    val error = MutableLiveData<Error>()
}
