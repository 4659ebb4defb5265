/*
 * Applies a bookmark change reported by the profile bottom sheet to the member at that position,
 * then redraws only that row.
 */
package adapters

import app.ui.PeopleProfileBottomSheet
import app.ui.setBookmark

class BookmarkListener(val owner: MembersAdapter) :
    PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isBookmarked: Boolean) {
        owner.members[position].setBookmark(isBookmarked)
        owner.notifyItemChanged(position)
    }
}
