package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings

/**
 * Wraps the CommonResponse as a web settings success.
 */
val GenericSuccessMapper2: (CommonResponse<WebSettings>) -> Any = { response ->
    ProfileActionHolder.WebSettingsState.Success(response)
}
