package app.weldetec

import app.callback.NumberCallback
import app.util2.UriRequestBody
import java.io.File

 class UploadProgressListener3(private val file: File, private val progressListener: NumberCallback?) :
    UriRequestBody.ProgressListener {
    override fun onProgress(uploaded: Long) {
        // Percent of the file sent, e.g. 512 of 2048 bytes gives 25; an empty file divides by
        // zero.
        val progress = (uploaded * 100 / file.length()).toInt()
        progressListener?.onNumberSelected(progress)
    }
}
