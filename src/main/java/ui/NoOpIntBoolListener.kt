/*
 * A position listener for the profile sheet that ignores every change it receives.
 */
package ui

import app.ui.PeopleProfileBottomSheet2

class NoOpIntBoolListener : PeopleProfileBottomSheet2.PositionListener {
    override fun onItemChanged(pos: Int, bool: Boolean) {
        // No-op
    }
}
