/*
 * Wraps a CommonResponse holding a nullable UserInteractionResponse in
 * UserInteractionResult.Success; UserInteractionRepository calls it through its invoke operator
 * inside map.
 */
package app.result

import app.result.UserInteractionRepository.UserInteractionResult
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

object UserInteractionSuccessMapper :
    (CommonResponse<UserInteractionResponse?>) -> UserInteractionResult {
    override fun invoke(t: CommonResponse<UserInteractionResponse?>) =
        UserInteractionResult.Success(t)
}
