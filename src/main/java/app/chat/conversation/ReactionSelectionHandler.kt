package app.chat.conversation

import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.callback.ProgressCallback

internal class ReactionSelectionHandler(
    private val item: ConversationItem?,
    private val fragment: ChatConversationFragment
) : ProgressCallback {

    override fun onProgressRangeChanged(id: Int, position: Int) {
        // Reactions are sent only for messages not sent by this user, and skipped when item is null.
        if (item != null && item.selfSender != true) {
            val reactionRequest = SetReactionRequest().apply {
                action = 1
                // The item is known to be non-null at this point.
                messageId = item!!.id
                reaction = id
            }
            fragment.setReactionViewModel.setReaction(
                Request(
                    Payload(
                        reactionRequest
                    )
                )
            )
        }
    }

    override fun onProgressUpdated(position: Int, dateTime: String, pinAction: String) {
    }
}
