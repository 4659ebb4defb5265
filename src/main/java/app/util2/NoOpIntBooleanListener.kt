/*
 * Implements PeopleProfileBottomSheet.ItemActionListener by ignoring every position and flag.
 */
package app.util2

import app.ui.PeopleProfileBottomSheet

class NoOpIntBooleanListener : PeopleProfileBottomSheet.ItemActionListener {
    override fun onItemAction(position: Int, boolean: Boolean) = Unit
}
