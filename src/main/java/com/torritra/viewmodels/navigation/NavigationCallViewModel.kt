/*
 * Each load is a reactive chain that maps results into NavigateRepository result types, runs
 * upstream on the io scheduler and delivers on the main thread. Tag settings results go to
 * NavigationCallErrorHandler and server navigation states to NavigationCallStateHandler, both
 * built with this view model. Stored navigation is handled inline. A failed stored read is
 * signalled by emitting true on completionSubject, not by setting error. All subscriptions share
 * one CompositeDisposable cleared in onCleared.
 */
package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.disposables.CompositeDisposable
import app.navigation.NavigationCallErrorHandler
import app.navigation.NavigationCallStateHandler
import app.result.NavigateCallToSuccessFromDb
import app.result.NavigateFailureMapper
import app.result.NavigateRepository
import app.util2.SubjectHolder

/**
 * Loads tag settings at creation and the navigation (the user's profile and rights) on demand,
 * from the server or, when asked, from the local store; errors are exposed as raw Throwable.
 */
class NavigationCallViewModel(val navigationCallUseCase: NavigateRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<Throwable?>()
    val navigateResponse = androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.navigate.NavigateCallResponse>>()
    /**
     * Receives true only when reading the stored navigation fails; no other emit appears in this
     * class.
     */
    val completionSubject = SubjectHolder<Boolean?>()
    val tagSettingsResponse = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    /**
     * The tag settings chain has no startWith, so no loading state precedes its single Success or
     * Failure.
     */
    init {
        // Tag settings are requested as soon as the view model is created
        disposables.add(
            navigationCallUseCase.api.fetchTagSettings().toObservable()
                .map<NavigateRepository.TagSettingsResult> { NavigateRepository.TagSettingsResult.Success(it) }
                .onErrorReturn { NavigateRepository.TagSettingsResult.Failure(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { NavigationCallErrorHandler(this)(it) }
        )
    }

    override fun onCleared() {
        disposables.clear()
    }

    /** Asks the server; NavigationCallStateHandler stores the answer and posts it. */
    fun fetchNavigateCall(request: Request<NavigateCallRequest>) {
        // Loading is emitted first, and NavigateFailureMapper turns an error into the final
        // result. Each call adds another subscription, so repeated calls run side by side.
        disposables.add(
            navigationCallUseCase.api.navigateCall(request).toObservable()
                .map<NavigateRepository.NavigateResult> { NavigateRepository.NavigateResult.Success(it) }
                .onErrorReturn(NavigateFailureMapper)
                .startWith(NavigateRepository.NavigateResult.Loading)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe { NavigationCallStateHandler(this)(it) }
        )
    }

    /**
     * Reads the stored navigation through NavigateCallToSuccessFromDb. Every stored emission posts
     * a fresh navigateResponse, with Loading sent first and errors mapped by
     * NavigateFailureMapper.
     */
    fun fetchNavigation() {
        disposables.add(
            navigationCallUseCase.api.observeNavigateCall().toObservable()
                .map<NavigateRepository.NavigateResult>(NavigateCallToSuccessFromDb)
                .onErrorReturn(NavigateFailureMapper)
                .startWith(NavigateRepository.NavigateResult.Loading)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // Any other result, such as Success, is ignored here.
                    when (it) {
                        is NavigateRepository.NavigateResult.Loading -> isLoading.value = true
                        is NavigateRepository.NavigateResult.SuccessFromDB -> {
                            isLoading.value = false
                            // Wrapping the stored response as success.data matches the
                            // CommonResponse type that navigateResponse holds.
                            val commonResponse = CommonResponse<NavigateCallResponse>()
                            val success = Success<NavigateCallResponse>()
                            success.data = it.navigateCallResponse
                            commonResponse.success = success
                            navigateResponse.value = commonResponse
                        }
                        is NavigateRepository.NavigateResult.Failure -> {
                            isLoading.value = false
                            // Failure leaves error untouched and only signals completion with
                            // true.
                            completionSubject.emit(true)
                        }
                        else -> {}
                    }
                }
        )
    }
}
