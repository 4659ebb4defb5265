package app.profile2

import app.util2.AppHelper

/**
 * Shows an error reported to the general settings screen, if there is one.
 *
 * @property fragment The SettingsGeneralFragment hosting the error handler
 */
internal class ErrorHandler(
    private val fragment: SettingsGeneralFragment
) : Function1<com.torritra.models.error.Error?, Unit> {
    
    override fun invoke(error: com.torritra.models.error.Error?) {
        // A null error is ignored, so nothing is shown when the call succeeded.
        error?.let {
            AppHelper.instance.showError(fragment.requireActivity(), it, "")
        }
    }
}
