/*
 * Function-style observer that publishes each received list of BlockedUsers through the view
 * model's blockedUsers value; an empty list is stored as given.
 */
package app.viewmodel.observers

import com.torritra.models.block.user.BlockedUsers
import com.torritra.viewmodels.user.BlockedUsersViewModel

class BlockedUsersListObserver(private val viewModel: BlockedUsersViewModel) : (List<BlockedUsers>) -> Unit{
    override fun invoke(blockedReasonList: List<BlockedUsers>) {
        viewModel.blockedUsers.value = blockedReasonList
    }
}
