package app.chat.conversation

import com.torritra.models.chat.SendMessageResponse
import java.util.Locale

/**
 * Stores the chat id from the first send, then inserts the pending message.
 */
internal class SendMessageResponseHandler(private val fragment: ChatConversationFragment) : (SendMessageResponse?) -> Unit {
    override fun invoke(response: SendMessageResponse?) {
        if (fragment.chatId.isNullOrEmpty()) {
            // A null response leaves chatId null.
            fragment.chatId = response?.chatId
        }
        fragment.insertPendingMessage("text".uppercase(Locale.getDefault()))
    }
}
