package com.torritra.viewmodels.profile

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

import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2

import jl.a_2 as jlScheduler
import wl.a_2 as wlScheduler

import io.reactivex.disposables.CompositeDisposable as a_2

import io.reactivex.internal.observers.LambdaObserver as g_2

import app.profile.result.ProfileActionHolder
import profileusecases.ToSavedWebSettingsFailure
import profileusecases.ToSavedWebSettingsSuccess
import profileusecases.ToUserLogoutFailure
import profileusecases.ToUserLogoutSuccess
import app.profile.result.ToWebSettingsFailure
import app.profile.result.ToWebSettingsSuccess
import io.reactivex.internal.functions.Functions

/**
 * Exposes one channel per result; every request reports progress through the shared loading
 * channel and every failure through the shared error channel.
 */
class ProfileSectionsViewModel(
    val profileSectionsUseCase: ProfileActionHolder,
) : ViewModel() {
    /**
     * Every subscription made below is added here, so they can all be disposed together.
     */
    val disposables = a_2()
    val loading = s_2<Boolean>()
    val briefcaseSaved = s_2<CommonResponse<Any>>()
    val briefcaseFileDownload = s_2<BriefcaseFileDownloadResponse>()
    val ticketInvoiceSaved = s_2<CommonResponse<Any>>()
    val ticketInvoice = s_2<TicketInvoiceResponse>()
    val webSettingsSaved = s_2<CommonResponse<WebSettings>>()
    val webSettings = s_2<WebSettings>()
    val webSettingsUpdate = s_2<WebSettings>()
    val webSettingsFetched = s_2<WebSettings>()

    val webSettingsAlternate = s_2<WebSettings>()
    val error = s_2<Error>()


    /**
     * Requests the web settings and posts loading, the fetched settings or an error
     */
    fun fetchWebSettings(checkWebSettings: Request<WebSettings>) {
        // The Loading state is emitted first, ahead of the repository's Success or Failure, so
        // observers of loading see true before any result.
        val source =
            m_2(
                k_2(
                    profileSectionsUseCase.repository.fetchWebSettings(checkWebSettings).c(),
                    ToWebSettingsSuccess
                ),
                ToWebSettingsFailure
            )
                .c(ProfileActionHolder.WebSettingsState.Loading)
                .e(wlScheduler.b)
                .b(jlScheduler.a())
        // No branch posts loading false, so observers must treat a posted result or error as the
        // end of a request.
        val disposable = g_2<ProfileActionHolder.WebSettingsState> ({ response ->
            when (response) {
                is ProfileActionHolder.WebSettingsState.Loading ->
                    loading.k(true)

                is ProfileActionHolder.WebSettingsState.Success ->
                    webSettingsFetched.k(response.response.success?.data)

                is ProfileActionHolder.WebSettingsState.Failure -> {
                    // A throwable that is neither an HttpException nor an Exception still posts an
                    // Error, with code and message left unset.
                    val err = Error()
                    if (response.throwable is HttpException) {
                        // For an HTTP failure the code holds the numeric status as a string and
                        // the message holds the exception's b field.
                        err.code = response.throwable.a.toString()
                        err.message = response.throwable.b
                    } else if (response.throwable is Exception) {
                        // The empty code tells observers that the failure came from something
                        // other than an HTTP response.
                        err.code = ""
                        err.message = response.throwable.message
                    }
                    error.k(err)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        // The subscription is made before it is registered, so a source that ends at once is still
        // added to disposables.
        source.a(disposable)
        disposables.c(disposable)
    }

    /**
     * Saves the web settings; the progress button is attached to the returned settings
     */
    fun saveWebSettings(
        argProgressButton: HDSCustomThemeButton,
        saveWebSettings: Request<WebSettings>
    ) {
        // This chain matches fetchWebSettings, but its results come from the saved-settings
        // mappers.
        val source =
            m_2(
                k_2(
                    profileSectionsUseCase.repository.saveWebSettings(saveWebSettings).c(),
                    ToSavedWebSettingsSuccess
                ),
                ToSavedWebSettingsFailure
            )
                .c(ProfileActionHolder.WebSettingsState.Loading)
                .e(wlScheduler.b)
                .b(jlScheduler.a())
        // Success posts the full response, wrapper included, to webSettingsSaved rather than to
        // webSettings.
        val disposable = g_2<ProfileActionHolder.WebSettingsState> ({ response ->
            when (response) {
                is ProfileActionHolder.WebSettingsState.Loading ->
                    loading.k(true)

                is ProfileActionHolder.WebSettingsState.Success -> {
                    // The button is attached only when both success and data are present;
                    // otherwise the response is posted without it.
                    response.response.success?.data?.progressButton = argProgressButton
                    webSettingsSaved.k(response.response)
                }

                is ProfileActionHolder.WebSettingsState.Failure -> {
                    val err = Error()
                    if (response.throwable is HttpException) {
                        err.code = response.throwable.a.toString()
                        err.message = response.throwable.b
                    } else if (response.throwable is Exception) {
                        err.code = ""
                        err.message = response.throwable.message
                    }
                    error.k(err)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        source.a(disposable)
        disposables.c(disposable)
    }

    /**
     * Sends the request and posts loading, the response or an error
     */
    fun fetchTicketInvoice(requestTicketInvoice: Request<Any>) {
        // The invoice request runs through the logout state and mappers, so any change to those
        // types affects this method too.
        val source =
            m_2(
                k_2(
                    profileSectionsUseCase.repository.fetchTicketInvoice(requestTicketInvoice).c(),
                    ToUserLogoutSuccess
                ),
                ToUserLogoutFailure
            )
                .c(ProfileActionHolder.UserLogoutState.Loading)
                .e(wlScheduler.b)
                .b(jlScheduler.a())
        // A successful invoice response is posted to briefcaseSaved, and ticketInvoice and
        // ticketInvoiceSaved get nothing; observers must listen there.
        val disposable = g_2<ProfileActionHolder.UserLogoutState> ({ response ->
            when (response) {
                is ProfileActionHolder.UserLogoutState.Loading ->
                    loading.k(true)

                is ProfileActionHolder.UserLogoutState.Success ->
                    briefcaseSaved.k(response.response)

                is ProfileActionHolder.UserLogoutState.Failure -> {
                    val err = Error()
                    if (response.throwable is HttpException) {
                        err.code = response.throwable.a.toString()
                        err.message = response.throwable.b
                    } else if (response.throwable is Exception) {
                        err.code = ""
                        err.message = response.throwable.message
                    }
                    error.k(err)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        source.a(disposable)
        disposables.c(disposable)
    }
}
