package app.onboarding

import app.callback.ObjectCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * The language picked in onboarding's language list: the list closes, the field shows the language
 * and the timezones are loaded for it.
 */
class UrlListener(
    private val activity: OnBoardingActivity,
) : ObjectCallback {
    override fun onValueReceived(responseValue: Any?) {
        activity.runOnUiThread {
            // Dialog closes first, then the label and timezone update for the picked language.
            activity.languageDialog?.dismiss()
            val language = activity.stateCallResponse2?.supportedLanguages?.firstOrNull { it.nativeName == responseValue }
            activity.binding.organizationField.setText(language?.nativeName ?: "")
            activity.selectedLanguage2 = language
            activity.callTimeZoneApi(language?.id ?: "")
        }
    }
}
