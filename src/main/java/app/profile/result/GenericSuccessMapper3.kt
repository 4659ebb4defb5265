package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings

/**
 * Same mapping as GenericSuccessMapper2: the response becomes a web settings success.
 */
val GenericSuccessMapper3: (CommonResponse<WebSettings>) -> Any = { response ->
    ProfileActionHolder.WebSettingsState.Success(response)
}
