/*
 * Provides a listener whose onAction ignores every position and value.
 */
package adapters

import app.ui.PeopleProfileBottomSheet

class EmptyCallback : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(position: Int, actionValue: Boolean) {
    }
}
