package app.weldetec

import app.callback.NumberCallback
import app.util2.UriRequestBody
import java.io.File

 class UploadProgressListener3(private val file: File, private val progressListener: NumberCallback?) :
    UriRequestBody.ProgressListener {
    override fun onProgress(uploaded: Long) {
        // Percent of the file sent, e.g. 512 of 2048 bytes gives 25; an empty file reports
        // nothing.
        val length = file.length()
        if (length == 0L) return
        val progress = (uploaded * 100 / length).toInt()
        progressListener?.onNumberSelected(progress)
    }
}
