/*
 * Implements the profile sheet's item action callback by ignoring every call.
 */
package app.exhibitor.adapters

import app.ui.PeopleProfileBottomSheet

internal class NoOpToggleListener2 : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isChecked: Boolean) {
        // no-op
    }
}
