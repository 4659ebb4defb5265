/*
 * Opens the conversation screen for the tapped row. It first records the row's user as the
 * activity's current user. It then starts NewChatActivity with the chat id, the target id and the
 * target's first and last names, and flags that the screen was opened from the chat messages list.
 */
package app.chat

import android.content.Intent
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity

class OpenChatAction(
    val activity:MessageListActivity
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val ch = activity.chatList[position].chat
        activity.currentUserId = activity.chatList[position].user
        val chatIntent = Intent(activity, NewChatActivity::class.java)
        chatIntent.putExtra("IsFromChatMessages", true)
        chatIntent.putExtra("CHAT_ID", activity.chatList[position].chat)
        chatIntent.putExtra("TARGET_ID", activity.chatList[position].target?.id)
        chatIntent.putExtra("CHAT_NAME", "${activity.chatList[position].target?.firstName} " +
                "${activity.chatList[position].target?.lastName}")
        activity.startActivity(chatIntent)
    }
}
