/*
 * Implements ItemActionListener with an onAction that ignores every call.
 */
package adapters

import app.ui.PeopleProfileBottomSheet

class EmptyBooleanListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(pos: Int, itemPosition: Boolean) {}
}
