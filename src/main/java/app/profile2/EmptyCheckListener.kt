/*
 * Supplies a PeopleProfileBottomSheet.ItemActionListener whose onAction body is empty.
 */
package app.profile2

import app.ui.PeopleProfileBottomSheet

// Ignores item actions.
class EmptyCheckListener : PeopleProfileBottomSheet.ItemActionListener { 
    override fun onAction(position: Int, checked: Boolean) {}
}
