/*
 * Turns a member-list action into a bookmark change on the sheet: it records the member id and
 * sets the host-view flag, then removes the bookmark when the member is already in the network,
 * otherwise adds one.
 */
package app.belvavia

import adapters.MembersAdapter.MemberActionListener

internal class ResultCallback(private val caller: DorteRexProfileSheet) : MemberActionListener {
    override fun onMemberAction(position: Int, id: String, isInNetwork: Boolean) {
        caller.hostView = true
        caller.attendeeId = id
        if (isInNetwork) {
            caller.removeBookmark()
        } else {
            caller.addBookmark()
        }
    }
}

private var DorteRexProfileSheet.hostView: Boolean
    get() = isHostView
    set(value) { isHostView = value }
