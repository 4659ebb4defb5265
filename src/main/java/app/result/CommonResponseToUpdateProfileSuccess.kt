package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps a CommonResponse of any payload as an update profile success.
 */
object CommonResponseToUpdateProfileSuccess :
    Function1<CommonResponse<*>, ProfileRepository.UpdateProfileResult.Success> {
    override fun invoke(
        it: CommonResponse<*>,
    ): ProfileRepository.UpdateProfileResult.Success {
        @Suppress("UNCHECKED_CAST")
        return ProfileRepository.UpdateProfileResult.Success(it as CommonResponse<Any>)
    }
}
