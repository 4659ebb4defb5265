package adapters

/**
 * Used where bookmark actions should be ignored.
 */
class NoOpTeamMemberListener : SpeakersAdapter2.BookmarkListener {
    override fun onItemAction(position: Int, teamMemberId: String, flag: Boolean) {
    }
}
