package adapters

/** Speaker action listener that ignores all events. */
class TeamMemberSelectListener : SpeakerListAdapter.OnSpeakerActionListener {
    /**
     * Every speaker action is ignored, so selection does nothing in agenda cards.
     */
    override fun onItemAction(position: Int, teamMemberId: String?, isSelected: Boolean) {}
}
