/*
 * Reacts to the option picked in a chat's options sheet for the row at the stored position in the
 * activity's chat list. "Profile" opens that chat target's attendee profile. "Delete" shows a
 * confirmation dialog that carries a DeleteChatAction for the same row. "MarkAsUnread" and any
 * other value do nothing.
 */
package app.chat

import app.callback.ObjectCallback
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.ui.activity.chat.MessageListActivity

class ChatOptionsListener(val activity:MessageListActivity, private val position: Int) :
    ObjectCallback {
    override fun onValueReceived(value: Any?) {
        if (value == "Profile") {
            // Passes empty strings when the target, its id or its first name is null.
            MessageListActivity.openAttendeeProfile(activity, activity.chatList[position].target?.id
                ?: "", activity.chatList[position].target?.firstName
                ?: "")
        } else if (value == "MarkAsUnread") {

        } else if (value == "Delete") {
            val chatName = activity.chatList[position] .target?.firstName + " " +
                    activity.chatList[position].target?.lastName
            val delete = activity.getString(R.string.DELETE_THIS_CONVERSATION)
            val deleteText = activity.getString(
                R.string.DELETE_CHAT_CONFIRMATION_MSG, chatName)
            val deleteAction = activity.getString(R.string.DELETE)
            val cancelAction = activity.getString(R.string.CLOSE)

            AppHelper.showConfirmDialog(activity,delete,deleteText,deleteAction,cancelAction,
                DeleteChatAction(activity, position))
        }
    }
}
