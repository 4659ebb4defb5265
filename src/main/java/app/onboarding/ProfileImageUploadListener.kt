/*
 * Handles the upload result for a profile image field. A message from onUrlReceived is shown
 * through AppHelper.showError. A selected item stores a CDN URL on the activity's focused field
 * and refreshes the profile section adapters on the UI thread.
 */
package app.onboarding

import app.callback.UrlListCallback
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import config.EventConfig

class ProfileImageUploadListener(
    private val activity: OnBoardingActivity,
) : UrlListCallback {
    override fun onUrlReceived(url: String) {
        AppHelper.showError(activity, null, url)
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        // Example: file name a.jpg gives cdnUrl + "user_profile/" + eventId + "/a.jpg".
        activity.focusedItem?.fieldValue =
            Store.cdnUrl + "user_profile/" + EventConfig.eventId + "/" + urlData.fileName
        activity.runOnUiThread {
            activity.notifyProfileSectionAdapters()
        }
    }
}
