/*
 * Wraps a login CommonResponse as the login Success result, like LoginSuccessMapper.
 */
package api.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse

object LoginSuccessMapperD : Function1<CommonResponse<LoginResponse>, LoginResultHolder.LoginResult> {
    override fun invoke(p1: CommonResponse<LoginResponse>): LoginResultHolder.LoginResult =
        LoginResultHolder.LoginResult.Success(p1)
}
