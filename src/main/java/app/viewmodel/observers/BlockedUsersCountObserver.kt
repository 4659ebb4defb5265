/*
 * Function-style observer that copies each received Int into the view model's statusCode value.
 */
package app.viewmodel.observers

import com.torritra.viewmodels.user.BlockedUsersViewModel

class BlockedUsersCountObserver(private val viewModel: BlockedUsersViewModel) : (Int) -> Unit{
    override fun invoke(count: Int) {
        viewModel.statusCode.value = count
    }
}
