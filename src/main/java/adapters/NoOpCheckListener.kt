/*
 * Item action listener that ignores every position and checked state.
 */
package adapters

import app.ui.PeopleProfileBottomSheet

class NoOpCheckListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, isChecked: Boolean) {
        // Do nothing
    }
}
