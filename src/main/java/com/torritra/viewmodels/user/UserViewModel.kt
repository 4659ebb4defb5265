/*
 * Runs the sign-in flows of the app. Each public request method sends one repository call through
 * RxJava, with the work on the io scheduler and the results on the main thread. Most chains wrap
 * the answer with a success mapper and any error with a failure mapper, and emit a Loading item
 * first. The results go to the holders or observer classes that the screens use. The two login
 * methods start clearSession first, and a successful e-mail login is saved again through
 * saveLoginResponse.
 */
package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import androidx.lifecycle.s_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.viewmodel.observers.UserFetchObserver
import app.viewmodel.observers.UserStateObserver
import app.viewmodel.observers.UserUpdateObserver
import api.result.AppUpdateFailureMapper
import api.result.AppUpdateSuccessMapper
import api.result.LoginFailureMapper
import api.result.LoginFailureMapperB
import api.result.LoginResultHolder
import api.result.LoginResultHolder.AppUpdateResult
import api.result.LoginResultHolder.LoginResult
import api.result.LoginSuccessMapper
import api.result.LoginSuccessMapperB
import api.result.LoginSuccessMapperD
import api.result.ObjectFailureMapper
import api.result.ObjectSuccessMapper

/**
 * Every call goes through userModuleUseCase.repository. The observer classes used by
 * fetchUserDetails, refreshUser and logoutOtherDevices receive this view model.
 */
class UserViewModel(val userModuleUseCase: LoginResultHolder) : ViewModel() {
    /**
     * Collects the request subscriptions, so a cleared view model stops receiving their results.
     * The subscriptions of saveLoginResponse and clearSession are not added to it.
     */
    val disposableComposite = CompositeDisposable()

    val loading = s_2<Boolean>()
    val loginResult = s_2<CommonResponse<LoginResponse>>()
    val requestResult = s_2<CommonResponse<LoginResponse>>()
    val dummyData = s_2<Any>()
    val error = s_2<Error>()
    val commonResult = s_2<CommonResponse<Any>>()
    val appUpdateResult = s_2<CommonResponse<AppUpdateResponse>>()

    /** The answer of the e-mail check; the login screen clears it once handled. */
    val checkUserResponse = MutableLiveData<CommonResponse<LoginResponse>?>()

    /**
     * Stores the login on the io scheduler. Both handlers are empty, so no holder reports the
     * outcome.
     */
    @SuppressLint("CheckResult")
    fun saveLoginResponse(obj: LoginResponse) {
        userModuleUseCase.repository.saveLoginSession(obj)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    /**
     * Sends the request to the repository's app-update check. The Loading item, then the mapped
     * answer or failure, go to a UserStateObserver built on this view model.
     */
    fun fetchUserDetails(request: Request<*>) {
        // onErrorReturn turns an error into a last Failure item, so the stream ends normally and
        // the subscriber, which has only a value handler, never gets onError. startWith makes
        // Loading the first item, ahead of the answer from the io thread. observeOn moves delivery
        // to the main thread, where the holder values are set.
        @Suppress("UNCHECKED_CAST")
        val observer = userModuleUseCase.repository.checkAppUpdate(request as Request<com.torritra.models.appupdate.AppUpdateRequest>)
            .toObservable()
            .map { AppUpdateSuccessMapper(it) }
            .onErrorReturn { AppUpdateFailureMapper(it) }
            .startWith(AppUpdateResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { UserStateObserver(this)(it) }
        disposableComposite.add(observer)
    }

    /**
     * Logs in with a one-time code (users/otp/validate). isCityUpdate is not read.
     */
    fun refreshUser(request: Request<*>, isCityUpdate: Boolean) {
        // Starts clearing the saved login before the one-time code is sent.
        clearSession()

        @Suppress("UNCHECKED_CAST")
        val observer = userModuleUseCase.repository.loginWithOtp(request as Request<UserRequest>)
            .toObservable()
            .map { LoginSuccessMapperB(it) }
            .onErrorReturn { LoginFailureMapperB(it) }
            .startWith(LoginResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { UserUpdateObserver(this@UserViewModel)(it) }
        disposableComposite.add(observer)
    }

    /** Sends a one-time code to the e-mail of the request (users/email/send-code). */
    fun postUserRequest(request: Request<UserRequest>) {
        // The answer goes to requestResult, not loginResult. requestLoginCode also uses this path.
        val observer = userModuleUseCase.repository.requestOtp(request)
            .toObservable()
            .map { LoginSuccessMapper(it) }
            .onErrorReturn { LoginFailureMapper(it) }
            .startWith(LoginResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is LoginResult.Loading -> loading.value = true
                    is LoginResult.Success -> requestResult.value = it.userResponse
                    is LoginResult.Failure -> error.value = toError(it.throwable)
                }
            }
        disposableComposite.add(observer)
    }

    /** Logs in with e-mail and password (users/login). */
    fun submitUserRequest(request: Request<UserRequest>) {
        // Clears the saved login. handleLoginState saves a successful answer again.
        clearSession()

        val observer = userModuleUseCase.repository.loginUser(request)
            .toObservable()
            .map { LoginSuccessMapperD(it) }
            .onErrorReturn { LoginFailureMapper(it) }
            .startWith(LoginResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleLoginState(it) }
        disposableComposite.add(observer)
    }

    /** Asks the server how the e-mail of the request signs in (users/check-email). */
    fun checkUser(request: Request<UserRequest>) {
        // The result goes to checkUserResponse rather than loginResult or requestResult, which
        // keeps the e-mail check apart from the login answers.
        val observer = userModuleUseCase.repository.verifyAccount(request)
            .toObservable()
            .map { LoginSuccessMapper(it) }
            .onErrorReturn { LoginFailureMapper(it) }
            .startWith(LoginResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is LoginResult.Loading -> loading.value = true
                    is LoginResult.Success -> checkUserResponse.value = it.userResponse
                    is LoginResult.Failure -> error.value = toError(it.throwable)
                }
            }
        disposableComposite.add(observer)
    }

    /** Sets (first login, reset) or changes the password (users/set-password); the answer goes to loginResult. */
    fun setPassword(request: Request<UserRequest>) {
        val observer = userModuleUseCase.repository.resetPassword(request)
            .toObservable()
            .map { LoginSuccessMapper(it) }
            .onErrorReturn { LoginFailureMapper(it) }
            .startWith(LoginResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is LoginResult.Loading -> loading.value = true
                    is LoginResult.Success -> loginResult.value = it.userResponse
                    is LoginResult.Failure -> error.value = toError(it.throwable)
                }
            }
        disposableComposite.add(observer)
    }

    /** Sends a code to the signed-in user, who asked to reset the password (users/email/send-code). */
    fun requestLoginCode(request: Request<*>) {
        // Only casts the request and reuses postUserRequest, so its answer lands in requestResult
        // and its errors in error.
        @Suppress("UNCHECKED_CAST")
        postUserRequest(request as Request<UserRequest>)
    }

    /** Logs the other devices of the user out (users/logout-other-devices); the answer goes to commonResult. */
    fun logoutOtherDevices(request: Request<UserRequest>) {
        // Uses the ObjectResult type of LoginResultHolder. The Loading item and the mapped result
        // go to a UserFetchObserver built on this view model.
        val observer = userModuleUseCase.repository.logoutOtherDevices(request)
            .toObservable()
            .map { ObjectSuccessMapper(it) }
            .onErrorReturn { ObjectFailureMapper(it) }
            .startWith(LoginResultHolder.ObjectResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { UserFetchObserver(this)(it) }
        disposableComposite.add(observer)
    }

    /**
     * Publishes the states of the e-mail login. Loading sets loading to true, and a Failure
     * becomes an Error through toError. A Success is saved on the device only when its response
     * carries no error, and the response then goes to loginResult.
     */
    fun handleLoginState(state: LoginResult) {
        when (state) {
            is LoginResult.Loading -> loading.value = true
            is LoginResult.Success -> {
                if (state.userResponse.error == null) {
                    saveLoginResponse(state.userResponse.success?.data!!)
                }

                // Runs for both outcomes, so loginResult also receives responses whose error field
                // is set.
                loginResult.k(state.userResponse)
            }
            is LoginResult.Failure -> error.value = toError(state.throwable)
        }
    }

    /** Drops the login saved on this device. */
    @SuppressLint("CheckResult")
    fun clearSession() {
        // Not added to disposableComposite and has no observeOn, because nothing is delivered to a
        // holder. The empty handler drops any error.
        userModuleUseCase.repository.clearLoginSession()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    /**
     * Builds the Error for the screens. An HttpException gives its status code as text (401
     * becomes "401") and its status message. Any other Exception gives only its message. A
     * Throwable that is not an Exception matches neither branch, so the Error keeps its defaults.
     */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        when (throwable) {
            is HttpException -> {
                error.code = throwable.code().toString()
                error.message = throwable.message()
            }
            is Exception -> {
                error.code = ""
                error.message = throwable.message
            }
        }
        return error
    }

    /**
     * Pending subscriptions are disposed here when the view model is cleared.
     */
    override fun onCleared() {
        // Because the composite is disposed rather than cleared, any subscription added to it
        // later is disposed at once.
        disposableComposite.dispose()
        super.onCleared()
    }
}
