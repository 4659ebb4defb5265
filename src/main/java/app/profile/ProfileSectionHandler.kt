/*
 * Turns each logout state into updates on the profile sections view model. Loading sets the
 * loading flag. Success publishes the whole userLogoutResponse, not just its data, to
 * ticketInvoiceSaved. Failure posts an Error carrying the HTTP code and message, or an empty code
 * for other exceptions.
 */
package app.profile

import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import app.profile.result.ProfileActionHolder.UserLogoutState

class ProfileSectionHandler(private val viewModel: ProfileSectionsViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A value that is not a UserLogoutState makes this cast throw.
        val actionResult = result as UserLogoutState
        when (actionResult) {
            is UserLogoutState.Loading -> viewModel.loading.value = true
            is UserLogoutState.Success -> viewModel.ticketInvoiceSaved.value = actionResult.userLogoutResponse
            is UserLogoutState.Failure -> {
                val error = Error()
                if (actionResult.throwable is HttpException) {
                    error.code = actionResult.throwable.code().toString()
                    error.message = actionResult.throwable.message()
                } else if (actionResult.throwable is Exception) {
                    error.code = ""
                    error.message = actionResult.throwable.message
                }
                viewModel.error.value = error
            }
        }
    }
}
