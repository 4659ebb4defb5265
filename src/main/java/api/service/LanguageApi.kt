package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest
import il.k_2

/**
 * Fetches the language list for user settings.
 */
interface LanguageApi {
    fun fetchLanguages(requestData: Request<UserSettingRequest>): k_2<CommonResponse<Languages>>
}
