package com.torritra.viewmodels.user

import android.annotation.SuppressLint
import android.support.v4.media.b_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.s_2
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.internal.operators.observable.ObservableMap as k_2
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn as m_2
import io.reactivex.disposables.CompositeDisposable as a_2
import io.reactivex.internal.observers.LambdaObserver as g_2
import app.viewmodel.observers.UserStateObserver
import app.viewmodel.observers.UserUpdateObserver
import api.result.AppUpdateFailureMapper
import api.result.AppUpdateSuccessMapper
import api.result.LoginFailureMapper
import api.result.LoginFailureMapperB
import api.result.LoginResultHolder
import api.result.LoginResultHolder.AppUpdateResult
import api.result.LoginResultHolder.LoginResult2
import api.result.LoginSuccessMapper
import api.result.LoginSuccessMapperB
import api.result.LoginSuccessMapperD
import usermodule.SubmitResultMapper
import io.reactivex.internal.functions.Functions

class UserViewModel(val userModuleUseCase: LoginResultHolder) : f0_2() {
    val disposableComposite = a_2()

    val loading = s_2<Boolean>()
    val loginResult = s_2<CommonResponse<LoginResponse>>()
    val requestResult = s_2<CommonResponse<LoginResponse>>()
    val dummyData = s_2<Any>()
    val error = s_2<Error>()
    val commonResult = s_2<CommonResponse<Any>>()
    val appUpdateResult = s_2<CommonResponse<AppUpdateResponse>>()

    @SuppressLint("CheckResult")
    fun saveLoginResponse(obj: LoginResponse) {
        b_2.o(userModuleUseCase.repository.saveLoginData(obj).d(io.reactivex.schedulers.Schedulers.io()), io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun fetchUserDetails(request: Request<*>) {
        // Successes and failures are both mapped into AppUpdateResult values, so the observer gets
        // states rather than error signals, and Loading is emitted first.
        val observable = m_2(
            k_2(userModuleUseCase.repository.checkAppUpdate(request).c(), AppUpdateSuccessMapper),
            AppUpdateFailureMapper
        )
            .c(AppUpdateResult.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = g_2<AppUpdateResult>(UserStateObserver(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        // Each subscription is added to the composite, so one dispose call stops every pending
        // request of this view model.
        disposableComposite.c(observer)
    }

    /**
     * isCityUpdate is not read.
     */
    fun refreshUser(request: Request<*>, isCityUpdate: Boolean) {
        // The session is cleared before the fetch is built, so it is gone even if the request
        // later fails.
        userModuleUseCase.repository.clearSession()

        val observable = m_2(
            k_2(userModuleUseCase.repository.fetchUser(request).c(), LoginSuccessMapperB),
            LoginFailureMapperB
        )
            .c(LoginResultHolder.LoginResult2.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = g_2<LoginResult2>(UserUpdateObserver(this@UserViewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposableComposite.c(observer)
    }

    fun postUserRequest(request: Request<UserRequest>) {
        val observable = m_2(
            k_2(userModuleUseCase.repository.sendUserRequest(request).c(), LoginSuccessMapper),
            LoginFailureMapper
        )
            .c(LoginResultHolder.LoginResult2.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // Success posts to requestResult, not loginResult, and nothing is saved for this request.
        val observer = g_2<LoginResult2> ({
            when (it) {
                is LoginResult2.Loading -> loading.k(true)
                is LoginResult2.Success2 -> requestResult.k(it.userResponse)
                is LoginResult2.Failure -> {
                    val error = Error()

                    // An HttpException keeps its status code as text; any other exception gets an
                    // empty code and its own message. A Throwable that is not an Exception leaves
                    // the Error blank but is still posted.
                    when (it.throwable) {
                        is HttpException -> {
                            it.throwable.run {
                                error.code = code().toString()
                                error.message = message()
                            }
                        }
                        is Exception -> {
                            with(error) {
                                code = ""
                                message = it.throwable.message
                            }
                        }
                    }
                    this@UserViewModel.error.k(error)
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposableComposite.c(observer)
    }

    fun submitUserRequest(request: Request<UserRequest>) {
        // The old session is cleared before logging in, so a failed login leaves no stored session
        // behind.
        userModuleUseCase.repository.clearSession()

        val observable = m_2(
            k_2(userModuleUseCase.repository.login(request).c(), LoginSuccessMapperD),
            SubmitResultMapper
        )
            .c(LoginResultHolder.LoginResult2.Loading)
            .e(io.reactivex.schedulers.Schedulers.io())
            .b(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        val observer = g_2<LoginResult2> ({
            handleLoginState(it)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        observable.a(observer)
        disposableComposite.c(observer)
    }

    fun handleLoginState(state: LoginResult2) {
        when (state) {
            is LoginResult2.Loading -> loading.k(true)
            is LoginResult2.Success2 -> {
                // Login data is saved only when the response has no error; a success with a null
                // data field still throws here.
                if (state.userResponse.error == null) {
                    saveLoginResponse(state.userResponse.success?.data!!)
                }

                // The response is posted whether or not it carries an error, so observers must
                // check its error field themselves.
                loginResult.k(state.userResponse)
            }
            is LoginResult2.Failure -> {
                val error = Error()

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
                this@UserViewModel.error.k(error)
            }
        }
    }

    /**
     * Nothing is released here, so pending subscriptions stay alive after the view model is
     * cleared.
     */
    override fun b() {

    }
}
