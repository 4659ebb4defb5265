/*
 * Implements the login contract by passing each network call one-to-one to an ApiService endpoint
 * and each session call to LoginDao. Nothing is cached or checked on the way. Several interface
 * names map to differently named endpoints: loginWithSso goes to socialLogin, loginWithOtp to
 * validateOtp, requestOtp to sendEmailCode, resetPassword to setPassword and verifyAccount to
 * checkEmail. The only reshaped call is logout, which rebuilds its request. The DAO results are
 * reduced to bare completion.
 */
package api.service

import service.ApiService
import com.torritra.database.LoginDao
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import io.reactivex.Completable
import io.reactivex.Single

class LoginRepository(val api: ApiService, val database: LoginDao) : LoginApi {
    override fun loginUser(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.login(requestData)

    override fun checkAppUpdate(requestData: Request<AppUpdateRequest>): Single<CommonResponse<AppUpdateResponse>> = api.fetchAppUpdateInfo(requestData)

    override fun loginWithSso(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.socialLogin(requestData)

    override fun loginWithOtp(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.validateOtp(requestData)

    /**
     * ignoreElement drops whatever the DAO insert emits and keeps only success or failure, as the
     * Completable contract requires.
     */
    override fun saveLoginSession(loginResponse: LoginResponse): Completable = database.insertLogin(loginResponse).ignoreElement()

    /**
     * Deletes the stored logins through LoginDao.deleteLogin.
     */
    override fun clearLoginSession(): Completable = database.deleteLogin().ignoreElement()

    override fun requestOtp(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.sendEmailCode(requestData)

    /**
     * Only the payload's data is copied into a new Request, so nothing else on the incoming
     * request or its payload is passed on. A null payload becomes a Payload holding null data
     * instead of failing.
     */
    override fun logout(requestData: Request<UserRequest>): Single<CommonResponse<Any>> = api.logout(Request(Payload(requestData.payload?.data)))

    override fun signUp(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.signUp(requestData)

    override fun resetPassword(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.setPassword(requestData)

    override fun verifyAccount(requestData: Request<UserRequest>): Single<CommonResponse<LoginResponse>> = api.checkEmail(requestData)

    override fun logoutOtherDevices(requestData: Request<UserRequest>): Single<CommonResponse<Any>> = api.logoutOtherDevices(requestData)
}
