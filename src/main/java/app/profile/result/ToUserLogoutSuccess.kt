/*
 * Wraps a logout response in the UserLogoutState Success, as a function object usable as a
 * response-to-state mapper.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse

object ToUserLogoutSuccess : (CommonResponse<Any>) -> ProfileActionHolder.UserLogoutState {
    override operator fun invoke(
        response: CommonResponse<Any>,
    ): ProfileActionHolder.UserLogoutState {
        return ProfileActionHolder.UserLogoutState.Success(response)
    }
}
