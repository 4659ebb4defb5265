/*
 * Supplies a profile sheet item listener that ignores every action.
 */
package adapters

import app.ui.PeopleProfileBottomSheet

class NoOpCheckedListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isSelected: Boolean) { /* no-op */
    }
}
