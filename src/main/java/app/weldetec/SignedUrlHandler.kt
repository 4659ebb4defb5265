package app.weldetec

import android.view.ViewGroup
import app.service.UploadFileApi
import app.torritra.callbacks.CommonHelpers.getErrorMessage
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.enumeration.MediaContentType
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import utils.PreferenceHelper
import utils.ToastUtils
import java.io.File

/**
 * After a signed URL is returned, uploads the file saved in preferences to the first upload URL.
 */
class SignedUrlHandler(
    private val fragment: MediaUploadFragment,
    private val callback: MediaUploadListener
) : (CommonResponse) -> Unit {
    override fun invoke(response: CommonResponse) {
        if (response.error == null) {
            (response.success?.data as SignedUrlResponse?)?.let {
                // The file path comes from preferences; the force-unwrap throws if the
                // PreferenceHelper instance is null.
                val file = File(
                    PreferenceHelper.getInstance(
                        fragment.requireActivity()
                    )?.getString("filePath", "")!!
                )
                val contentType = PreferenceHelper.getInstance(
                    fragment.requireActivity()
                )?.getString("contentType", "")

                // A null content type becomes the text "null", so the upload is sent as video.
                val type = contentType.toString()
                // Only the first URL is used; a null urlLists list throws here.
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

                // A new Retrofit instance is built for each upload, using Store.baseUrl as the
                // base URL.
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
            ToastUtils.showToastDefault(
                fragment.requireActivity(),
                response.getErrorMessage(), fragment.requireActivity().window?.decorView as ViewGroup,
                3000, true
            )
        }
    }
}
