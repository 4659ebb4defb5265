package app.result

import com.torritra.models.common.CommonResponse

/**
 * Wraps the response unchanged in a user interaction success result.
 */
internal object ChatSyncSuccessMapper :
    Function1<CommonResponse<Any>, Any> {
    override fun invoke(p1: CommonResponse<Any>): Any =
        UserInteractionRepository.UserInteractionResult.Success2(p1)
}
