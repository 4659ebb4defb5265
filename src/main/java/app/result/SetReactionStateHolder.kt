/*
 * Defines the set-reaction states: Idle, Success with an array response of reactions, and Failure
 * with the error. The chat repository is kept only under its API interface and is not called here.
 */
package app.result

import chat2.ChatApi
import chat2.ChatRepository
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.common.CommonArrayResponse

class SetReactionStateHolder(
    repository: ChatRepository
) {

    val repository: ChatApi = repository

    sealed class SetReactionState {
        object Idle : SetReactionState()
        data class Success(val setReactionResponse: CommonArrayResponse<SetReactionResponse>) :
            SetReactionState()

        data class Failure(val throwable: Throwable) : SetReactionState()
    }

}
