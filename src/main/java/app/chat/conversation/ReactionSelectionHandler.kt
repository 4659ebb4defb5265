package app.chat.conversation

import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import messageoptions.MessageOptionsListener

internal class ReactionSelectionHandler(
    private val item: ConversationItem?,
    private val fragment: ChatConversationFragment
) : MessageOptionsListener {

    override fun onReactionSelected(id: Int, position: Int) {
        // Reactions are sent only for messages not sent by this user, including when item is null.
        if (item?.getSelfSender() != true) {
            val reactionRequest = SetReactionRequest().apply {
                setAction(1)
                // A null item reaches this line and throws on the !! dereference.
                setMessageId(item!!.getId())
                setReaction(id)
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

    override fun onPinActionSelected(position: Int, dateTime: String?, pinAction: String) {
    }
}
