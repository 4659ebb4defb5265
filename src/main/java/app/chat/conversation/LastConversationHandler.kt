/*
 * Requests the next page when invoked with the last loaded message, but only if pages remain and
 * this message was not already handled. It then posts DispatchRunnable2 on the main looper after
 * one second.
 */
package app.chat.conversation

import android.os.Handler
import android.os.Looper
import com.torritra.models.chat.ConversationItem
import ui.DispatchRunnable2

internal class LastConversationHandler(private val fragment: ChatConversationFragment) : (ConversationItem) -> Unit {
    override fun invoke(lastMessage: ConversationItem) {
        // With lastPage 3, currentPage 0 and 1 pass the check (0 < 2, 1 < 2), and currentPage 2
        // stops paging.
        if (fragment.currentPage < fragment.lastPage - 1 && fragment.lastMessageId != lastMessage.id) {
            fragment.currentPage = fragment.currentPage + 1
            fragment.lastMessageId = lastMessage.id ?: ""
            fragment.isReady = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(DispatchRunnable2(3, fragment), 1000)
        }
    }
}
