/*
 * Hands upload results back to the profile form. A plain string is shown as an error, and a chosen
 * file becomes a CDN URL under user_profile and the event id, stored in the industry field and
 * then shown on the UI thread.
 */
package app.profile2

import app.callback.UrlListCallback
import config.EventConfig
import app.util2.AppHelper
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem

class PersonalInfoCallback2(
    private val f: PersonalInfoFragment
) : UrlListCallback {
    override fun onUrlReceived(str: String) {
        AppHelper.instance.showError(f.requireActivity(), null, str)
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        f.industryFieldItem?.fieldValue = Store.cdnUrl + "user_profile/" + EventConfig.eventId + "/" + urlData.fileName
        f.activity?.runOnUiThread { f.showUploadedFile() }
    }
}
