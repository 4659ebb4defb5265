/*
 * Relays URL callbacks to the cover image sheet: a received string is shown through
 * AppHelper.showError, and a selected item is applied on the UI thread.
 */
package app.ui

import app.callback.UrlListCallback
import app.util2.AppHelper
import com.torritra.models.image.UrlListsItem

class CoverImageCallback(val fragment: EditCoverImageBottomSheet) : UrlListCallback {

    override fun onUrlReceived(url: String) {
        AppHelper.showError(fragment.requireActivity(), null, url)
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        fragment.activity?.runOnUiThread { fragment.setCoverImage(urlData) }
    }
}
