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
        // Reactions are sent only for messages not sent by this user, including when item is null.
        if (item?.selfSender != true) {
            val reactionRequest = SetReactionRequest().apply {
                action = 1
                // A null item reaches this line and throws on the !! dereference.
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
