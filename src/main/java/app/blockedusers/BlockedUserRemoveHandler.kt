/*
 * Removes the unblocked user's row once a position arrives. The index removed is
 * activity.selectedId, not the received value, and a list left empty then reports UPDATE_UI.
 */
package app.blockedusers

import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.adapters.BlockedUsersAdapter

class BlockedUserRemoveHandler(private val activity: BlockedUsersActivity) : Function1<Int?, Unit> {

    override fun invoke(position: Int?) {
        position?.let {
            activity.selectedId?.let { id ->
                activity.adapter?.apply {
                    users?.removeAt(id)
                    notifyItemRemoved(id)
                    // Rebinds rows from id onward; with 4 users and id 1 the range is (1, 3) after
                    // removal.
                    notifyItemRangeChanged(id, users?.size ?: 0)
                    if (users?.size == 0) {
                        actionListener(null, 0, BlockedUsersAdapter.ActionType.UPDATE_UI)
                    }
                }
            }
        }
    }
}
