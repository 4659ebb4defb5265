/*
 * Reports the outcome of an image download request to a URL-list callback after hiding the
 * activity's progress indicator.
 */
package app.listeners2

import androidx.databinding.ViewDataBinding
import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImageDownloadCallback(
    private val binding: BaseBindingActivity<*>,
    private val listener: UrlListCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Only a successful HTTP status counts as success; error codes are reported like failures.
        binding.dismissProgress()
        if (response.isSuccessful) {
            // On success the original item is handed back and the response body is not read.
            listener.onUrlItemSelected(item)
        } else {
            listener.onUrlReceived(response.message())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        binding.dismissProgress()
        // A throwable with no message is reported as the text "null".
        listener.onUrlReceived(t.message.toString())
    }
}
