package com.torritra.viewmodels.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.disposables.CompositeDisposable as a_2
import app.result.NavigateRepository
import app.util2.SubjectHolder
import io.reactivex.internal.functions.Functions

/**
 * Loads tag settings at creation and navigation settings on demand; errors are exposed as raw
 * Throwable.
 */
class NavigationCallViewModel(private val navigationCallUseCase: NavigateRepository) : ViewModel() {

    private val disposables = a_2()
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val error = androidx.lifecycle.MutableLiveData<Throwable?>()
    val navigateResponse = androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.navigate.NavigateCallResponse>>()
    val completionSubject = SubjectHolder<Boolean?>()
    val tagSettingsResponse = MutableLiveData<CommonResponse<TagSettingsResponse>>()

    /**
     * Tag setting loading does not touch isLoading, so this startup request never shows the
     * loading indicator.
     */
    init {
        // Tag settings are requested as soon as the view model is created
        val compositeDisposable = io.reactivex.internal.observers.LambdaObserver<NavigateRepository.TagSettingsResult> ({
            when (it) {
                is NavigateRepository.TagSettingsResult.Loading -> {}
                is NavigateRepository.TagSettingsResult.SuccessFromDb -> {
                    tagSettingsResponse.k(it.response)
                }
                is NavigateRepository.TagSettingsResult.Failure -> {
                    // A tag settings failure is posted to the same error LiveData that observers
                    // of this view model watch.
                    error.k(it.error)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        m_2<NavigateRepository.TagSettingsResult>(
            k_2(navigationCallUseCase.repository.fetchTagSetting().c()) { NavigateRepository.TagSettingsResult.SuccessFromDb(it) }
        ) { NavigateRepository.TagSettingsResult.Failure(it) }
            .c(NavigateRepository.TagSettingsResult.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(compositeDisposable)
        disposables.c(compositeDisposable)
    }

    override fun onCleared() {
    }

    /**
     * Reads navigation settings from the local store and wraps them in a CommonResponse so
     * observers get the same shape as an API response.
     */
    fun fetchNavigation() {
        val compositeDisposable = io.reactivex.internal.observers.LambdaObserver<NavigateRepository.NavigateResult> ({
            when (it) {
                is NavigateRepository.NavigateResult.Loading -> {
                    isLoading.k(true)
                }
                is NavigateRepository.NavigateResult.SuccessFromDb -> {
                    val commonResponse = CommonResponse<NavigateCallResponse>()
                    val success = Success<NavigateCallResponse>()
                    success.data = it.response
                    commonResponse.success = success
                    navigateResponse.k(commonResponse)
                }
                is NavigateRepository.NavigateResult.Failure -> {
                    // A failure is not posted to error; observers learn of it only through
                    // completionSubject emitting true.
                    completionSubject.emit(true)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        m_2<NavigateRepository.NavigateResult>(
            k_2(navigationCallUseCase.repository.fetchNavigateSetting().e()) { NavigateRepository.NavigateResult.SuccessFromDb(it) }
        ) { NavigateRepository.NavigateResult.Failure(it) }
            .c(NavigateRepository.NavigateResult.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .a(compositeDisposable)
        disposables.c(compositeDisposable)
    }

}
