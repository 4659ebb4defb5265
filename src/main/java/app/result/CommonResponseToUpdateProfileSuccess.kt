package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps a CommonResponse of any payload in SaveProfileResult, not in UpdateProfileResult like the
 * failure mapper.
 */
object CommonResponseToUpdateProfileSuccess :
    Function1<CommonResponse<*>, UpdateProfileRepository.SaveProfileResult.UpdateProfileSuccess> {
    override fun invoke(
        it: CommonResponse<*>,
    ): UpdateProfileRepository.SaveProfileResult.UpdateProfileSuccess {
        return UpdateProfileRepository.SaveProfileResult.UpdateProfileSuccess(it)
    }
}
