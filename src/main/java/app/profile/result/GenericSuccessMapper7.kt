package app.profile.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the CommonResponse as a logout success.
 */
val GenericSuccessMapper7: (CommonResponse<Any>) -> Any = { response ->
    ProfileActionHolder.UserLogoutState.Success(response)
}
