package app.chat.conversation

import com.torritra.models.chat.SetReactionResponse

internal class ReactionUpdateHandler(val fragment: ChatConversationFragment) : (List<SetReactionResponse>) -> Unit {
    override fun invoke(response: List<SetReactionResponse>) {
        if (response.isNotEmpty() == true) {
            // Holds the index of the last item examined; the matching one when found.
            var indexOfElement = 0
            // find stops at the first match, leaving indexOfElement on it; with no match it ends
            // at the last index and that row is refreshed anyway.
            val value = fragment.conversationItems.withIndex().find {
                indexOfElement = it.index
                it.value.getId() == response[0].getId()
            }?.value
            value?.setReactions(response[0].getReactions())
            fragment.fragmentBinding.conversationList.adapter?.notifyItemChanged(indexOfElement)
        }
    }
}
