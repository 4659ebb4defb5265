package app.result

import com.torritra.models.common.CommonResponse

/** Maps a remote CommonResponse<T> into ProfileSettingResult.ProfileSettingSuccess. */
object CommonResponseToProfileSettingSuccessMapper
  : (CommonResponse<*>) -> ProfileRepository.ProfileSettingResult.ProfileSettingSuccess {
  // The star projection means any CommonResponse is accepted, whatever its payload type.
  override fun invoke(
    response: CommonResponse<*>
  ): ProfileRepository.ProfileSettingResult.ProfileSettingSuccess =
    ProfileRepository.ProfileSettingResult.ProfileSettingSuccess(response)
}
