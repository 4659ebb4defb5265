/*
 * Implements PeopleProfileBottomSheet2.PositionListener by ignoring every position and flag.
 */
package app.util2

import app.ui.PeopleProfileBottomSheet2

class IntBooleanListener : PeopleProfileBottomSheet2.PositionListener {
    override fun onPositionAction(position: Int, boolean: Boolean) = Unit
}
