/*
 * Observes the signed-URL response and uploads a local file to the URL it returns. On success, it
 * reads the file path and content type saved in preferences, chooses an image or video media type,
 * builds a Retrofit client on Store.baseUrl and enqueues the upload. The upload uses a
 * FileUploadCallback that carries the UrlListCallback and the first URL item. On an error
 * response, it shows a toast with the response's error message. A success with null data does
 * nothing.
 */
package app.weldetec

import android.view.ViewGroup
import app.service.UploadFileApi
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.callback.UrlListCallback
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import java.io.File

class SignedUrlHandler(
    private val fragment: Fragment,
    private val callback: UrlListCallback
) : Observer<CommonResponse<*>> {
    override fun onChanged(response: CommonResponse<*>) {
        if (response.error == null) {
            (response.success?.data as SignedUrlResponse?)?.let {
                // The file path comes from preferences, where the screen put it before asking for the
                // signed URL.
                val file = File(
                    AppPrefsProvider.getInstance(
                        fragment.requireActivity()
                    ).getString("filePath", "")!!
                )
                // A missing content type falls back to the empty string, which is then treated as
                // video below.
                val contentType = AppPrefsProvider.getInstance(
                    fragment.requireActivity()
                ).getString("contentType", "")

                val type = contentType.toString()
                // Only the first entry of urlLists is used; a null or empty list makes this line
                // throw.
                val urlItem = it.urlLists!![0]

                val requestFile = file.asRequestBody(
                    if (type.equals(MediaContentType.Photo.toString(), true) || type.equals(
                            "image/*",
                            true
                        )
                    ) {
                        "image/*"
                    } else {
                        "video/*"
                    }.toMediaTypeOrNull()
                )

                // A new Retrofit instance is built for every response; Retrofit requires a base
                // URL at build time, and uploadFile receives the full upload URL.
                Retrofit.Builder().run {
                    baseUrl(Store.baseUrl)
                    addConverterFactory(
                        GsonConverterFactory.create(
                            Gson()
                        )
                    )
                    build()
                }.create(UploadFileApi::class.java).uploadFile(urlItem?.uploadURL!!, requestFile)
                    .enqueue(FileUploadCallback(callback, urlItem))
            }
        } else {
            // The error toast stays for 3000 ms on the activity's decor view.
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                CommonHelpers.getErrorMessage(response), fragment.requireActivity().window?.decorView as ViewGroup,
                3000, true
            )
        }
    }
}
