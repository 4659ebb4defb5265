/*
 * Implements PeopleProfileBottomSheet's toggle callback with an empty body, so every toggle is
 * ignored.
 */
package adapters

import app.ui.PeopleProfileBottomSheet

class NoOpTagActionListener : PeopleProfileBottomSheet.OnItemToggleListener {
    override fun onItemToggled(
        position: Int,
        isChecked: Boolean
    ) {

    }
}
