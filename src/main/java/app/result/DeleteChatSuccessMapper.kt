/*
 * Wraps a CommonResponse of Any in a DeleteChatResult Success value.
 */
package app.result

import com.torritra.models.common.CommonResponse

internal object DeleteChatSuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        DeleteChatRepository.DeleteChatResult.Success(p1)
}
