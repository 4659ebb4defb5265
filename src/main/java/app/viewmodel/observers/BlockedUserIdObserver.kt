/*
 * Function-style observer that writes each received Long into the view model's totalCount value.
 */
package app.viewmodel.observers

import com.torritra.viewmodels.user.BlockedUsersViewModel

class BlockedUserIdObserver(private val viewModel : BlockedUsersViewModel) : (Long) -> Unit {

    override fun invoke(blockedUserId: Long) {
        viewModel.totalCount.value = blockedUserId
    }
}
