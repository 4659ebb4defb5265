/*
 * Implements ItemActionListener with an onAction that ignores userId and isMuted.
 */
package app.exhibitor.adapters

import app.ui.PeopleProfileBottomSheet

class NoOpToggleListener : PeopleProfileBottomSheet.ItemActionListener {

    override fun onAction(userId: Int, isMuted: Boolean) {

    }
}
