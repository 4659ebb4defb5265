package adapters

import app.ui.PeopleProfileBottomSheet

/**
 * Bookmark listener that ignores every change
 */
class EmptyBookmarkListener : PeopleProfileBottomSheet.ItemActionListener {

    /**
     * Bookmark changes are dropped; nothing is stored or redrawn.
     */
    override fun onAction(position: Int, bookmark: Boolean) {
        // NOP
    }
}
