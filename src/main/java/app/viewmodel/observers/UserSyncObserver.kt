/*
 * Forwards each sync result as is to viewModel.handleLoginState, leaving all state handling to
 * that method.
 */
package app.viewmodel.observers

import api.result.LoginResultHolder
import com.torritra.viewmodels.user.UserViewModel

class UserSyncObserver(private val viewModel : UserViewModel) : (LoginResultHolder.LoginResult) -> Unit {

    override fun invoke(result: LoginResultHolder.LoginResult) {
        viewModel.handleLoginState(result)
    }
}
