/*
 * Implements the profile sheet's item action listener with an onAction that ignores every call.
 */
package contest.ui

import app.ui.PeopleProfileBottomSheet.ItemActionListener

class EmptyBooleanListener : ItemActionListener {
    override fun onAction(pos: Int, boolean: Boolean) {
    }
}
