/*
 * Applies a page of chat messages from the server to the fragment. It records the total page count
 * and fills in chatId and targetId only while they are still empty. The messages are appended to
 * the shared conversationItems list. While isReady is true the list is cleared first, so a fresh
 * load replaces the list instead of appending; LastConversationHandler sets isReady to false
 * before it loads later pages.
 */
package app.chat.conversation

import com.torritra.models.chat.ChatMessagesResponse
import app.util2.AppHelper

internal class ChatMessagesHandler(private val fragment: ChatConversationFragment) : (ChatMessagesResponse) -> Unit {
    override fun invoke(response: ChatMessagesResponse) {
        fragment.lastPage = response.totalPages
        if (fragment.chatId.isNullOrEmpty()) {
            fragment.chatId = response.chatId
        }
        if (fragment.targetId.isNullOrEmpty()) {
            fragment.targetId = response.target
        }

        val chatMessages = response.list
        if (chatMessages != null) {
            if (fragment.isReady) {
                fragment.fragmentBinding.shimmerList.hideShimmerAdapter()
                fragment.conversationItems.clear()
            }
            fragment.conversationItems.addAll(chatMessages)
            fragment.fragmentBinding.shimmerList.adapter?.notifyDataSetChanged()
            fragment.scrollToLatestMessage()

            if (fragment.chatName.isNullOrEmpty() && chatMessages.isNotEmpty()) {
                // The chat name comes from the first loaded message sent by the target user. With
                // no such message the name stays empty and is looked for again when the next
                // response arrives.
                val item = fragment.conversationItems.firstOrNull { conversation2 -> conversation2.sender?.id == fragment.targetId }
                if (item != null) {
                    fragment.chatName = "${item.sender?.firstName ?: ""} ${item.sender?.lastName ?: ""}"
                    fragment.fragmentBinding.bodyText.setText(fragment.chatName?.let { AppHelper.formatName(it) })
                }
            }
        } else {
            fragment.fragmentBinding.shimmerList.hideShimmerAdapter()
        }

        fragment.setShimmerVisible(fragment.conversationItems.isEmpty())
    }
}
