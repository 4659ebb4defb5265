/*
 * A position listener that ignores every item change it receives.
 */
package app.profile2

import app.ui.PeopleProfileBottomSheet2

class NoOpSelectionListener :
    PeopleProfileBottomSheet2.PositionListener {
    override fun onItemChanged(position: Int, counter: Boolean) {}
}
