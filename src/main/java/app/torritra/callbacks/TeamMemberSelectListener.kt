package app.torritra.callbacks

import app.exhibitor.adapters.TeamMemberAdapter

class TeamMemberSelectListener :
    TeamMemberAdapter.OnSpeakerActionListener {
    /**
     * Selection events from the team member list are ignored.
     */
    override fun onItemAction(position: Int, teamMemberId: String, someLabel: Boolean) {}
}
