/*
 * Reads blocked users from the service, either the full list or one user by id, on the io
 * scheduler and publishes results on the main thread. The list goes through a
 * BlockedUsersListObserver built with this view model, while a single user is written straight to
 * blockedUser. Either failure puts the throwable's localized message in errorMessage.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.ServiceHolder
import app.viewmodel.observers.BlockedUsersListObserver
import com.torritra.models.block.user.BlockedUsers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlockedUsersViewModel(val useCase: ServiceHolder) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * totalCount and statusCode are not written by this class's own methods.
     */
    val totalCount = MutableLiveData<Long>()
    val statusCode = MutableLiveData<Int>()
    val blockedUsers = MutableLiveData<List<BlockedUsers>>()
    val blockedUser = MutableLiveData<BlockedUsers>()
    val errorMessage = MutableLiveData<String>()

    /** Every user blocked on this device, from the local table; the list reaches blockedUsers. */
    fun getBlockedUsersList() {
        disposables.add(
            useCase.service.getBlockedUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BlockedUsersListObserver(this), { errorMessage.value = it.localizedMessage })
        )
    }

    /**
     * Looks up one blocked user by userId; a found user replaces blockedUser's current value.
     */
    fun loadBlockedUser(userId: String) {
        val disposable = useCase.service.getBlockedUser(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                blockedUser.value = it
            }, {
                errorMessage.value = it.localizedMessage
            })


        disposables.add(disposable)

    }


}
