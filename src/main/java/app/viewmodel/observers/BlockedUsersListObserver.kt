package app.viewmodel.observers

import com.torritra.viewmodels.user.BlockedUsersViewModel

/**
 * Publishes the received list as the blocked users, replacing any earlier list.
 */
class BlockedUsersListObserver(private val viewModel: BlockedUsersViewModel) : (List<*>) -> Unit{
    override fun invoke(blockedReasonList: List<*>) {
        viewModel.blockedUsers.value = blockedReasonList
    }
}
