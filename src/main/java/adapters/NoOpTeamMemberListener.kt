/*
 * Listener for speaker actions whose handler is empty, so every action is ignored.
 */
package adapters

class NoOpTeamMemberListener : SpeakerListAdapter.OnSpeakerActionListener {
    override fun onItemAction(position: Int, teamMemberId: String?, flag: Boolean) {
    }
}
