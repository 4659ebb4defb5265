package app.weldetec

import com.torritra.models.image.UrlListsItem
import listeners.FileUploadListener
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports the upload result for one URL item to the listener.
 */
class ImageUploadCallback(private val listener: FileUploadListener, private val item: UrlListsItem?) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A null exception message is passed on as the text "null".
        listener.onUploadFailed(t.message.toString())
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Called for any HTTP response, including error status codes, because Retrofit's
        // onResponse is not limited to success; error codes are reported like failures.
        if (response.isSuccessful) listener.onUploadSuccess(item) else listener.onUploadFailed(response.message())
    }
}
