package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import il.k_2

/**
 * Fetches the timezone list for user settings.
 */
interface TimezoneApi {
    fun fetchTimezones(requestData: Request<UserSettingRequest>): k_2<CommonResponse<Timezones>>
}
