/*
 * Turns each login result state into view-model updates. Loading raises the loading flag, and
 * Success publishes the response, first saving its data if it has no error. Failure converts the
 * throwable into an Error and places it in viewModel.error.
 */
package app.viewmodel.observers

import api.result.LoginResultHolder
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class LoginObserver(private val viewModel : UserViewModel) : (LoginResultHolder.LoginResult) -> Unit {

    override fun invoke(result: LoginResultHolder.LoginResult) {
        when (result ) {
            is LoginResultHolder.LoginResult.Loading -> {
                viewModel.loading.value = true
            }
            is LoginResultHolder.LoginResult.Success -> {
                // Data is saved only when the response has no error, and the save happens before
                // requestResult changes, so anything watching requestResult already sees the saved
                // login.
                if (result.userResponse.error == null) {
                    viewModel.saveLoginResponse(result.userResponse.success?.data!!)
                }
                viewModel.requestResult.value = result.userResponse
            }
            is LoginResultHolder.LoginResult.Failure -> {
                val error = Error()
                // An HttpException gives its status code as text plus its message(). Any other
                // Exception gives an empty code plus its message. A throwable that is neither
                // leaves the Error as its constructor made it.
                when (result.throwable) {
                    is HttpException -> {
                        error.code = result.throwable.code().toString()
                        error.message = result.throwable.message()
                    }
                    // Normal Exception
                    is Exception -> {
                        error.code = ""
                        error.message = result.throwable.message
                    }
                }
                viewModel.error.value = error
            }
        }
    }

}
