package app.chat.conversation

import com.torritra.models.chat.SendMessageResponse
import java.util.Locale

/**
 * Stores the chat id from the first send, then inserts the pending message; after a first send
 * the conversation is fetched so the chat the server created shows up.
 */
internal class SendMessageResponseHandler(private val fragment: ChatConversationFragment) : (SendMessageResponse?) -> Unit {
    override fun invoke(response: SendMessageResponse?) {
        val firstMessage = fragment.chatId.isNullOrEmpty()
        if (firstMessage) {
            // A null response leaves chatId null.
            fragment.chatId = response?.chatId
        }
        fragment.insertPendingMessage("text".uppercase(Locale.getDefault()))
        if (firstMessage) {
            fragment.fetchChatMessages()
        }
    }
}
