/*
 * Receives profile bottom sheet item actions and discards them without any effect.
 */
package app.chat.conversation

import app.ui.PeopleProfileBottomSheet

internal class NoOpDialogListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, value: Boolean) {}
}
