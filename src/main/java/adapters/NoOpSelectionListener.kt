package adapters

import app.ui.PeopleProfileBottomSheet2

/** Listener that ignores position changes. */
class NoOpSelectionListener : PeopleProfileBottomSheet2.PositionListener {
    /**
     * Ignores every position change, whatever its selection state.
     */
    override fun onItemChanged(position: Int, isSelected: Boolean) {}
}
