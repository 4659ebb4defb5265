/*
 * Converts bytes sent by an upload body into whole percentages of the file's length and passes
 * them to an optional number callback.
 */
package app.listeners2

import app.callback.NumberCallback
import app.util2.UriRequestBody
import java.io.File

class FileUploadProgressListener(
    private val file: File,
    private val listener: NumberCallback?
) : UriRequestBody.ProgressListener {

    override fun onProgress(progress: Long) {
        // Example: 512 of 2048 bytes gives 25. An empty file reports nothing.
        val length = file.length()
        if (length == 0L) return
        val progressValue = (progress * 100 / length).toInt()
        listener?.onNumberSelected(progressValue)
    }

}
