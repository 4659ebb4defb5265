package app.profile.result

import com.torritra.models.common.CommonResponse

/**
 * Same mapping as GenericSuccessMapper2: any response becomes a web settings success.
 */
private val GenericSuccessMapper5: (CommonResponse<*>) -> Any = { response ->
    ProfileActionHolder.WebSettingsState.Success2(response)
}
