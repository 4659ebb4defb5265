package app.result

import app.dorterex.DorteRexApiFacade
import app.dorterex.DorteRexChatService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse

/**
 * Result states for the group chat requests.
 */
class GroupChatFlow(
    apiFacade: DorteRexApiFacade
) {

    /**
     * The facade is exposed only as the chat service interface, so callers see only chat members.
     */
    val dataSource: DorteRexChatService = apiFacade

    // ── Group Chat List ────────────────────────────────────────────────────

    sealed class GroupChatListState {
        /**
         * Each Idle object is the state before a request; every operation has its own idle,
         * success and failure trio.
         */
        object GroupChatListIdle : GroupChatListState()
        data class Success(val groupChatListResponse: CommonResponse<GroupChatListResponse>) : GroupChatListState()
        /**
         * Failures keep the raw throwable so callers decide how to report it.
         */
        data class Failure(val throwable: Throwable) : GroupChatListState()
    }

    // ── Group Chat Send ────────────────────────────────────────────────────

    sealed class GroupChatSendState {
        object GroupChatSendIdle : GroupChatSendState()
        /**
         * Send reuses the shared DataCommonResponse shape, not a chat-specific model.
         */
        data class Success(val groupChatSendResponse: CommonResponse<DataCommonResponse>) : GroupChatSendState()
        data class Failure(val throwable: Throwable) : GroupChatSendState()
    }

    // ── Group Chat Delete ──────────────────────────────────────────────────

    sealed class GroupChatDeleteState {
        object GroupChatDeleteIdle : GroupChatDeleteState()
        data class Success(val groupChatDeleteResponse: CommonResponse<GroupChatDeleteResponse>) : GroupChatDeleteState()
        data class Failure(val throwable: Throwable) : GroupChatDeleteState()
    }

    // ── Group Chat Pin / Unpin ─────────────────────────────────────────────

    sealed class GroupChatPinState {
        object GroupChatPinIdle : GroupChatPinState()
        /**
         * Pin and unpin share one state type; the response does not say which action ran.
         */
        data class Success(val groupChatPinUnPinResponse: CommonResponse<GroupChatPinUnpinResponse>) : GroupChatPinState()
        data class Failure(val throwable: Throwable) : GroupChatPinState()
    }

    // ── Group Chat Reaction ────────────────────────────────────────────────

    sealed class GroupChatReactionState {
        object GroupChatReactionIdle : GroupChatReactionState()
        /**
         * The payload type is Any, so consumers must cast before reading any field.
         */
        data class Success(val groupChatReactionResponse: CommonResponse<Any>) : GroupChatReactionState()
        data class Failure(val throwable: Throwable) : GroupChatReactionState()
    }

    // ── Tag Suggestions ────────────────────────────────────────────────────

    sealed class TagSuggestionsState {
        object TagSuggestionsIdle : TagSuggestionsState()
        /**
         * Suggestions are independent of the list state, so they can load concurrently.
         */
        data class Success(val tagSuggestions: CommonResponse<TagSuggestionsResponse>) : TagSuggestionsState()
        data class Failure(val throwable: Throwable) : TagSuggestionsState()
    }

    // ── Entity Hover ───────────────────────────────────────────────────────

    sealed class EntityHoverState {
        object EntityHoverIdle : EntityHoverState()
        /**
         * Also typed Any; the response shape is not fixed here and needs a cast.
         */
        data class Success(val entityHoverResponse: CommonResponse<Any>) : EntityHoverState()
        data class Failure(val throwable: Throwable) : EntityHoverState()
    }
}
