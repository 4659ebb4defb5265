/*
 * Handles the reply to a socket send of a chat message. A reply with a true success key, while the
 * fragment is still added, inserts the pending text message and refetches the conversation when no
 * chatId exists yet. A null reply or one without a success key sends the message again through
 * SendMessagesViewModel if a chat or target id is known. With neither id known, a generic error
 * toast appears instead.
 */
package app.chat.conversation

import android.text.TextUtils
import android.widget.Toast
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.SendMessagesViewModel
import app.socket.SocketChat
import app.util2.AppHelper
import com.torritra.geckocon24.R
import java.util.Locale
import org.json.JSONObject

internal class SendMessageHandler(
    private val fragment: ChatConversationFragment,
    private val message: String,
    private val socketData: SocketChat
) : (JSONObject?) -> Unit {
    override fun invoke(data: JSONObject?) {
        try {
            if (data != null && data.has("success")) {
                val success = data.getBoolean("success")
                // A false success value ends here, with neither a resend nor an error shown.
                if (success && fragment.isAdded) {
                    // insertPendingMessage and the fetch change views, so they are posted to the
                    // UI thread through runOnUiThread.
                    fragment.requireActivity().runOnUiThread {
                        fragment.insertPendingMessage("TEXT")
                        if (fragment.chatId.isNullOrEmpty()) {
                            fragment.fetchChatMessages()
                        }
                    }
                }
            } else {
                // Either id alone is enough to address the resend; the toast appears only when
                // both are missing.
                if (fragment.chatId.isNullOrEmpty() && fragment.targetId.isNullOrEmpty()) {
                    val activity = fragment.requireActivity()
                    val errorMessage = fragment.getString(R.string.SOMETHING_WENT_WRONG)
                    if (errorMessage.isNotEmpty()) {
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    val sendMessageRequest = SendMessageRequest()
                    sendMessageRequest.chatId = fragment.chatId
                    sendMessageRequest.sendTo = fragment.targetId
                    sendMessageRequest.message = message

                    // When a GIF is selected, its id and the GIPHY provider string go into the
                    // request and the given socketData is marked with media type "GIF". With no
                    // media, only the text is sent.
                    val media = fragment.fragmentBinding.gifView.media
                    if (!TextUtils.isEmpty(media?.id)) {
                        sendMessageRequest.mediaId = fragment.fragmentBinding.gifView.media?.id ?: ""
                        sendMessageRequest.mediaProvider = fragment.getString(R.string.GIPHY)
                        socketData.mediaType = "gif".uppercase(Locale.ROOT)
                    }
                    fragment.sendMessagesViewModel.sendMessage(Request(Payload(sendMessageRequest)))
                }
            }
        } catch (e: Throwable) {
            throw e
        }
    }
}
