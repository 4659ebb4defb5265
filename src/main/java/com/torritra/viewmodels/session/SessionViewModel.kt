/*
 * Loads the session list through the repository and routes each result item through handleState.
 * That method saves fresh server data locally, publishes it and turns failures into Error objects
 * with the HTTP status when there is one. Upcoming sessions take a separate path into
 * sessionResponse, which carries both the answer and any error.
 */
package com.torritra.viewmodels.session

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.result.SessionRepository

class SessionViewModel(
    val sessionUserCase: SessionRepository
) : ViewModel() {

    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val sessionResult = MutableLiveData<CommonResponse<SessionResponse>>()
    val mainStageResult = MutableLiveData<CommonResponse<FetchMainStageResponse>>()
    val sessionUpdateResult = MutableLiveData<CommonResponse<SessionResponse>>()
    val sessionError = MutableLiveData<Error>()
    /**
     * Kept apart from sessionResult, so upcoming sessions never reach the main list's observers.
     */
    val sessionResponse = MutableLiveData<CommonResponse<SessionResponse>>()


    fun loadSessions(request: Request<SessionRequest>, showLoading: Boolean) {
        disposables.add(
            sessionUserCase.loadSession(request, showLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleState(this, it) }
        )

    }

    /** The sessions still to come (sessions/upcoming/list); an error comes as the response's error. */
    fun loadUpcomingSessions(request: Request<SessionRequest>) {
        disposables.add(
            sessionUserCase.repository.getUpcomingSessions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sessionResponse.value = it }, { throwable ->
                    val error = Error()
                    error.code = ""
                    error.message = throwable.message
                    sessionResponse.value = CommonResponse<SessionResponse>(error = error)
                })
        )
    }

    @SuppressLint("CheckResult")
    fun saveSession(response: SessionResponse?) {
        response?.let {
            // The Disposable is not kept, so disposing this view model's subscriptions does not
            // stop the save; its outcome and errors are ignored.
            sessionUserCase.saveSession(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        }
    }

    /**
     * Takes the view model to update as a parameter; loadSessions passes this one.
     */
    fun handleState(model: SessionViewModel, result: SessionRepository.SessionResult) {

        when (result) {

            is SessionRepository.SessionResult.SessionLoading -> {
                model.loading.value = true
            }

            is SessionRepository.SessionResult.Success -> {
                // Server data is saved before it is published, but the save runs asynchronously on
                // IO, so observers may see the data before it is stored.
                model.saveSession(result.sessionResponse?.success?.data)
                model.sessionResult.value = result.sessionResponse
            }

            is SessionRepository.SessionResult.SuccessFromDB -> {
                // Stored sessions are wrapped like a server answer, with the data inside success.
                val commonResponse = CommonResponse<SessionResponse>()
                val success = Success<SessionResponse>()
                success.data = result.sessionResponse
                commonResponse.success = success
                model.sessionResult.value = commonResponse
            }

            is SessionRepository.SessionResult.Failure -> {
                var error = Error()

                // HttpException is tested first because it is also an Exception. A throwable that
                // is not an Exception matches neither branch and leaves the Error's fields as
                // constructed.
                when (result.throwable) {

                    is HttpException -> {
                        error.code = result.throwable.code().toString()
                        error.message = result.throwable.message()
                    }

                    is Exception -> {
                        error.code = ""
                        error.message = result.throwable.message
                    }

                }
                model.sessionError.value = error
            }

            else -> {}
        }
    }

    /**
     * dispose is final, so any request started after this call is disposed as soon as it is added;
     * the isDisposed check only skips a repeated call.
     */
    fun clearDisposables(){
        if(disposables.isDisposed.not()){
            disposables.dispose()
        }
    }

    /**
     * Leaves the subscriptions alone; in this class they end only through clearDisposables.
     */
    override fun onCleared() {
    }
}
