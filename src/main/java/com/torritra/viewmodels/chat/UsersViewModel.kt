/*
 * Loads one page of users and passes each result state to a UsersResultHandler created per call
 * with this view model. The states arrive as Loading, then Success or Failure. The request is
 * subscribed on io and the handler runs on the main thread.
 */
package com.torritra.viewmodels.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.chat.UsersResponse
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import app.chat.results.UsersResultHandler
import app.result.UsersSource
import app.result.UsersSource.UsersResult
import com.torritra.models.chat.UsersRequest
import com.torritra.models.common.Request
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UsersViewModel(private val usersUseCase: UsersSource) : ViewModel() {
    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val usersResponse = MutableLiveData<UsersResponse>()
    val error = MutableLiveData<Error>()

    /** One page of the people this user may write to. */
    fun loadUsers(request: Request<UsersRequest>) {
        // Only an onNext is given. Repository errors arrive as Failure through onErrorReturn,
        // while an exception thrown in the handler goes to RxJava's global error handler.
        disposables.add(
            usersUseCase.repository.getUsers(request)
                .toObservable()
                .map<UsersResult>(UsersResult::Success)
                .onErrorReturn(UsersResult::Failure)
                .startWith(UsersResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UsersResultHandler(this)::invoke)
        )
    }
}
