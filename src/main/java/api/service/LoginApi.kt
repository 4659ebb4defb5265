package api.service

import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import il.d
import il.k_2

/**
 * Login, session and account calls; network calls return k_2, local session storage returns d.
 */
interface LoginApi {
    fun loginUser(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun checkAppUpdate(requestData: Request<AppUpdateRequest>): k_2<CommonResponse<AppUpdateResponse>>

    fun loginWithSso(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun loginWithOtp(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    /**
     * Stores the login response locally; the Long comes from the database insert.
     */
    fun saveLoginSession(loginResponse: LoginResponse): d

    /**
     * Named as a count, but LoginRepository backs this with a delete.
     */
    fun getSessionCount(): d

    fun requestOtp(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun logout(requestData: Request<UserRequest>): k_2<CommonResponse<Any>>

    fun signUp(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun resetPassword(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun verifyAccount(requestData: Request<UserRequest>): k_2<CommonResponse<LoginResponse>>

    fun logoutOtherDevices(requestData: Request<UserRequest>): k_2<CommonResponse<Any>>
}
