package app.profile.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any CommonResponse, whatever its payload, as a web settings success.
 */
private val GenericSuccessMapper2: (CommonResponse<*>) -> Any = { response ->
    ProfileActionHolder.WebSettingsState.Success2(response)
}
