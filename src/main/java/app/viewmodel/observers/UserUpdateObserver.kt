/*
 * Hands each update result unchanged to viewModel.handleLoginState, so every state is handled
 * there and nowhere in this class.
 */
package app.viewmodel.observers

import api.result.LoginResultHolder
import com.torritra.viewmodels.user.UserViewModel

class UserUpdateObserver(private val viewModel : UserViewModel) : (LoginResultHolder.LoginResult) -> Unit {

    override fun invoke(result: LoginResultHolder.LoginResult) {
        viewModel.handleLoginState(result)
    }
}
