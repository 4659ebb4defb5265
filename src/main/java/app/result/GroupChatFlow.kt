/*
 * Exposes the chat service's group chat calls as streams of sealed states, with one state type for
 * each of the seven request methods. Every method runs the same chain: call dataSource, convert
 * with toObservable, map each response to the Success case, swap an error for the Failure case
 * with onErrorReturn, and prepend the Idle case with startWith. A subscriber therefore sees Idle
 * first and then Success or Failure rather than an error signal. The class keeps no state beyond
 * dataSource, so its methods need no calling order.
 */
package app.result

import app.dorterex.DorteRexApiFacade
import app.dorterex.DorteRexChatService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import io.reactivex.Observable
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
     * The facade is held only as DorteRexChatService, so these methods reach just the chat calls;
     * the facade has to implement that service.
     */
    val dataSource: DorteRexChatService = apiFacade

    // ── Group Chat List ────────────────────────────────────────────────────

    sealed class GroupChatListState {
        /**
         * Idle is an object, so every loadMessages stream emits the same instance first, before
         * the service answers.
         */
        object GroupChatListIdle : GroupChatListState()
        data class GroupChatListSuccess(val response: CommonResponse<GroupChatListResponse>) : GroupChatListState()
        /**
         * The failure keeps the original Throwable for the caller to inspect.
         */
        data class GroupChatListFailure(val cause: Throwable) : GroupChatListState()
    }

    // ── Group Chat Send ────────────────────────────────────────────────────

    sealed class GroupChatSendState {
        object GroupChatSendIdle : GroupChatSendState()
        data class GroupChatSendSuccess(val response: CommonResponse<DataCommonResponse>) : GroupChatSendState()
        data class GroupChatSendFailure(val cause: Throwable) : GroupChatSendState()
    }

    // ── Group Chat Delete ──────────────────────────────────────────────────

    sealed class GroupChatDeleteState {
        object GroupChatDeleteIdle : GroupChatDeleteState()
        data class GroupChatDeleteSuccess(val response: CommonResponse<GroupChatDeleteResponse>) : GroupChatDeleteState()
        data class GroupChatDeleteFailure(val cause: Throwable) : GroupChatDeleteState()
    }

    // ── Group Chat Pin / Unpin ─────────────────────────────────────────────

    sealed class GroupChatPinState {
        object GroupChatPinIdle : GroupChatPinState()
        data class GroupChatPinSuccess(val response: CommonResponse<GroupChatPinUnpinResponse>) : GroupChatPinState()
        data class GroupChatPinFailure(val cause: Throwable) : GroupChatPinState()
    }

    // ── Group Chat Reaction ────────────────────────────────────────────────

    sealed class GroupChatReactionState {
        object GroupChatReactionIdle : GroupChatReactionState()
        /**
         * The reaction body is typed as Any, so reading its payload needs a cast by the caller.
         */
        data class GroupChatReactionSuccess(val response: CommonResponse<Any>) : GroupChatReactionState()
        data class GroupChatReactionFailure(val cause: Throwable) : GroupChatReactionState()
    }

    // ── Tag Suggestions ────────────────────────────────────────────────────

    sealed class TagSuggestionsState {
        object TagSuggestionsIdle : TagSuggestionsState()
        data class TagSuggestionsSuccess(val response: CommonResponse<TagSuggestionsResponse>) : TagSuggestionsState()
        data class TagSuggestionsFailure(val cause: Throwable) : TagSuggestionsState()
    }

    // ── Entity Hover ───────────────────────────────────────────────────────

    sealed class EntityHoverState {
        object EntityHoverIdle : EntityHoverState()
        /**
         * Like reactions, hover results carry an untyped CommonResponse<Any>.
         */
        data class EntityHoverSuccess(val response: CommonResponse<Any>) : EntityHoverState()
        data class EntityHoverFailure(val cause: Throwable) : EntityHoverState()
    }

    // ── Requests: type 1 is a booth or lounge, 2 a room, 3 a session ─────────

    fun loadMessages(request: Request<LiveChatRequest>, type: Int): Observable<GroupChatListState> =
        dataSource.fetchGroupChatList(request, type).toObservable()
            .map<GroupChatListState> { GroupChatListState.GroupChatListSuccess(it) }
            .onErrorReturn { GroupChatListState.GroupChatListFailure(it) }
            .startWith(GroupChatListState.GroupChatListIdle)

    /**
     * Sending goes through fetchGroupChatData and uses the same request type and chat type as
     * loadMessages; the type number is passed on unchanged.
     */
    fun sendMessage(request: Request<LiveChatRequest>, type: Int): Observable<GroupChatSendState> =
        dataSource.fetchGroupChatData(request, type).toObservable()
            .map<GroupChatSendState> { GroupChatSendState.GroupChatSendSuccess(it) }
            .onErrorReturn { GroupChatSendState.GroupChatSendFailure(it) }
            .startWith(GroupChatSendState.GroupChatSendIdle)

    /**
     * Delete reuses the LiveChatRequest shape; its result carries a GroupChatDeleteResponse body.
     */
    fun deleteMessage(request: Request<LiveChatRequest>, type: Int): Observable<GroupChatDeleteState> =
        dataSource.deleteGroupChat(request, type).toObservable()
            .map<GroupChatDeleteState> { GroupChatDeleteState.GroupChatDeleteSuccess(it) }
            .onErrorReturn { GroupChatDeleteState.GroupChatDeleteFailure(it) }
            .startWith(GroupChatDeleteState.GroupChatDeleteIdle)

    /**
     * One service call and one state type cover both pinning and unpinning; this class has no
     * separate unpin method.
     */
    fun groupChatPin(request: Request<LiveChatRequest>, type: Int): Observable<GroupChatPinState> =
        dataSource.pinUnpinGroupChat(request, type).toObservable()
            .map<GroupChatPinState> { GroupChatPinState.GroupChatPinSuccess(it) }
            .onErrorReturn { GroupChatPinState.GroupChatPinFailure(it) }
            .startWith(GroupChatPinState.GroupChatPinIdle)

    /**
     * Reactions take their own LiveChatReactionRequest but the same chat type number as the
     * message calls.
     */
    fun sendReaction(request: Request<LiveChatReactionRequest>, type: Int): Observable<GroupChatReactionState> =
        dataSource.sendLiveChatReaction(request, type).toObservable()
            .map<GroupChatReactionState> { GroupChatReactionState.GroupChatReactionSuccess(it) }
            .onErrorReturn { GroupChatReactionState.GroupChatReactionFailure(it) }
            .startWith(GroupChatReactionState.GroupChatReactionIdle)

    /**
     * Tag suggestions and hover take no chat type, so this class does not scope them to a booth,
     * room or session.
     */
    fun tagSuggestions(request: Request<TagSuggestionRequest>): Observable<TagSuggestionsState> =
        dataSource.fetchTagSuggestions(request).toObservable()
            .map<TagSuggestionsState> { TagSuggestionsState.TagSuggestionsSuccess(it) }
            .onErrorReturn { TagSuggestionsState.TagSuggestionsFailure(it) }
            .startWith(TagSuggestionsState.TagSuggestionsIdle)

    /**
     * Any error from sendHover yields EntityHoverIdle and then EntityHoverFailure, after which the
     * stream ends.
     */
    fun entityHover(request: Request<HoverRequest>): Observable<EntityHoverState> =
        dataSource.sendHover(request).toObservable()
            .map<EntityHoverState> { EntityHoverState.EntityHoverSuccess(it) }
            .onErrorReturn { EntityHoverState.EntityHoverFailure(it) }
            .startWith(EntityHoverState.EntityHoverIdle)
}
