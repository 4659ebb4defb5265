/*
 * Handles the response to a signed-URL request, then uploads the chosen file to the returned
 * address. On success it reads the file path and content type saved in AppPrefs and picks an image
 * or video media type. It builds either a progress-reporting UriRequestBody or a plain RequestBody
 * and sends it through a freshly built Retrofit UploadFileApi. UploadCallback then passes the
 * outcome to the listener. An error response is shown as a toast instead. The file path and
 * content type must already be stored in AppPrefs when this runs.
 */
package contest

import android.net.Uri
import android.view.ViewGroup
import app.callback.NumberCallback
import app.callback.UrlListCallback
import app.torritra.callbacks.CommonHelpers
import app.service.UploadFileApi
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.UriRequestBody
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.jvm.internal.Lambda
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

internal class SignedUrlHandler(
    private val isUploadWithProgress: Boolean,
    private val fragment: PostContestFragment,
    private val listener: UrlListCallback,
    private val progressListener: NumberCallback?
) : Lambda<Unit>(1), Function1<CommonResponse<*>, Unit> {
    override fun invoke(result: CommonResponse<*>) {
        if (result.error == null) {
            val data = result.success?.data as SignedUrlResponse?
            if (data != null) {
                if (isUploadWithProgress){
                    // Only the progress path clears the fragment's pending-upload flag.
                    fragment.isUploadRequested = false
                }
                val file =
                    File(
                        AppPrefs.getInstance(fragment.requireActivity())?.getString("filePath", "")
                    )

                val contentType = AppPrefs.getInstance(fragment.requireActivity())?.getString("contentType", "").toString()

                // Only the first signed URL in the list is used.
                val urlData = data.urlLists!![0]
                val mediaBody = if(contentType.startsWith(MediaContentType.Photo.toString(), true) || contentType.startsWith("image/*", true)){
                    "image/*".toMediaTypeOrNull()
                }else{
                    "video/*".toMediaTypeOrNull()
                }


                val requestFile =
                    if (isUploadWithProgress) {
                        val sourceUri = Uri.fromFile(file)
                        val fileSize = file.length()
                        // Progress updates go through UploadProgressListener, which turns bytes
                        // written into a percentage for progressListener.
                        UriRequestBody().also {
                            it.prepare(
                                fragment.requireActivity(),
                                UriRequestBody.UploadSource(sourceUri, fileSize),
                                UploadProgressListener(file, progressListener),
                                file
                            )
                        }
                    } else {
                        RequestBody.create(mediaBody, file)
                    }
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(Store.apiUrl)
                val gson = com.google.gson.Gson()
                retrofitBuilder.addConverterFactory(
                    GsonConverterFactory.create(gson)
                )

                retrofitBuilder
                    .build()
                    .create(UploadFileApi::class.java)
                    .uploadFile(urlData?.uploadURL!!, requestFile)
                    .enqueue(UploadCallback(fragment, listener, urlData))
            }
        } else {
            // Shown for 3000 ms on the activity's decor view.
            AppHelper.getInstance().showToastDefault(
                fragment.requireActivity(),
                CommonHelpers.getErrorMessage(result),
                fragment.requireActivity().window?.decorView as ViewGroup,
                3000,
                true,
            )
        }
    }
}
