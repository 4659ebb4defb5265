/*
 * Opens a ChatOptionsSheet for a conversation item, passing the item's position in the fragment's
 * list and its info text (empty when null), and sends the sheet's selections to a
 * ReactionSelectionHandler for that item.
 */
package app.chat.conversation

import chat.ConversationAdapter
import app.ui.ChatOptionsSheet
import com.torritra.models.chat.ConversationItem

internal class ConversationOpenHandler(private val fragment: ChatConversationFragment) : (ConversationItem) -> Boolean {
    override fun invoke(conversationItem: ConversationItem): Boolean {
        // indexOf gives -1 if the item is not in conversationItems.
        val options = ChatOptionsSheet.newInstance(
            ConversationAdapter::class.java.simpleName,
            fragment.conversationItems.indexOf(conversationItem),
            conversationItem.info ?: ""
        )
        options.show(fragment.requireActivity().supportFragmentManager, ChatOptionsSheet.TAG)
        options.optionsListener = ReactionSelectionHandler(conversationItem, fragment)
        return true
    }
}
