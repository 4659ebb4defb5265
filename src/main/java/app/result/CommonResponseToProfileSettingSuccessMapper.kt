/*
 * Wraps any CommonResponse as ProfileSettingResult.Success after casting it to a
 * ProfileSettingResponse payload. Type erasure leaves the cast unchecked, so a different payload
 * type gets through here and fails only when the payload is read.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

/** Maps a remote CommonResponse<T> into ProfileSettingResult.ProfileSettingSuccess. */
object CommonResponseToProfileSettingSuccessMapper
  : (CommonResponse<*>) -> ProfileRepository.ProfileSettingResult.Success {
  override fun invoke(
    response: CommonResponse<*>
  ): ProfileRepository.ProfileSettingResult.Success =
    @Suppress("UNCHECKED_CAST")
    ProfileRepository.ProfileSettingResult.Success(response as CommonResponse<ProfileSettingResponse>)
}
