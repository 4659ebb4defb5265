/*
 * Receives the outcome of a contest file upload and updates the fragment and host activity to
 * match. A failure message is shown as an error. A success stores the uploaded file name and any
 * image size, then re-checks the text length to decide whether the action button may be enabled.
 * Both paths hide the activity loader and the fragment's loading bar, so the busy state ends
 * however the upload finishes.
 */
package contest

import android.view.View
import app.callback.UrlListCallback
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity

internal class ContestUploadListener(private val fragment: PostContestFragment) : UrlListCallback {
    override fun onUrlReceived(urlLink: String) {
        (fragment.requireActivity() as ContestNavigationActivity).hideLoader()
        AppHelper.getInstance().showError(fragment.requireActivity(), null, urlLink)
        fragment.binding?.loadingBar?.visibility = View.GONE
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        fragment.uploadedFileName = urlData.fileName!!
        // Height is copied only when width is present, so an item without a width leaves the
        // earlier dimensions in place.
        if (urlData.width != null) {
            fragment.imageWidth = urlData.width
            fragment.imageHeight = urlData.height
        }
        if (fragment.binding?.inputField?.text.toString().trim().length >= fragment.minChar && fragment.uploadedFileName != null) {
            fragment.uploadedFileName = urlData.fileName
            fragment.binding?.counterText?.visibility = View.GONE
            (fragment.requireActivity() as ContestNavigationActivity).setActionButtonEnabled(true)
        } else {
            (fragment.requireActivity() as ContestNavigationActivity).setActionButtonEnabled(false)
            fragment.binding?.counterText?.visibility = View.GONE
            fragment.binding?.counterText?.text = fragment.getString(
                R.string.CHAR_VALIDATION,
                AppHelper.getInstance().formatInt(fragment.minChar),
                AppHelper.getInstance().formatInt(fragment.maxChar)
            )

        }
        (fragment.requireActivity() as ContestNavigationActivity).hideLoader()
        fragment.binding?.loadingBar?.visibility = View.GONE
    }
}
