/*
 * Receives the loaded blocked-users list and shows it. A non-empty list replaces the adapter's
 * users and refreshes every row. A null or empty list only updates the activity's empty state with
 * false.
 */
package app.blockedusers

import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity

class BlockedUserListHandler(private val activity: BlockedUsersActivity) :
        Function1<List<BlockedUsers>?, Unit> {

    override fun invoke(list: List<BlockedUsers>?) {
        if ((list?.size ?: 0) > 0) {
            BlockedUsersActivity.updateEmptyState(activity, true)
            activity.adapter?.let {
                it.users?.clear()
                list?.let { list -> it.users?.addAll(list) }
                it.notifyDataSetChanged()
            }
        } else {
            BlockedUsersActivity.updateEmptyState(activity, false)
        }
    }
}
