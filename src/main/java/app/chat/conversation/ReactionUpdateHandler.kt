/*
 * Copies the reactions of the first response entry onto the conversation item with the same id and
 * refreshes that row. An empty list is ignored.
 */
package app.chat.conversation

import com.torritra.models.chat.SetReactionResponse

internal class ReactionUpdateHandler(val fragment: ChatConversationFragment) : (List<SetReactionResponse>) -> Unit {
    override fun invoke(response: List<SetReactionResponse>) {
        if (response.isNotEmpty() == true) {
            // Holds the index of the last item examined; the matching one when found.
            var indexOfElement = 0
            // find stops at the first match, so with duplicate ids only the earliest item is
            // updated.
            val value = fragment.conversationItems.withIndex().find {
                indexOfElement = it.index
                it.value.id == response[0].id
            }?.value
            value?.reactions = response[0].reactions
            fragment.fragmentBinding.shimmerList.adapter?.notifyItemChanged(indexOfElement)
        }
    }
}
