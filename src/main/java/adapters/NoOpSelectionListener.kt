package adapters

import screens.MeetingFragment

/** Listener that ignores position changes. */
class NoOpSelectionListener : MeetingFragment.PositionListener {
    /**
     * Ignores every position change, whatever its selection state.
     */
    override fun onItemChanged(position: Int, isSelected: Boolean) {}
}
