/*
 * Wraps a CommonResponse with a nullable UserInteractionResponse in a UserInteractionResult
 * Success, passing the body on unchecked, null included.
 */
package app.result

import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

internal object ChatSyncSuccessMapper :
    Function1<CommonResponse<UserInteractionResponse?>, Any> {
    override fun invoke(p1: CommonResponse<UserInteractionResponse?>): Any =
        UserInteractionRepository.UserInteractionResult.Success(p1)
}
