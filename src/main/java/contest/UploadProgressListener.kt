/*
 * Turns bytes written during an upload into a whole percentage of the file length for the optional
 * NumberCallback.
 */
package contest

import app.util2.UriRequestBody
import app.callback.NumberCallback
import java.io.File

internal class UploadProgressListener(
    private val file: File,
    private val progressListener: NumberCallback?
) : UriRequestBody.ProgressListener {
    override fun onProgress(bytesWritten: Long) {
        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives 51200 /
        // 2048 = 25.
        val progress = ((100 * bytesWritten) / file.length())
        progressListener?.let {
            it.invoke(progress.toInt())
        }
    }
}

/** The upload's percentage handed on to the progress callback. */
private operator fun NumberCallback.invoke(progress: Int) = onNumberSelected(progress)
