/*
 * An action listener for the profile sheet that ignores every action it receives.
 */
package ui

import app.ui.PeopleProfileBottomSheet

class NoOpIntBoolListenerB : PeopleProfileBottomSheet.ItemActionListener {
    override fun onAction(pos: Int, bool: Boolean) {
        // No-op
    }
}
