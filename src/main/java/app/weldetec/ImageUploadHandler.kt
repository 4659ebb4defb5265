/*
 * Uploads a locally stored file once a response with signed upload URLs arrives. On success it
 * reads the file path and content type that AppPrefs holds under "filePath" and "contentType", so
 * both must be saved before the response is handled. It then wraps the file in a request body and
 * sends it to the first signed URL through a Retrofit client built for this one upload. The result
 * goes to ImageUploadCallback. An error response only shows a toast, for 3000 ms.
 */
package app.weldetec

import android.net.Uri
import android.view.ViewGroup
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import com.torritra.models.image.UrlListsItem
import app.callback.NumberCallback
import app.callback.UrlListCallback
import app.torritra.callbacks.CommonHelpers
import app.service.UploadFileApi
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.UriRequestBody
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImageUploadHandler(
    val fragment: ExhibitorBannerFragment,
    callback: UploadCallbackAdapter
) : (CommonResponse<*>) -> Unit {
    /**
     * The adapter passed to the constructor is kept as a UrlListCallback and later handed to
     * ImageUploadCallback with the chosen URL item.
     */
    val callback: UrlListCallback = callback
    val progressListener: NumberCallback? = null
    val isLargeFile = false

    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            val data = response.success?.data as SignedUrlResponse?
            if (data != null) {
                val file =
                    File(
                        AppPrefs.getInstance(fragment.activityToPass)?.getString(
                            "filePath",
                            ""
                        )
                    )
                val contentType: String =
                    AppPrefs.getInstance(fragment.activityToPass)?.getString("contentType", "")
                        .toString()
                // Only the first signed URL is used; a null list throws at the !! and an empty
                // list throws on index 0.
                val urlListsProfile: UrlListsItem? =
                    data.urlLists!![0]
                val mediaType =
                    if (contentType.equals(MediaContentType.Photo.toString(), true) ||
                        contentType.equals("image/*", true)
                    ) "image/*" else "video/*"
                val rqF: RequestBody
                // A large file is streamed by UriRequestBody, which reports progress through
                // UploadProgressListener; otherwise the whole file becomes one body typed by
                // mediaType.
                if (isLargeFile) {
                    val uriRequestBody = UriRequestBody()
                    rqF = uriRequestBody
                    uriRequestBody.prepare(
                        fragment.activityToPass, UriRequestBody.UploadSource(
                            Uri.fromFile(file),
                            file.length()
                        ), UploadProgressListener(file, progressListener), file
                    )
                } else {
                    rqF = RequestBody.create(mediaType.toMediaTypeOrNull(), file)
                }
                val rqpic: Retrofit = Retrofit.Builder()
                    .baseUrl(Store.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
                val apiService: UploadFileApi =
                    rqpic.create(UploadFileApi::class.java)
                // The upload runs asynchronously, and the !! throws before enqueueing if the item
                // or its uploadURL is null.
                apiService.uploadFile(urlListsProfile?.uploadURL!!, rqF)
                    .enqueue(ImageUploadCallback(callback, urlListsProfile))
            }
        } else {
            AppHelper.showToastDefault(
                fragment.activityToPass, CommonHelpers.getErrorMessage(response),
                fragment.activityToPass.window?.decorView as ViewGroup, 3000, true
            )
        }
    }
}
