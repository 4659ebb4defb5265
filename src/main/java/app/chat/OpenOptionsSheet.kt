/*
 * Shows the message options sheet and attaches a ChatOptionsListener bound to the given row
 * position. It always returns true.
 */
package app.chat

import app.chat.conversation.MessageOptionsSheet
import com.torritra.ui.activity.chat.MessageListActivity

class OpenOptionsSheet(
    val activity:MessageListActivity) : (Int) -> Boolean {
    override fun invoke(position: Int) : Boolean {
        val optionsSheet = MessageOptionsSheet()
        optionsSheet.show(activity.supportFragmentManager, MessageOptionsSheet.TAG)
        optionsSheet.listener = ChatOptionsListener(activity, position)

        return true
    }

}
