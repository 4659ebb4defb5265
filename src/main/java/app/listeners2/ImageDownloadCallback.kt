package app.listeners2

import androidx.databinding.ViewDataBinding
import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the outcome of an image download; the progress indicator is dismissed in both paths.
 */
class ImageDownloadCallback(
    private val binding: BaseBindingActivity<*>,
    private val listener: UrlListCallback,
    private val item: UrlListsItem
) : Callback<ResponseBody> {

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Any HTTP response, error codes included, counts as success, because the status is not
        // checked.
        binding.dismissProgress()
        listener.onUrlItemSelected(item)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        binding.dismissProgress()
        // A null throwable message arrives as the text "null".
        listener.onUrlReceived(t.message.toString())
    }
}
