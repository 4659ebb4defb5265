/*
 * Fetches one user interaction by key through UserInteractionRepository and turns each result item
 * into holder updates on the main thread. The repository stream is used unchanged.
 * handleInteractionState maps Empty to loading, Success to interactionResult and Failure to an
 * Error.
 */
package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.s_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.disposables.CompositeDisposable
import app.result.UserInteractionRepository
import app.result.UserInteractionRepository.UserInteractionResult

class UserInteractionViewModel(@JvmField val userInteractionUseCase: UserInteractionRepository) :
    ViewModel() {
    val disposableComposite = CompositeDisposable()
    /**
     * Same CompositeDisposable instance as disposableComposite, exposed as a Java field.
     */
    @JvmField
    val compositeDisposable = disposableComposite

    val loading = s_2<Boolean>()
    @JvmField
    val interactionResult = MutableLiveData<CommonResponse<UserInteractionResponse?>>()
    val interactionRequestResult = s_2<CommonResponse<UserInteractionResponse>>()
    @JvmField
    val error = s_2<Error>()

    fun fetchUserInteraction(
        request: Request<*>,
        interactionKey: String,
        isCityUpdate: Boolean
    ) {
        // The io and main-thread schedulers are applied here, since handleInteractionState sets
        // the holders.
        val observable = userInteractionUseCase.fetchUserInteraction(request as Request<UserInteractionRequest>, interactionKey)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = observable.subscribe { handleInteractionState(it) }
        disposableComposite.add(observer)
    }

    /**
     * Unlike dispose, clear keeps the composite usable, so fetchUserInteraction can run again
     * afterwards.
     */
    fun clearDisposables() {
        disposableComposite.clear()
    }

    fun handleInteractionState(state: UserInteractionResult) {
        when (state) {
            is UserInteractionResult.Empty -> loading.k(true)
            is UserInteractionResult.Success -> {
                interactionResult.value = state.userIntereactionResponse
            }
            is UserInteractionResult.Failure -> {
                val error = Error()

                // An HttpException gives its status code as text and its status message, and any
                // other Exception gives only its message. A Throwable that is not an Exception
                // leaves the new Error untouched.
                when (state.throwable) {
                    is HttpException -> {
                        state.throwable.run {
                            error.code = code().toString()
                            error.message = message()
                        }
                    }
                    is Exception -> {
                        with(error) {
                            code = ""
                            message = state.throwable.message
                        }
                    }
                }
                // Qualified because the local error shadows the error property.
                this@UserInteractionViewModel.error.k(error)
            }
        }
    }

}
