package api.service

import app.service.ApiService
import com.torritra.database.LoginDao
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import il.d
import il.k_2

/**
 * Network calls go straight to api.service and session calls go to the LoginDao, with no caching
 * or transformation in between.
 */
class LoginRepository(val api: ApiService, val database: LoginDao) : LoginApi {
    override fun loginUser(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.login(requestData)

    override fun checkAppUpdate(requestData: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse>> = api.fetchAppUpdateInfo(requestData)

    override fun loginWithSso(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.socialLogin(requestData)

    override fun loginWithOtp(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.validateOtp(requestData)

    /**
     * Persists the response through LoginDao.insertLogin; the returned Long is the insert result.
     */
    override fun saveLoginSession(loginResponse: LoginResponse): d = database.insertLogin(loginResponse).ignoreElement()

    /**
     * Backed by LoginDao.deleteLogin, so calling this deletes stored logins as well as giving an
     * Int back.
     */
    override fun getSessionCount(): d = database.deleteLogin().ignoreElement()

    override fun requestOtp(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.sendEmailCode(requestData)

    override fun logout(requestData: Request<UserRequest>): k_2<CommonResponse<Any>> = api.logout(Request(Payload(requestData.payload?.data)))

    override fun signUp(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.signUp(requestData)

    override fun resetPassword(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.setPassword(requestData)

    override fun verifyAccount(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>> = api.checkEmail(requestData)

    override fun logoutOtherDevices(requestData: Request<UserRequest>): k_2<CommonResponse<Any>> = api.logoutOtherDevices(requestData)
}
