/*
 * Wraps a web settings response in the WebSettingsState Success; as a function object it can serve
 * directly as a response-to-state mapper.
 */
package app.profile.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings

object ToWebSettingsSuccess :
    (CommonResponse<WebSettings>) -> ProfileActionHolder.WebSettingsState {
    override operator fun invoke(
        response: CommonResponse<WebSettings>,
    ): ProfileActionHolder.WebSettingsState {
        return ProfileActionHolder.WebSettingsState.Success(response)
    }
}
