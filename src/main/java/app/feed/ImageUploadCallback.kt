/*
 * Finishes an image upload on the post-creation screen. Each callback dismisses the progress,
 * hides the loading bar and clears isUploading. onUrlItemSelected also records the uploaded file
 * name and the local image's width and height on the activity before it resets the post button.
 */
package app.feed

import android.graphics.BitmapFactory
import android.view.View
import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.feed.FeedCreateActivity

class ImageUploadCallback(
    private val activity: FeedCreateActivity,
    private val imagePath: String
) : UrlListCallback {

    /**
     * Ends the upload with posting disabled and leaves uploadedVideoName and the stored size as
     * they were.
     */
    override fun onUrlReceived(url: String) {
        activity.dismissProgress()
        activity.binding?.loadingBar?.visibility = View.GONE
        activity.setPostButtonEnabled(false)
        activity.isUploading = false
    }

    override fun onUrlItemSelected(urlData: UrlListsItem) {
        // FeedTextWatcher lets photo and video posts go without text once this name is set.
        activity.uploadedVideoName = urlData.fileName

        // The size is read by decoding the full local file; a file the device cannot decode
        // leaves the size unset.
        val imageBitmap = BitmapFactory.decodeFile(imagePath)
        val imageHeight = imageBitmap?.height
        val imageWidth = imageBitmap?.width
        val dimensions = arrayOf(imageWidth, imageHeight)

        activity.videoWidth = dimensions[0]
        activity.videoHeight = dimensions[1]

        val isUploadPending = activity.binding?.searchInput.toString().trim().length > 0 &&
                activity.uploadedVideoName != null

        activity.setPostButtonEnabled(isUploadPending)
        activity.dismissProgress()
        activity.binding?.loadingBar?.visibility = View.GONE
        activity.isUploading = false
    }
}
