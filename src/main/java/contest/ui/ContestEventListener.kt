/*
 * Receives profile bottom sheet item actions, and its onAction ignores both arguments.
 */
package contest.ui

import app.ui.PeopleProfileBottomSheet

class ContestEventListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, action: Boolean) {

    }
}
