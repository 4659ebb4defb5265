/*
 * Takes a signed-URL response and uploads a local file to the first URL it returns. The file path
 * and content type are read from the AppPrefs keys filePath and contentType. With progress on, the
 * request body reports bytes through FileUploadProgressListener to the number callback; otherwise
 * a plain file body is sent. The upload is enqueued asynchronously, and ImageDownloadCallback
 * receives its result together with the URL callback and the chosen URL entry. An error response
 * shows a toast instead of uploading.
 */
package app.listeners2

import android.net.Uri
import android.view.ViewGroup
import app.callback.NumberCallback
import app.callback.UrlListCallback
import app.torritra.callbacks.CommonHelpers.getErrorMessage
import app.service.UploadFileApi
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.UriRequestBody
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

class UploadResultHandler(
    private val withProgress: Boolean,
    private val activity: BaseBindingActivity<*>,
    private val urlCallback: UrlListCallback,
    private val numberCallback: NumberCallback,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // The cast is to a non-null type, so a null argument throws here, unlike in the room
        // handlers.
        val res = p1 as CommonResponse<*>
        if (res.error == null) {
            // A successful response with no data skips the upload but still reaches
            // dismissProgress at the end.
            val data = res.success?.data as SignedUrlResponse?
            if (data != null) {
                if (withProgress) {
                    activity.isSignedUrlObserving = false
                }
                val file1 = File(AppPrefs.getInstance(activity)?.getString("filePath", ""))
                val contentType = AppPrefs.getInstance(activity)?.getString("contentType", "")
                var type = "image/*"
                // urlLists must be non-null and non-empty, and only its first entry is uploaded.
                val fileObj = data.urlLists!![0]
                activity.showProgressDialog(activity)
                if (contentType.toString().equals(MediaContentType.Photo.toString(), true)
                    || contentType.toString().equals("image/*", true)
                ) {
                    type = "image/*"
                } else {
                    type = "video/*"
                }
                //Create request body with file and media type

                val fileBody: RequestBody
                if (withProgress) {
                    val uri = Uri.fromFile(file1)
                    val uriRequestBody = UriRequestBody()
                    fileBody = uriRequestBody
                    // The parsed media type is not handed to the progress body
                    type.toMediaTypeOrNull()
                    uriRequestBody.prepare(
                        activity, UriRequestBody.UploadSource(uri, file1.length()), FileUploadProgressListener(file1, numberCallback),
                        file1
                    )
                } else {
                    fileBody = RequestBody.create(type.toMediaTypeOrNull(), file1)
                }
                //Create instance for api request interface
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(Store.apiUrl)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                val retrofit = retrofitBuilder.build().create(UploadFileApi::class.java)

                val retrofitResData2 = retrofit.uploadFile(fileObj?.uploadURL!!, fileBody)
                retrofitResData2.enqueue(ImageDownloadCallback(activity, urlCallback, fileObj))
            }
        } else {
            val message = getErrorMessage(res)
            AppHelper.showToastDefault(activity, message, activity.window.decorView as ViewGroup, 3000, true)
        }
        // Runs after both the success and the error branch, provided nothing above has thrown.
        activity.dismissProgress()
    }
}
