/*
 * Handles the signed-URL response for a file chosen in WeldeTecInfoFragment and starts the real
 * upload. The file path and content type are read back from AppPrefs, and the first signed URL's
 * uploadURL is the target. The body streams the file through UriRequestBody with an
 * UploadProgressListener3 attached. A new Retrofit client built on Store.apiUrl sends it, and
 * UrlListItemResponseCallback gets the result along with the caller's UrlListCallback. An error
 * response only shows a toast.
 */
package app.weldetec

import android.net.Uri
import android.view.ViewGroup
import app.callback.NumberCallback
import app.callback.UrlListCallback
import app.torritra.callbacks.CommonHelpers
import app.service.UploadFileApi
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.UriRequestBody
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.image.UrlListsItem
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class UploadResponseHandler(
        private val fragment: WeldeTecInfoFragment,
        private val callback: UrlListCallback,
        ) : (CommonResponse<*>) -> Unit{

    private val progressListener: NumberCallback? = null
    private val chunked: Boolean = true

    override fun invoke(t: CommonResponse<*>) {
        if (t.error == null) {
            val response = t.success?.data as SignedUrlResponse?
            if (response != null) {
                //? Check File Type
                var file = File(AppPrefs.getInstance(fragment.requireActivity())?.getString("filePath",""))
                var type = AppPrefs.getInstance(fragment.requireActivity())?.getString("contentType","")
                // Only the first signed URL is used; a null urlLists throws here.
                val urlListItem: UrlListsItem? = response.urlLists!!.get(0)
                val callback = callback
                val progressListener: NumberCallback? = progressListener
                val chunked: Boolean= chunked
                val fragment=fragment
                val isPhoto = type.equals(MediaContentType.Photo.toString(), ignoreCase = true) || type.equals("image/*", ignoreCase = true)
                val mediaType = if (isPhoto) "image/*" else "video/*"
                var requestFile:RequestBody = if (chunked) {
                    val length = file.length()
                    val uri = Uri.fromFile(file)
                    val createdRequestFile = UriRequestBody()
                    val activity = fragment.requireActivity()
                    val source = UriRequestBody.UploadSource(uri, length)
                    val uploadListener = UploadProgressListener3(file, progressListener)
                    mediaType.toMediaTypeOrNull()
                    // prepare receives the file's Uri and length so the body can report progress
                    // while it streams.
                    createdRequestFile.prepare(activity, source, uploadListener, file)
                    createdRequestFile
                } else {
                    val parsedType: MediaType? = mediaType.toMediaTypeOrNull()
                    RequestBody.create(parsedType, file)
                }
                /**Req to Upload Files*/
                val retrofit = Retrofit.Builder()
                    .baseUrl(Store.apiUrl)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                val apiService = retrofit.create(UploadFileApi::class.java)
                // enqueue returns at once; the outcome arrives later through
                // UrlListItemResponseCallback.
                apiService.upload(urlListItem?.uploadURL!!, requestFile).enqueue(UrlListItemResponseCallback(callback, urlListItem))
            }
        } else {
            // The error text comes from CommonHelpers.getErrorMessage and is shown for 3000 ms.
            AppHelper.showToastDefault(fragment.requireActivity(), CommonHelpers.getErrorMessage(t), fragment.requireActivity()?.window?.decorView as ViewGroup, 3000, true)
        }
    }


}
