/*
 * Item action listener whose onAction discards the position and liked flag.
 */
package belvavia

import app.ui.PeopleProfileBottomSheet

class NoOpToggleListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isLiked: Boolean) {
    }
}
