package adapters

import app.ui.PeopleProfileBottomSheet

/**
 * Helper listener for action callbacks.
 */
class NoOpListener : PeopleProfileBottomSheet.ItemActionListener {
    /**
     * Deliberately empty: actions are ignored.
     */
    override fun onAction(position: Int, flag: Boolean) {

    }
}
