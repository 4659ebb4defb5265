package gallery.media

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritra.models.GalleryPicture
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GalleryViewModel : ViewModel() {
    private var pageOffset = 0
    private var pageEnd = 0
    private var exhausted = false

    fun loadImages(context: Context, isImage: Boolean, callback: (results: List<GalleryPicture>) -> Unit) {

            viewModelScope.launch {
                flow {
                    // The whole query runs again on every page, and only the rows in the current
                    // window are read.
                    val cursor = queryMediaCursor(context, isImage)
                    val results: List<GalleryPicture> = if (cursor != null && !exhausted) {
                        val numResults: Int = cursor.count
                        val pictures = ArrayList<GalleryPicture>(numResults)

                        // Once a call starts with pageEnd equal to the total count, the flag is
                        // set. Every later call then returns an empty list.
                        exhausted = pageEnd == numResults
                        // update end position for the page of results
                        if(pageEnd<PAGE_SIZE)
                        pageEnd = PAGE_SIZE

                        // iterate through the available results, up to the maximum page size
                        for (i in pageOffset until minOf(pageEnd, numResults)) {

                            cursor.moveToPosition(i)
                            val id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                            val baseURI = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            pictures.add(GalleryPicture ( ContentUris.withAppendedId(baseURI, id.toLong()).toString()))
                        }

                        // update the page offset index for the next page of results; handle the edge case
                        // for the last page, where the number of items can be less than the page size
                        pageOffset = pageEnd
                        // With 12 rows, the pages are 0 until 5, then 5 until 12. The last page
                        // absorbs any remainder up to PAGE_SIZE, so it can hold up to twice
                        // PAGE_SIZE items.
                        pageEnd = if (PAGE_SIZE > numResults || pageEnd >= numResults) {
                            numResults
                        } else if (numResults - pageEnd <= PAGE_SIZE) {
                            numResults
                        } else pageEnd + PAGE_SIZE

                        // The cursor is closed here, and in the else branch when it is non-null
                        // but exhausted is already true.
                        cursor.close()
                        pictures

                    } else {
                        cursor?.close()
                        emptyList()
                    }

                    // Errors are only printed, so on failure the callback is not invoked.
                    emit(results)

                }.catch { e ->
                    e.printStackTrace()
                }.collect { results ->
                    callback.invoke(results)
                }

            }

    }

    companion object {

        private const val PAGE_SIZE = 5

        // ---------------------------
        // ---  HELPER FUNCTIONS   ---
        // ---------------------------
        /**
         * Execute a query against the MediaStore API.
         *
         * @param isImage [Boolean] true if query for images, false for video
         * @return [Cursor] containing the results of the query
         */
        private fun queryMediaCursor(context: Context, isImage: Boolean): Cursor? {
            val mediaUri =
                if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATE_MODIFIED)
            return context.contentResolver.query(
                mediaUri,
                projection,
                null,
                null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
            )
        }

        /**
         * Get the number of images (or videos) in the MediaStore.
         *
         * @param isImage [Boolean] true to count images, false to count videos
         */
        fun countMedia(context: Context, isImage: Boolean): Int {
            val cursor: Cursor? = queryMediaCursor(context, isImage)
            // Throws if the resolver returns a null cursor.
            return cursor!!.count.also {
                cursor.close()
            }
        }

    }
}
