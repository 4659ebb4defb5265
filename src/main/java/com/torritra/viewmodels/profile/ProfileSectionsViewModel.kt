/*
 * Drives the profile screen's network calls and exposes their outcomes as observable fields. Each
 * public method takes a repository Single from profileSectionsUseCase and turns it into a
 * three-state stream: a loading state first, then one success or failure. It then runs that stream
 * through the private subscribe helper, which works on the io scheduler, delivers on the Android
 * main thread and keeps every subscription in disposables. Four settings methods share
 * webSettingsCall and differ only in the repository call and the field they fill. The others
 * dispatch inline or through handler classes built with this view model, and failures handled here
 * all land in the shared error field via toError.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s_2

import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import app.profile.ProfileActionHandler
import app.profile.ProfileDownloadHandler
import app.profile.ProfileSectionHandler
import app.profile.result.ProfileActionHolder
import app.profile.result.ToUserLogoutSuccess
import app.profile.result.ToWebSettingsFailure
import app.profile.result.ToWebSettingsSuccess

class ProfileSectionsViewModel(
    val profileSectionsUseCase: ProfileActionHolder,
) : ViewModel() {
    /**
     * Every subscription made through subscribe is added here, so disposing this one container
     * cancels all calls still in flight.
     */
    val disposables = CompositeDisposable()
    /**
     * Set to true whenever a call's Loading state arrives, which is always the first item of each
     * stream.
     */
    val loading = s_2<Boolean>()
    val briefcaseSaved = s_2<CommonResponse<Any>>()
    val briefcaseFileDownload = s_2<BriefcaseFileDownloadResponse>()
    val ticketInvoiceSaved = s_2<CommonResponse<Any>>()
    val ticketInvoice = s_2<TicketInvoiceResponse>()
    /**
     * Holds the whole response envelope, unlike webSettings, webSettingsUpdate, webSettingsFetched
     * and webSettingsAlternate, which receive only the unwrapped data.
     */
    val webSettingsSaved = s_2<CommonResponse<WebSettings>>()
    val webSettings = s_2<WebSettings>()
    val webSettingsUpdate = s_2<WebSettings>()
    val webSettingsFetched = s_2<WebSettings>()

    val webSettingsAlternate = s_2<WebSettings>()
    val error = s_2<Error>()


    /**
     * Saves the language, time format and timezone (community/update) and posts the saved
     * settings to webSettingsFetched.
     */
    fun fetchWebSettings(checkWebSettings: Request<WebSettings>) {
        webSettingsCall(profileSectionsUseCase.repository.saveWebSettings(checkWebSettings), webSettingsFetched)
    }

    /** The notification settings (settings/get-settings-web), posted to webSettings. */
    fun fetchWebSetting(request: Request<Any>) {
        webSettingsCall(profileSectionsUseCase.repository.getWebSettings(request), webSettings)
    }

    /** The privacy settings (settings/my-privacy), posted to webSettingsUpdate. */
    fun fetchPrivacySettings(request: Request<Any>) {
        webSettingsCall(profileSectionsUseCase.repository.getWebSettingsDefaults(request), webSettingsUpdate)
    }

    /** Saves the privacy settings (settings/update-my-privacy), posted to webSettingsAlternate. */
    fun updateWebSettings(request: Request<WebSettings>) {
        webSettingsCall(profileSectionsUseCase.repository.resetWebSettings(request), webSettingsAlternate)
    }

    /**
     * Shared pipeline for the four settings calls. startWith puts Loading ahead of the single
     * mapped result, and onErrorReturn turns a failed call into a Failure item, so the error
     * reaches the when block instead of the subscriber's error path. On success only success?.data
     * is posted, so a response without success or data posts null to target.
     */
    private fun webSettingsCall(call: Single<CommonResponse<WebSettings>>, target: MutableLiveData<WebSettings>) {
        subscribe(call.toObservable().map(ToWebSettingsSuccess).onErrorReturn(ToWebSettingsFailure)
            .startWith(ProfileActionHolder.WebSettingsState.Loading)) { response ->
            when (response) {
                is ProfileActionHolder.WebSettingsState.Loading -> loading.value = true
                is ProfileActionHolder.WebSettingsState.Success -> target.value = response.webSettingsResponse.success?.data
                is ProfileActionHolder.WebSettingsState.Failure -> error.value = toError(response.throwable)
            }
        }
    }

    /**
     * Saves the notification settings (settings/update-settings-web); the progress button is
     * attached to the returned settings
     */
    fun saveWebSettings(
        argProgressButton: HDSCustomThemeButton,
        saveWebSettings: Request<WebSettings>
    ) {
        // Built inline instead of through webSettingsCall because the success branch needs the
        // whole response and must change its data before posting.
        val source = profileSectionsUseCase.repository.updateWebSettings(saveWebSettings).toObservable()
            .map(ToWebSettingsSuccess).onErrorReturn(ToWebSettingsFailure)
            .startWith(ProfileActionHolder.WebSettingsState.Loading)
        subscribe(source) { response ->
            when (response) {
                is ProfileActionHolder.WebSettingsState.Loading -> loading.value = true

                is ProfileActionHolder.WebSettingsState.Success -> {
                    // Attaches the caller's button to the returned settings object before posting,
                    // so observers of webSettingsSaved can reach the button that started the save.
                    // If success or data is null the safe call skips this, but the response is
                    // still posted.
                    response.webSettingsResponse.success?.data?.progressButton = argProgressButton
                    webSettingsSaved.value = response.webSettingsResponse
                }

                is ProfileActionHolder.WebSettingsState.Failure -> error.value = toError(response.throwable)
            }
        }
    }

    /**
     * Logs the user out (users/logout); the answer reaches ticketInvoiceSaved.
     */
    fun fetchTicketInvoice(requestTicketInvoice: Request<Any>) {
        // Success goes through ToUserLogoutSuccess and errors become UserLogoutState.Failure.
        // Every state, Loading included, is then handed to a ProfileSectionHandler built with this
        // view model instead of an inline lambda.
        subscribe(profileSectionsUseCase.repository.removeBriefcaseItem(requestTicketInvoice).toObservable()
            .map(ToUserLogoutSuccess).onErrorReturn { ProfileActionHolder.UserLogoutState.Failure(it) }
            .startWith(ProfileActionHolder.UserLogoutState.Loading), ProfileSectionHandler(this))
    }

    /**
     * Deletes the user's data (settings/delete-my-data); a successful answer is posted to
     * briefcaseSaved.
     */
    fun deleteMyData(request: Request<Any>) {
        // Uses the same UserLogoutState stream shape as fetchTicketInvoice but handles it inline,
        // and Success posts the full response envelope to briefcaseSaved.
        subscribe(profileSectionsUseCase.repository.getBriefcaseStatus(request).toObservable()
            .map(ToUserLogoutSuccess).onErrorReturn { ProfileActionHolder.UserLogoutState.Failure(it) }
            .startWith(ProfileActionHolder.UserLogoutState.Loading)) { response ->
            when (response) {
                is ProfileActionHolder.UserLogoutState.Loading -> loading.value = true
                is ProfileActionHolder.UserLogoutState.Success -> briefcaseSaved.value = response.userLogoutResponse
                is ProfileActionHolder.UserLogoutState.Failure -> error.value = toError(response.throwable)
            }
        }
    }

    /** The ticket invoice (ticket), posted to ticketInvoice. */
    fun fetchTickets() {
        // The explicit map type parameter widens Success to TicketInvoiceState, so onErrorReturn
        // and startWith can add Failure and Loading to the same stream type. The states go to a
        // ProfileActionHandler built with this view model.
        subscribe(profileSectionsUseCase.repository.getTicketInvoices().toObservable()
            .map<ProfileActionHolder.TicketInvoiceState> { ProfileActionHolder.TicketInvoiceState.Success(it) }
            .onErrorReturn { ProfileActionHolder.TicketInvoiceState.Failure(it) }
            .startWith(ProfileActionHolder.TicketInvoiceState.Loading), ProfileActionHandler(this))
    }

    /** The invoice file (ticket/download), posted to briefcaseFileDownload. */
    fun downloadTicket(request: Request<TicketInvoiceResponse>) {
        // Same stream shape with BriefcaseDownloadState, whose states go to a
        // ProfileDownloadHandler built with this view model.
        subscribe(profileSectionsUseCase.repository.downloadTicketInvoice(request).toObservable()
            .map<ProfileActionHolder.BriefcaseDownloadState> { ProfileActionHolder.BriefcaseDownloadState.Success(it) }
            .onErrorReturn { ProfileActionHolder.BriefcaseDownloadState.Failure(it) }
            .startWith(ProfileActionHolder.BriefcaseDownloadState.Loading), ProfileDownloadHandler(this))
    }

    /**
     * subscribeOn makes the repository call run on io, and observeOn moves each emitted state,
     * including the initial Loading, to the main thread before onState runs. The returned
     * Disposable is kept so the call can be cancelled together with the rest.
     */
    private fun <T : Any> subscribe(source: io.reactivex.Observable<T>, onState: (T) -> Unit) {
        disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onState))
    }

    // For HTTP errors the code is the status as text and the message the HTTP status message; other
    // exceptions get an empty code.
    private fun toError(throwable: Throwable): Error {
        // For example, an HttpException with status 404 yields code "404". A Throwable that is not
        // an Exception matches neither branch, so the Error is returned exactly as constructed.
        val err = Error()
        if (throwable is HttpException) {
            err.code = throwable.code().toString()
            err.message = throwable.message()
        } else if (throwable is Exception) {
            err.code = ""
            err.message = throwable.message
        }
        return err
    }
}
