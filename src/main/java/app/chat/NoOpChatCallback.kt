/*
 * A profile-sheet item listener that ignores every action it receives.
 */
package app.chat

import app.ui.PeopleProfileBottomSheet

class NoOpChatCallback : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, positive: Boolean) {
    }
}
