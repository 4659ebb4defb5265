/*
 * Declares the profile calls: fetching settings, sending an update and fetching profile fields.
 * fetchProfileFields accepts any request and returns a Single of unknown element type, so callers
 * must cast its result themselves.
 */
package api.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.Single

interface ProfileApi {
    fun fetchProfileSettings(requestData: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>>
    fun updateProfile(requestData: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>>
    fun fetchProfileFields(isConference: String?, isConferenceString: String?, requestData: Request<*>): Single<*>
}
