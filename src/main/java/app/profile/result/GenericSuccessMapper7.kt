package app.profile.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse, whatever its payload, as a logout success.
 */
private val GenericSuccessMapper7: (CommonResponse<*>) -> Any = { response ->
    ProfileActionHolder.UserLogoutState.Success2(response)
}
