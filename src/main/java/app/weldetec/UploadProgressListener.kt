/*
 * Turns uploaded byte counts into a whole percentage of the file's length and passes it to the
 * optional callback.
 */
package app.weldetec

import listeners.UploadProgressCallback
import app.util2.UriRequestBody as ProgressRequestBody
import java.io.File

class UploadProgressListener(private val file: File, private val progressCallback: UploadProgressCallback?) :
    ProgressRequestBody.ProgressListener {

    override fun onProgress(progress: Long) {
        // Percentage of the file sent so far
        val fileProgress = ((100 * progress / file.length()).toInt())
        progressCallback?.onProgressUpdate(fileProgress)
    }
}
