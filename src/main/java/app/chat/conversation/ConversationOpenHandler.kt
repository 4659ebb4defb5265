package app.chat.conversation

import chat.ConversationAdapter
import androidx.fragment.app.FragmentActivity
import bottomsheet.MessageOptionsBottomSheet
import com.torritra.models.chat.ConversationItem

internal class ConversationOpenHandler(private val fragment: ChatConversationFragment) : (ConversationItem) -> Boolean {
    override fun invoke(conversationItem: ConversationItem): Boolean {
        val options = MessageOptionsBottomSheet.newInstance(
            ConversationAdapter::class.java.simpleName,
            false
        )
        options.show((fragment.activity as FragmentActivity).supportFragmentManager, MessageOptionsBottomSheet.TAG)
        // The listener is set after show, relying on the sheet not calling it before the next
        // main-thread pass.
        options.optionsListener = ReactionSelectionHandler(conversationItem, fragment)
        // Returning true marks the long press as handled.
        return true
    }
}
