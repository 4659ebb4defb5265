/*
 * Groups the login repository, seen only through LoginApi, with three sealed result types for
 * login, untyped object and app update calls. Mapper objects fill the Success and Failure cases of
 * these types.
 */
package api.result

import api.service.LoginApi
import api.service.LoginRepository
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import javax.inject.Inject

class LoginResultHolder @Inject constructor(
    repository: LoginRepository
) {
    /**
     * Typed as LoginApi, so users of this holder reach only that interface's calls.
     */
    val repository: LoginApi = repository

    /**
     * Each sealed type has the same three cases: one shared Loading object, a Success holding the
     * response and a Failure holding the error, so a when over any of them is exhaustive.
     */
    sealed class LoginResult {
        object Loading : LoginResult()
        data class Success(val userResponse: CommonResponse<LoginResponse>) :
            LoginResult()

        data class Failure(val throwable: Throwable) : LoginResult()
    }

    sealed class ObjectResult {
        object Loading : ObjectResult()
        data class Success(val userResponse: CommonResponse<Any>) :
            ObjectResult()

        data class Failure(val throwable: Throwable) : ObjectResult()
    }

    sealed class AppUpdateResult {
        object Loading : AppUpdateResult()
        data class Success(val appUpdateResponse: CommonResponse<AppUpdateResponse>) :
            AppUpdateResult()

        data class Failure(val throwable: Throwable) : AppUpdateResult()
    }

}
