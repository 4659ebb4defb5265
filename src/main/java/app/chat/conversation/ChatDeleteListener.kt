/*
 * On the dialog's dismiss callback, logs a "delete chat" event in the AMPLITUDE analytics mode
 * with an empty bundle and properties. It then asks DeleteChatViewModel to delete the chat named
 * by the fragment's chatId, wrapped in Request and Payload. onComplete does nothing.
 */
package app.chat.conversation

import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.callback.LoadCallback
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.DeleteChatViewModel
import org.json.JSONObject

internal class ChatDeleteListener(private val fragment: ChatConversationFragment) : LoadCallback {
    override fun onComplete() {
    }

    override fun onDismiss2() {
        val bundle = Bundle()
        val properties = JSONObject()
        AnalyticsTracker().trackEvent(fragment.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "delete chat", ChatConversationFragment::class.java.simpleName, bundle, properties)
        val deleteChatDataRequest = DeleteChatDataRequest()
        ArrayList<String>()
        deleteChatDataRequest.chatId = fragment.chatId
        fragment.deleteChatViewModel.deleteChatData(Request(Payload(deleteChatDataRequest)))
    }
}
