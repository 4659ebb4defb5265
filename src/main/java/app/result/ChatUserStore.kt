package app.result

import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import app.dorterex.DorteRexApiFacade
import chat2.ChatUserApi

/**
 * Accepts the concrete facade but exposes only the DorteRexApiFacade interface.
 */
class ChatUserStore(repository: DorteRexApiFacade) {
    val repository: ChatUserApi = repository

    /** States of a chat user request. */
    sealed class ChatUserState {
        object Idle : ChatUserState()
        /**
         * Holds the full CommonResponse; there is no bare variant for chat users.
         */
        data class Success2(val response: CommonResponse<ChatUserResponse>) : ChatUserState()
        data class Failure(val throwable: Throwable) : ChatUserState()
    }
}
