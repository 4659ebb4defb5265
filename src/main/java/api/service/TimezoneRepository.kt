package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single
import service.ApiService

/**
 * The timezone list (timezones/list), straight from the API.
 */
class TimezoneRepository(val api: ApiService) : TimezoneApi {
    override fun fetchTimezones(requestData: Request<UserSettingRequest>): Single<CommonResponse<Timezones>> =
        api.fetchTimezones(requestData)
}
