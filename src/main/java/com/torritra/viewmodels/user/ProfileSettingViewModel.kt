/*
 * Drives profile settings and onboarding: it reads or saves profile fields, fetches cover images,
 * loads one of three pick lists and submits onboarding data, all through the service held by
 * ProfileSettingUseCase. Each call runs on the io scheduler and reports on the main thread. Most
 * calls emit a loading marker first, map a success to a result value and turn an error into a
 * Failure item; a subscriber then writes loading, a response LiveData or error. Failures are
 * converted by toError into the shared Error model, and all subscriptions are kept in disposables.
 */
package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import usecase.ProfileSettingUseCase
import app.result.ProfileRepository
import io.reactivex.Single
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

class ProfileSettingViewModel(
    private val useCase: ProfileSettingUseCase
) : ViewModel() {

    val disposables = CompositeDisposable()

    /**
     * Set to true when submitProfileFields or updateProfile emits its loading marker.
     */
    val loading = MutableLiveData<Boolean>()

    val profileSettingResponse = MutableLiveData<CommonResponse<ProfileSettingResponse>>()

    val profileUpdateResponse = MutableLiveData<CommonResponse<Any>>()

    /**
     * Which of these three LiveData fields receives a list is decided by ProfileSettingObserver
     * from the tab index, not by this class.
     */
    val industryList = MutableLiveData<CommonResponse<IndustryListResponse>>()

    val industryListForEvent = MutableLiveData<CommonResponse<IndustryListResponse>>()

    val industryListSecondary = MutableLiveData<CommonResponse<IndustryListResponse>>()

    val coverImages = MutableLiveData<CommonResponse<CoverImages>>()

    /**
     * Shared by every request here, so each failure overwrites the previous one.
     */
    val error = MutableLiveData<Error>()

    /**
     * Reads (and, with values in the request, saves) the user's profile settings
     * (users/profile/ver/1_2); the answer is posted to profileSettingResponse.
     */
    fun submitProfileFields(user: Request<UserProfileFieldsItem>) {
        // Because generics are erased, the unchecked cast only widens the type argument to
        // nullable to match the service signature; the same object is passed on. The when covers
        // all three result cases, and each case writes a different LiveData.
        @Suppress("UNCHECKED_CAST")
        val disposable = useCase.service.updateProfile(user as Request<UserProfileFieldsItem?>).toObservable()
            .map<ProfileRepository.ProfileSettingResult> { ProfileRepository.ProfileSettingResult.Success(it) }
            .onErrorReturn { ProfileRepository.ProfileSettingResult.Failure(it) }
            .startWith(ProfileRepository.ProfileSettingResult.ProfileSettingLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ProfileRepository.ProfileSettingResult.ProfileSettingLoading -> loading.value = true
                    is ProfileRepository.ProfileSettingResult.Success -> profileSettingResponse.value = result.profileSettingResponse
                    is ProfileRepository.ProfileSettingResult.Failure -> this.error.value = toError(result.throwable)
                }
            }

        disposables.add(disposable)
    }

    /** The cover images to pick from (users/cover-images). */
    fun fetchCoverImages(request: Request<Any>?) {
        // Unlike the other calls, this one emits no loading marker: the subscriber gets only the
        // response or the error, which toError maps.
        @Suppress("UNCHECKED_CAST")
        val disposable = useCase.service.fetchCoverImages(request as Request<Any?>).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ coverImages.value = it }, { this.error.value = toError(it) })

        disposables.add(disposable)
    }

    /**
     * tabIndex picks the list (INDUSTRY_LIST, INTERESTS_LIST or LOOKING_FOR_LIST) and, through
     * ProfileSettingObserver, the LiveData it is posted to.
     */
    fun fetchIndustryList(eventId: String, tabIndex: String?, request: Request<Any>?) {
        // The cast is to a nullable type, so a null request passes through. "INTERESTS_LIST"
        // selects fetchInterests, and "LOOKING_FOR_LIST" selects fetchLookingFor, which takes no
        // eventId. Any other value, including null or "INDUSTRY_LIST", falls back to
        // fetchIndustries; for example, a null tabIndex queries industries for eventId.
        @Suppress("UNCHECKED_CAST")
        val body = request as Request<Any?>?
        val call: Single<CommonResponse<IndustryListResponse>> = when (tabIndex) {
            "INTERESTS_LIST" -> useCase.service.fetchInterests(body, eventId)
            "LOOKING_FOR_LIST" -> useCase.service.fetchLookingFor(body)
            else -> useCase.service.fetchIndustries(body, eventId)
        }
        // A new ProfileSettingObserver is built for each emitted item, given this view model and
        // tabIndex with null replaced by an empty string. It receives the loading marker first,
        // then Success or Failure.
        val disposable = call.toObservable()
            .map<ProfileRepository.IndustryListResult> { ProfileRepository.IndustryListResult.Success(it) }
            .onErrorReturn { ProfileRepository.IndustryListResult.Failure(it) }
            .startWith(ProfileRepository.IndustryListResult.IndustryListLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ProfileSettingObserver(this, tabIndex ?: "")(it) }

        disposables.add(disposable)
    }

    /**
     * Saves the profile as onboarding collects it (users/on-board/ver/1_1); success goes to
     * profileUpdateResponse, typed as Any because the payload is not inspected here.
     */
    fun updateProfile(request: Request<ProfileUpdateRequest>?) {
        // request must be non-null: the !! throws before any call is made or any subscription is
        // added.
        val disposable = useCase.service.submitOnboarding(request!!).toObservable()
            .map<ProfileRepository.UpdateProfileResult> { ProfileRepository.UpdateProfileResult.Success(it) }
            .onErrorReturn { ProfileRepository.UpdateProfileResult.Failure(it) }
            .startWith(ProfileRepository.UpdateProfileResult.UpdateProfileLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ProfileRepository.UpdateProfileResult.UpdateProfileLoading -> loading.value = true
                    is ProfileRepository.UpdateProfileResult.Success -> profileUpdateResponse.value = result.updateResponse
                    is ProfileRepository.UpdateProfileResult.Failure -> this.error.value = toError(result.throwable)
                }
            }

        disposables.add(disposable)
    }

    /**
     * For an HttpException, code is the HTTP status as text (404 becomes "404") and message is the
     * response's status message. For any other Exception, code is empty and message is the
     * exception's message. A Throwable that is not an Exception, such as a java.lang.Error, leaves
     * both fields at the Error model's defaults.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }

    /** Requests still pending when the screen goes are dropped with it. */
    override fun onCleared() {
        // clear disposes every held subscription but, unlike dispose, leaves disposables able to
        // take new ones.
        disposables.clear()
    }
}
