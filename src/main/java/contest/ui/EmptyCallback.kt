/*
 * A PeopleProfileBottomSheet item listener that ignores every action.
 */
package contest.ui

import app.ui.PeopleProfileBottomSheet

class EmptyCallback : PeopleProfileBottomSheet.ItemActionListener{
    override fun onAction(position: Int, isFollowed: Boolean) {
        // No action needed
    }
}
