/*
 * Whatever string arrives, hides the header, shows the chat container again, rebuilds the views
 * and reloads the messages.
 */
package app.chat.conversation

import app.utils.ViewVisibility

internal class ChatLayoutResetHandler(private val fragment: ChatConversationFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        ViewVisibility.hide(fragment.fragmentBinding.includedHeader.root)
        ViewVisibility.show(fragment.fragmentBinding.containerLayout)
        fragment.setUpViews()
        fragment.fetchChatMessages()
    }
}
