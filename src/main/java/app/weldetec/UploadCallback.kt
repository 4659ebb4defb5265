/*
 * Receives the outcome of a brochure upload for BrochureUploadFragment. A failure message enables
 * contentFrame again and shows the error. A successful upload records the server file name and
 * submits the file list.
 */
package app.weldetec

import app.callback.UrlListCallback
import app.util2.AppHelper
import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity

class UploadCallback(private val fragment: BrochureUploadFragment) : UrlListCallback{
    override fun onUrlReceived(message: String) {
        fragment.binding.contentFrame.isEnabled=true
        AppHelper.showError(
            fragment.requireActivity() as WeldeTecActivity,
            null,
            message
        )
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        fragment.apply {
            //? get file name from the upload data
            fileName = urlData.fileName!!
            var productFilesModel = ProductFilesModel()
            productFilesModel.real_filename=realFileName
            productFilesModel.filename=fileName
            // This overwrites the last entry in selectedFiles, so the list must not be empty; an
            // index of -1 would throw.
            selectedFiles.set(selectedFiles.size - 1,productFilesModel)
            submitFileList(0, false)
        }
    }
}
