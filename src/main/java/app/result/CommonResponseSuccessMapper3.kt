package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps any common response in the Success2 variant of the mark-read result.
 */
internal object CommonResponseSuccessMapper3 :
    Function1<CommonResponse<Any>, UserMarkReadRepository.UserMarkReadResult.Success2> {
    override fun invoke(p1: CommonResponse<Any>): UserMarkReadRepository.UserMarkReadResult.Success2 =
        UserMarkReadRepository.UserMarkReadResult.Success2(p1)
}
