package app.onboarding

import app.callback.UrlListCallback
import app.util2.AppHelper
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class UrlListener(
    private val activity: OnBoardingActivity,
) : UrlListCallback {
    override fun onUrlReceived(url: String?) {
        AppHelper.showError(activity, null, url)
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        activity.runOnUiThread {
            // Dialog closes first, then the label and timezone update for the picked language.
            activity.languageDialog?.dismiss()
            activity.binding.localeText.setText(urlData.language)
            val val2 = urlData.value
            val except =
                val2?.subSequence(0, if (val2.isNullOrEmpty() == true) 0 else val2.length - 1).toString()
            activity.selectedLanguage2 = except
            // Timezones are fetched for the trimmed value, matching what was stored in
            // selectedLanguage2.
            activity.callTimeZoneApi(except)
        }
    }
}
