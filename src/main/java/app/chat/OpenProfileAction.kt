/*
 * Opens the attendee profile for the row's chat target, passing empty strings when its id or first
 * name is null.
 */
package app.chat

import com.torritra.ui.activity.chat.MessageListActivity

class OpenProfileAction(
     val activity:MessageListActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        MessageListActivity.openAttendeeProfile(activity, activity.chatList[position].target?.id ?:
            "", activity.chatList[position].target?.firstName ?: "")
    }
}
