package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success variant of the mark-read result.
 */
internal object CommonResponseSuccessMapper3 :
    Function1<CommonResponse<Any>, UserMarkReadRepository.UserMarkReadResult.Success> {
    override fun invoke(p1: CommonResponse<Any>): UserMarkReadRepository.UserMarkReadResult.Success =
        UserMarkReadRepository.UserMarkReadResult.Success(p1)
}
