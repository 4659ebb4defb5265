/*
 * Declares the call that fetches the timezone list for a user-setting request and emits the
 * wrapped result once as an Rx Single.
 */
package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import io.reactivex.Single

interface TimezoneApi {
    fun fetchTimezones(requestData: Request<UserSettingRequest>): Single<CommonResponse<Timezones>>
}
