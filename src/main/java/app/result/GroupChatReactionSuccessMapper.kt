/*
 * Wraps an untyped group chat reaction response in the reaction success state.
 */
package app.result

import com.torritra.models.common.CommonResponse

private val GroupChatReactionSuccessMapper: (CommonResponse<Any>) -> GroupChatFlow.GroupChatReactionState =
    { response ->
        GroupChatFlow.GroupChatReactionState.GroupChatReactionSuccess(response)
    }
