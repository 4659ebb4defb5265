package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import usecase.ProfileSettingUseCase
import app.profile.result.CoverImagesRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.viewmodel.observers.ProfileSettingObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Each call turns its request into Loading, then Success or Failure, and publishes the outcome to
 * LiveData on the main thread.
 */
class ProfileSettingViewModel(
    private val useCase: ProfileSettingUseCase,
    private val coverImagesUseCase: CoverImagesRepository
) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    val profileSettingResponse = MutableLiveData<CommonResponse<ProfileSettingResponse>>()

    val profileUpdateResponse = MutableLiveData<CommonResponse<Any>>()

    val industryList = MutableLiveData<CommonResponse<IndustryListResponse>>()

    val industryListForEvent = MutableLiveData<CommonResponse<IndustryListResponse>>()

    val industryListSecondary = MutableLiveData<CommonResponse<IndustryListResponse>>()

    val coverImages = MutableLiveData<CommonResponse<CoverImages>>()

    val error = MutableLiveData<Error>()

    /**
     * On success the response is posted to profileSettingResponse, the same LiveData used for
     * profile settings, not a separate submit result.
     */
    fun submitProfileFields(user: Request<UserProfileFieldsItem>) {
        val disposable = useCase.service.submitProfileFields(user).toObservable()
            .map<ProfileSettingUseCase.ProfileFieldsResult> { ProfileSettingUseCase.ProfileFieldsResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.ProfileFieldsResult.Failure(it) }
            .startWith(ProfileSettingUseCase.ProfileFieldsResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ProfileSettingUseCase.ProfileFieldsResult.Loading -> loading.value = true
                    is ProfileSettingUseCase.ProfileFieldsResult.Success -> {
                        // loading is not reset here, so observers must treat a Success or error as
                        // the end of loading.
                        profileSettingResponse.value = result.data
                    }
                    is ProfileSettingUseCase.ProfileFieldsResult.Failure -> {
                        val error = Error()
                        val throwable = result.e
                        // For HTTP errors the code is the status as text, for example 404 gives
                        // "404", and the message is the HTTP status message.
                        if (throwable is HttpException) {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = throwable.message
                        }
                        this.error.value = error
                    }
                }
            }

        disposables.add(disposable)
    }

    fun fetchCoverImages(request: Request<Any>?) {
        // A null request is passed through to the service unchanged.
        val disposable = coverImagesUseCase.service.getCoverImages(request).toObservable()
            .map<CoverImagesRepository.CoverImagesResult> { CoverImagesRepository.CoverImagesResult.Success(it) }
            .onErrorReturn { CoverImagesRepository.CoverImagesResult.Failure(it) }
            .startWith(CoverImagesRepository.CoverImagesResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is CoverImagesRepository.CoverImagesResult.Loading -> loading.value = true
                    is CoverImagesRepository.CoverImagesResult.Success -> {
                        coverImages.value = result.data
                    }
                    is CoverImagesRepository.CoverImagesResult.Failure -> {
                        val error = Error()
                        val throwable = result.e
                        // Builds the error in the same way as submitProfileFields: HTTP status
                        // code as text, otherwise an empty code.
                        if (throwable is HttpException) {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = throwable.message
                        }
                        this.error.value = error
                    }
                }
            }

        disposables.add(disposable)
    }

    /**
     * tabIndex is given to ProfileSettingObserver, which chooses among the industry LiveData
     * fields to post to; the same value goes to the service call.
     */
    fun fetchIndustryList(eventId: String, tabIndex: String?, request: Request<Any>?) {
        val disposable = useCase.service.getIndustryList(eventId, tabIndex, request).toObservable()
            .map<ProfileSettingUseCase.IndustryListResult> { ProfileSettingUseCase.IndustryListResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.IndustryListResult.Failure(it) }
            .startWith(ProfileSettingUseCase.IndustryListResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ProfileSettingObserver(
                    this,
                    tabIndex
                )
            )

        disposables.add(disposable)
    }

    /**
     * Success goes to profileUpdateResponse, typed as Any because the payload is not inspected
     * here.
     */
    fun updateProfile(request: Request<ProfileUpdateRequest>?) {
        val disposable = useCase.service.updateProfile(request).toObservable()
            .map<ProfileSettingUseCase.ProfileUpdateResult> { ProfileSettingUseCase.ProfileUpdateResult.Success(it) }
            .onErrorReturn { ProfileSettingUseCase.ProfileUpdateResult.Failure(it) }
            .startWith(ProfileSettingUseCase.ProfileUpdateResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ProfileSettingUseCase.ProfileUpdateResult.Loading -> loading.value = true
                    is ProfileSettingUseCase.ProfileUpdateResult.Success -> {
                        profileUpdateResponse.value = result.data
                    }
                    is ProfileSettingUseCase.ProfileUpdateResult.Failure -> {
                        val error = Error()
                        val throwable = result.e
                        // Error mapping matches the other calls, so the same error observer can
                        // handle failures from every request.
                        if (throwable is HttpException) {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = throwable.message
                        }
                        this.error.value = error
                    }
                }
            }

        disposables.add(disposable)
    }


    /**
     * Empty: disposables is never cleared, so pending requests can still post to LiveData after
     * the ViewModel is cleared.
     */
    override fun onCleared() {
    }
}
