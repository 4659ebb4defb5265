/*
 * Turns a content, document or file Uri into a filesystem path string, or null when it cannot.
 * getFilePath picks a branch by document authority or Uri scheme. Most branches end in
 * getDataColumn, which reads the _data column from a content resolver query, while the external
 * storage and Google Photos branches build the path from the Uri itself.
 */
package app.util2

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import java.io.File
import java.util.regex.Pattern

object UriPathResolver {

    /**
     * Returns the _data value of the first row, or null when the query gives no cursor or no rows.
     * A null uri throws at the !!, and a cursor without a _data column makes getColumnIndexOrThrow
     * throw IllegalArgumentException; the finally block closes the cursor in every case.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?
    ): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )

        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    fun getFilePath(context: Context, uri: Uri): String? {
        var selection: String?
        var selectionArgs: Array<String>
        var filePath: String? = null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // The document id splits at the colon into volume and relative path:
            // "primary:DCIM/a.jpg" becomes the external storage directory plus "/DCIM/a.jpg",
            // while "1234-5678:Music/b.mp3" becomes "storage/1234-5678/Music/b.mp3".
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String?> =
                    docId.split(":").toTypedArray()
                filePath = if ("primary".equals(split[0], ignoreCase = true)) {
                    if (split.size > 1) {
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else {
                        Environment.getExternalStorageDirectory().toString() + "/"
                    }
                } else {
                    "storage/" + docId.replace(":", "/")
                }
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Downloads are first looked up by display name, giving the external storage
                // directory plus /Download/ and that name.
                var name: String? = null
                val projection = arrayOf(
                    MediaStore.MediaColumns.DISPLAY_NAME
                )

                var cursor: Cursor? = null
                try {
                    cursor =
                        context.contentResolver.query(uri, projection, null, null, null)
                    if (cursor != null && cursor.moveToFirst()) {
                        val column_index =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                        name = cursor.getString(column_index)
                    }
                } finally {
                    cursor?.close()
                }
                if (name != null) {
                    filePath =
                        Environment.getExternalStorageDirectory().toString() + "/Download/" + name
                } else {
                    // Without a name, a raw: id is treated as a direct path and returned if that
                    // file exists; otherwise the id must be numeric, since Long.valueOf throws
                    // NumberFormatException, and it is appended to the public downloads Uri.
                    var id = DocumentsContract.getDocumentId(uri)
                    if (id.startsWith("raw:")) {
                        id = Pattern.compile("raw:").matcher(id).replaceFirst("")
                        val file: File = File(id)
                        if (file.exists()) return id
                    }
                    val contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        java.lang.Long.valueOf(id)
                    )
                    filePath = getDataColumn(context, contentUri, null, null)
                }
            } else if ("com.android.providers.media.documents" == uri.authority) {
                // Media ids look like "image:42": the part before the colon picks the MediaStore
                // table and the part after is matched against _id. An id without a colon fails at
                // split[1], and a type outside the four listed leaves contentUri null, so
                // getDataColumn throws.
                val docId = DocumentsContract.getDocumentId(uri)
                val split: Array<String?> =
                    docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                Log.e("type", "type$type")
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }

                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }

                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    "document" -> {
                        contentUri = MediaStore.Files.getContentUri("external")
                    }
                }
                selection = "_id=?"
                selectionArgs = arrayOf(
                    split[1]!!
                )
                filePath = getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            filePath = if ("com.google.android.apps.photos.content" == uri.authority) {
                uri.lastPathSegment
            } else {
                getDataColumn(context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            filePath = uri.path
        }
        // A document Uri from any other authority, or a scheme other than content or file, leaves
        // filePath null.
        return filePath
    }

}
