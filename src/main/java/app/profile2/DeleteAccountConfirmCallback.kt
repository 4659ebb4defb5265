/*
 * Holds the settings fragment only to reach its view model; onDismiss2 sends a request with no
 * payload and onComplete does nothing.
 */
package app.profile2

import app.callback.LoadCallback
import com.torritra.models.common.Request

/**
 * The delete-account dialog's answer: confirming asks the server to delete the user's data, and
 * the answer reaches LogoutHandler through briefcaseSaved; cancelling does nothing.
 */
class DeleteAccountConfirmCallback(private val fragment: SettingsGeneralFragment) : LoadCallback {
    override fun onDismiss2() {
        fragment.viewModel.deleteMyData(Request<Any>())
    }

    override fun onComplete() {
    }
}
