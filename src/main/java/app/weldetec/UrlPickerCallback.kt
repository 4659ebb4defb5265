package app.weldetec

import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import app.callback.UrlListCallback
import app.util2.AppHelper

/**
 * Receives the result of a URL or file upload for the product image form and closes the activity's
 * progress dialog.
 */
class UrlPickerCallback(private val fragment: ProductImageAddFragment) : UrlListCallback {

    // Handle successful URL selection
    override fun onUrlItemSelected(urlData: UrlListsItem) {
        // Access URL data and get the fileName from UrlItem
        val fileName = urlData.fileName

        // Store the filename
        AppHelper.emptyTextB = fileName!!

        // Cast the activity to WeldeTecActivity and dismiss the dialog if shown
        val weldeTecActivity = fragment.requireActivity() as WeldeTecActivity
        weldeTecActivity.progressDialog?.dismiss()
    }

    override fun onUrlReceived(url: String) {
        // Cast the activity to WeldeTecActivity and dismiss the dialog if shown
        val weldeTecActivity = fragment.requireActivity() as WeldeTecActivity
        weldeTecActivity.progressDialog?.dismiss()

        // Show the received text
        AppHelper.instance.showError(fragment.requireActivity(), null, url)
    }
}
