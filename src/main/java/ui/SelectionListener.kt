/*
 * Turns a member bookmark tap into a pending fragment action. It records the member id, then
 * removes or adds the favorite according to the current bookmark state.
 */
package ui

import adapters.MembersAdapter

class SelectionListener(private val fragment: AttendeeListFragment): MembersAdapter.MemberActionListener {
    override fun onMemberAction(position: Int, memberId: String, isBookmarked: Boolean) {
        fragment.isActionPending = true
        fragment.pendingActionId = memberId
        if (isBookmarked) {
            fragment.removeFavoriteMember()
        } else {
            fragment.addFavoriteMember()
        }
    }

}
