package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.f0_2
import androidx.lifecycle.s_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import interactionobservers.InteractionStateObserver
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.internal.observers.LambdaObserver as g_2
import app.result.UserInteractionRepository
import app.result.UserInteractionRepository.UserInteractionResult
import io.reactivex.internal.functions.Functions

class UserInteractionViewModel(val userInteractionUseCase: UserInteractionRepository) :
    f0_2() {
    val disposableComposite = a_2()

    val loading = s_2<Boolean>()
    val interactionResult = s_2<CommonResponse<UserInteractionResponse>>()
    val interactionRequestResult = s_2<CommonResponse<UserInteractionResponse>>()
    val error = s_2<Error>()

    /**
     * isCityUpdate is not read; the interaction key is passed to the use case with the request.
     */
    fun fetchUserInteraction(
        request: Request<*>,
        interactionKey: String,
        isCityUpdate: Boolean
    ) {
        // Unlike the user view model, no Loading state is added here, so any Empty state must come
        // from the use case.
        val observable = userInteractionUseCase.fetchUserInteraction(request, interactionKey)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = g_2<UserInteractionResult>(InteractionStateObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposableComposite.c(observer)
    }

    /**
     * This disposes every pending fetch; callers must invoke it because the view model does not
     * dispose them on its own.
     */
    fun clearDisposables() {
        disposableComposite.d()
    }

    fun handleInteractionState(state: UserInteractionResult) {
        when (state) {
            is UserInteractionResult.Empty -> loading.k(true)
            is UserInteractionResult.Success2 -> {
                interactionResult.k(state.userInteractionResponse)
            }
            is UserInteractionResult.Failure -> {
                val error = Error()

                // An HttpException keeps its status code as text; other exceptions get an empty
                // code and their message.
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
                this@UserInteractionViewModel.error.k(error)
            }
        }
    }

}
