/*
 * Turns actions from the group chat list into calls on the GroupChatFragment. Mention taps go
 * straight to the fragment. A message action first stores the message id and action on the
 * fragment. It then either sends a reaction at once or opens an options sheet, and that sheet's
 * callback later reacts, deletes or pins using the stored values. The private extensions at the
 * end map short names onto the fragment's message list, request type, input field and calls.
 */
package ui

import adapters.GroupChatAdapter
import app.callback.ProgressCallback
import com.torritra.theme.views.MentionTextView
import app.ui.ChatOptionsSheet
import app.ui.PeopleProfileBottomSheet
import app.databinding.ChatScreenBinding
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocks

class ReactionActionListener(private val fragment: GroupChatFragment) : GroupChatAdapter.ChatActionListener {
    override fun onMentionClick(item: MentionTextView.MentionData) {
        fragment.handleMentionClick(item)
    }

    override fun onMessageAction(
        messageId: String,
        action: Int,
        pos: Int,
        msg: String,
        reactionId: Int,
        isRePin: Boolean,
        isRePin2: Boolean
    ) {
        // These are stored on the fragment because the options-sheet callback below reads them
        // when it fires later.
        fragment.pendingMessageId = messageId
        fragment.reactionAction = action

        when (action) {
            // Action 0 sends the given reactionId with action 0, whatever that reactionId is.
            0 ->
                fragment.sendReaction(
                    fragment.binding.messageInput.text.toString(),
                    fragment.getRequestModuleId(), fragment.requestType, 0, reactionId, fragment.pendingMessageId, ArrayList<Int>()
                )

            else -> {
                when (reactionId) {
                    // reactionId 0 opens the options sheet, and any other value is sent at once
                    // with the stored action.
                    0 -> {

                        // Null moderation and item fields fall back to false or an empty string,
                        // and pos must be a valid index into items or the lookup throws.
                        val openFilesBottomSheet = ChatOptionsSheet.newInstance(
                            GroupChatAdapter::class.java.simpleName, pos, msg,
                            fragment.isHost,
                            fragment.isModerateQna ?: false,
                            fragment.items[pos].userId ?: "",
                            fragment.items[pos].isPinned() ?: "", isRePin, isRePin2
                        )
                        openFilesBottomSheet.show(fragment.requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
                        openFilesBottomSheet.optionsListener = object : ProgressCallback {


                            // In this callback, maxProgress carries the reaction type and progress
                            // carries the message position in items.
                            override fun onProgressRangeChanged(maxProgress: Int, progress: Int) {

                                // Only a single reaction entry of this type counts; duplicates are ignored
                                val validTest = fragment.items[progress].reactions?.singleOrNull { it.reactionType != null && it.reactionType == maxProgress }

                                val userReactions = fragment.items[progress].userReaction
                                // The user counts as already reacted when their list contains the
                                // matched type, unless that entry's count is 0. Example: with
                                // userReaction [3] and one reaction of type 3 with count 2, the
                                // result is true; with count 0, it is false.
                                val userReaction = if (userReactions != null && !(validTest != null && validTest.count == 0)) {

                                    userReactions.contains(validTest?.reactionType)
                                } else {
                                    false
                                }
                                // An existing reaction is sent with action 0, and otherwise the
                                // stored action is used.
                                if (userReaction) {

                                    fragment.sendReaction(
                                        fragment.binding.messageInput.text.toString(), fragment.getRequestModuleId(), fragment.requestType, 0, maxProgress, fragment.pendingMessageId, ArrayList<Int>()
                                    )
                                } else {

                                    fragment.sendReaction(
                                        fragment.binding.messageInput.text.toString(), fragment.getRequestModuleId(), fragment.requestType, fragment.reactionAction, maxProgress, fragment.pendingMessageId, ArrayList<Int>()
                                    )
                                }
                            }

                            // A msg of "DELETE" deletes the message at progress, and any other msg
                            // sends pinAction and updates the local flag. A missing id becomes an
                            // empty string.
                            override fun onProgressUpdated(progress: Int, msg: String, pinAction: String) {
                                if (msg == "DELETE") {

                                    fragment.deleteMessage(fragment.items[progress].id ?: "")
                                } else {

                                    fragment.sendPinAction(pinAction, fragment.items[progress].id ?: "")
                                    // The local flag becomes "YES" only for "PIN", and every other
                                    // pinAction sets it to "NO".
                                    if (pinAction == "PIN") {

                                        fragment.items[progress].setPinned("YES")
                                    } else {

                                        fragment.items[progress].setPinned("NO")
                                    }
                                }
                            }
                        }
                    }

                    else ->
                        fragment.sendReaction(
                            fragment.binding.messageInput.text.toString(),
                            fragment.getRequestModuleId(), fragment.requestType, fragment.reactionAction, reactionId, fragment.pendingMessageId, ArrayList<Int>()
                        )
                }
            }
        }
    }
}

/** The chat screen's names for its message list, request type, composer and message calls. */
private val GroupChatFragment.items get() = messages
private val GroupChatFragment.requestType get() = getRequestType()
private val ChatScreenBinding.messageInput get() = autoCompleteText
private fun GroupChatFragment.deleteMessage(id: String) = requestMessageDelete(id)
/**
 * Maps the positional arguments onto the fragment's named-parameter sendReaction, always passing
 * an empty metaBlocks list.
 */
private fun GroupChatFragment.sendReaction(
    text: String, moduleId: String, type: String, action: Int, reaction: Int, messageId: String?, blocks: ArrayList<Int>
) = sendReaction(textMessage = text, requestType = type, requestModuleId = moduleId, action = action,
    reactionEnum = reaction, messageId = messageId, metaBlocks = ArrayList<MetaBlocks>())
/**
 * These read and write the item's isPinned string, which this listener sets to "YES" or "NO".
 */
private fun MessagesItem.isPinned(): String? = isPinned
private fun MessagesItem.setPinned(value: String) { isPinned = value }
