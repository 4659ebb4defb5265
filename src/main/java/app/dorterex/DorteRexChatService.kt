/*
 * Declares the live chat operations that DorteRexApiFacade implements: hover lookups, tag
 * suggestions, and delete, list, post, pin and react calls on chat messages. Each returns a Single
 * wrapping a CommonResponse.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import io.reactivex.Single

interface DorteRexChatService {
    fun sendHover(request: Request<HoverRequest>): Single<CommonResponse<Any>>
    /**
     * For the Int type parameters, the shown implementation sends 1 to group endpoints, 3 to
     * session endpoints and other values to room endpoints. The exception is pinUnpinGroupChat,
     * which has no room branch.
     */
    fun deleteGroupChat(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<GroupChatDeleteResponse>>

    fun fetchGroupChatList(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<GroupChatListResponse>>

    /**
     * The implementation posts a message through this call, and the result is a
     * DataCommonResponse.
     */
    fun fetchGroupChatData(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<DataCommonResponse>>

    fun fetchTagSuggestions(request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>>
    fun pinUnpinGroupChat(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<GroupChatPinUnpinResponse>>

    fun sendLiveChatReaction(
        request: Request<LiveChatReactionRequest>,
        type: Int
    ): Single<CommonResponse<Any>>
}
