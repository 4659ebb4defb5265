/*
 * Receives profile bottom sheet item actions and ignores them.
 */
package app.chat.conversation

import app.ui.PeopleProfileBottomSheet

internal class DismissDialogListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, value: Boolean) {}
}
