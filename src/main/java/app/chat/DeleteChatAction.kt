/*
 * onDismiss2 wraps the id of the chat at the stored position, or an empty string if it is null, in
 * a request and passes it to the activity's delete view model. onComplete does nothing.
 */
package app.chat

import app.callback.LoadCallback
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.chat.MessageListActivity

class DeleteChatAction(
    val activity:MessageListActivity, private val position: Int) : LoadCallback {
    override fun onComplete() {}

    override fun onDismiss2() {
        val request = DeleteChatRequest()
        val chatIds = ArrayList<String>()

        chatIds.add(activity.chatList[position].chat ?: "")
        request.chatIds = chatIds
        val deleteRequest = Request(Payload(request))

        activity.deleteChatViewModel.deleteChat(deleteRequest)
    }
}
