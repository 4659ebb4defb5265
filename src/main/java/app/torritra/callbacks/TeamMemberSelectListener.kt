/*
 * Gives SpeakerListAdapter an action listener that ignores every item action.
 */
package app.torritra.callbacks

import adapters.SpeakerListAdapter

class TeamMemberSelectListener :
    SpeakerListAdapter.OnSpeakerActionListener {
    override fun onItemAction(position: Int, teamMemberId: String?, someLabel: Boolean) {}
}
