package app.result

import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.common.CommonResponse
import app.dorterex.DorteRexApiFacade
import remote.VirtualBoothApiFacadeImpl

/**
 * Accepts the concrete facade but exposes only the DorteRexApiFacade interface.
 */
class ChatUserStore(repository: VirtualBoothApiFacadeImpl) {
    val repository: DorteRexApiFacade = repository

    /** States of a chat user request. */
    sealed class ChatUserState {
        object Idle : ChatUserState()
        /**
         * Holds the full CommonResponse; there is no bare variant for chat users.
         */
        data class Success(val chatUserResponse: CommonResponse<ChatUserResponse>) : ChatUserState()
        data class Failure(val throwable: Throwable) : ChatUserState()
    }
}
