package ui

import com.torritra.models.dorteRex.MetaBlocks
import org.json.JSONObject

/**
 * Handles the acknowledgement of a socket emit for a chat message or reaction.
 */
class SocketAckCallback(
    private val fragment: GroupChatFragment,
    private val event: String,
    private val metaBlocks: List<MetaBlocks>,
    private val message: String,
    private val pageIndex: Int
) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        if (response != null && response.has("success")) {
            println("Socket emit ack - $response")

            // The ack may arrive off the main thread, so the UI work is posted to it.
            fragment.requireActivity().runOnUiThread(Runnable {
                fragment.handleSocketAck(response)
            })
        } else {
            // No ack with success: send the message or the reaction through the fragment
            if (event == "message") {
                fragment.sendLiveChatMessage(metaBlocks)
            } else
                fragment.sendReactionRequest(fragment.reactionAction, pageIndex, message)
        }
    }
}
