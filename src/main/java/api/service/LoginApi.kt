/*
 * Defines the calls for signing in, setting up an account and keeping the session on this device.
 * Each network call takes a Request wrapping a UserRequest, except the update check. Each replies
 * with a CommonResponse carrying a LoginResponse or an untyped body. saveLoginSession takes the
 * same LoginResponse type that the login calls emit, so a login result can be stored as it is, and
 * clearLoginSession removes the stored login again.
 */
package api.service

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Login, session and account calls; network calls return Single, local session storage returns Completable.
 */
interface LoginApi {
    fun loginUser(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun checkAppUpdate(requestData: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>>

    fun loginWithSso(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun loginWithOtp(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * Takes the LoginResponse itself rather than a request, and signals only completion or an
     * error.
     */
    fun saveLoginSession(loginResponse: LoginResponse): Completable

    /**
     * Deletes the login stored on this device.
     */
    fun clearLoginSession(): Completable

    fun requestOtp(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    /**
     * Both logout calls reply with an untyped body, because no typed data comes back from them.
     */
    fun logout(requestData: Request<UserRequest>): Single<CommonResponse<Any>>

    fun signUp(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun resetPassword(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun verifyAccount(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>>

    fun logoutOtherDevices(requestData: Request<UserRequest>): Single<CommonResponse<Any>>
}
