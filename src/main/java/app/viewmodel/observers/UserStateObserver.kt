/*
 * Maps app-update request states onto UserViewModel values: Loading sets loading to true, and
 * Success stores appUpdateResponse in appUpdateResult. Failure converts the throwable into an
 * Error and posts it to viewModel.error. Each call touches only the value for its own state.
 */
package app.viewmodel.observers

import api.result.LoginResultHolder
import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

class UserStateObserver(private val viewModel : UserViewModel) : (LoginResultHolder.AppUpdateResult) -> Unit {

    override fun invoke(result: LoginResultHolder.AppUpdateResult) {
        when (result) {
            is LoginResultHolder.AppUpdateResult.Loading -> {
                viewModel.loading.value = true
            }
            is LoginResultHolder.AppUpdateResult.Success -> {
                viewModel.appUpdateResult.value = result.appUpdateResponse
            }
            is LoginResultHolder.AppUpdateResult.Failure -> {
                val error = Error()
                // For an HttpException the code is its status as a string and the message comes
                // from message(). A plain Exception gets an empty code. Any throwable outside both
                // cases still posts an Error, left as constructed.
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
