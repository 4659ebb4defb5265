/*
 * Ignores every PeopleProfileBottomSheet item action, because onAction has an empty body.
 */
package belvavia

import app.ui.PeopleProfileBottomSheet

class NoOpToggleCallback : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isLiked: Boolean) {
    }
}
