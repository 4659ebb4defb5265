package app.util2

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class UriRequestBody : RequestBody() {
    private val tag = UriRequestBody::class.java.simpleName
    private val bufferSize = 8192

    private var contextRef: WeakReference<Context>? = null
    private var source: UploadSource? = null
    private var listener: ProgressListener? = null

    /**
     * Prepares the [RequestBody] for uploading the given source.
     *
     * @param activity the context
     * @param source the content [Uri] and length of the upload
     * @param listener the listener for progress updates
     * @param exampleFile not read
     */
    fun prepare(
        activity: Activity, source: UploadSource, listener: ProgressListener,
        exampleFile: File
    ) {
        // Held weakly so a queued upload does not keep the activity alive; if it has been
        // collected by the time writeTo runs, the stream is null and the upload fails.
        this.contextRef = WeakReference(activity)
        this.source = source
        this.listener = listener
    }

    override fun contentLength(): Long {
        // prepare must be called first; source is null until then and this throws.
        return source!!.length
    }

    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        source!!

        val buffer = ByteArray(bufferSize)
        var input: InputStream? = null

        try {
            // A failure to open is logged and rethrown as an I/O error, which aborts the write.
            input = contextRef!!.get()?.contentResolver!!.openInputStream(source!!.uri!!)
        } catch (e: Exception) {
            Log.e(tag, "Error getting input stream for upload", e)
            throw IOException("Error getting input stream for upload", e)
        }

        input!!

        try {
            var read: Int
            var uploaded: Long = 0
            read = input.read(buffer)
            while (read != -1) {
                // Reports bytes sent before this chunk, so the last call never reaches the full
                // length; for 20000 bytes in 8192-byte chunks it reports 0, 8192, 16384.
                listener!!.onProgress(uploaded)
                uploaded += read.toLong()
                sink.write(buffer, 0, read)
                read = input.read(buffer)
            }
        } finally {
            // Closed even when the sink write throws.
            input.close()
        }
    }

    interface ProgressListener {
        fun onProgress(uploaded: Long)
    }

    class UploadSource(var uri: Uri?, var length: Long)
}
