/*
 * Routes a message's option and reaction taps to GroupChatFragment. DELETE passes the message id,
 * or an empty string when null, to deleteMessage. Any other action passes pinAction to
 * updatePinStatus and marks the local message's pinned as YES for PIN and NO otherwise. Both
 * reaction branches send with message_id, not the tapped message's id.
 */
package ui

import listeners.ChatMessageActionListener

class MessageActionHandler(private val host: GroupChatFragment) : ChatMessageActionListener {

    override fun onMessageAction(position: Int, action: String?, pinAction: String) {
        if (action == "DELETE") {
            host.deleteMessage(host.messages[position].id ?: "")
        } else {
            host.updatePinStatus(pinAction, host.messages[position].id ?: "")
            if (pinAction == "PIN") {
                host.messages[position].pinned = "YES"
            } else {
                host.messages[position].pinned = "NO"
            }
        }
    }

    override fun onReactionClicked(reactionType: Int, position: Int) {
        // the reaction entry of this type, only if exactly one exists
        val reaction = host.messages[position].reactions?.singleOrNull {
            it.reactionType != null && it.reactionType == reactionType
        }
        val userReaction = host.messages[position].userReaction
        var alreadyReacted = false
        if (userReaction != null) {
            // A missing entry gives a null count, which is not 0, so contains(null) decides; an
            // entry with count 0 counts as not reacted. An already held type sends action 0, and
            // any other type sends latestUserReactionsCount.
            if (reaction?.count != 0) {
                alreadyReacted = userReaction.contains(reaction?.reactionType)
            }
        }
        if (alreadyReacted) {
            host.sendMessage(
                host.binding.messageInput.text.toString(),
                host.roomId,
                host.channelId,
                "reaction",
                0,
                reactionType,
                host.message_id,
                ArrayList(),
                host.parentMessageId
            )
        } else {
            host.sendMessage(
                host.binding.messageInput.text.toString(),
                host.roomId,
                host.channelId,
                "reaction",
                host.latestUserReactionsCount,
                reactionType,
                host.message_id,
                ArrayList(),
                host.parentMessageId
            )
        }
    }
}
