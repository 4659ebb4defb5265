package contest

import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

/**
 * Forwards the upload outcome to the listener, but only while the fragment is still attached.
 */
class UploadCallback(
    private val fragment: PostContestFragment,
    private val listener: UrlListCallback,
    private val urlData: UrlListsItem
) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Any HTTP response, including error codes, counts as success here.
        if (fragment.isAdded)
            listener.onUrlItemSelected(urlData)
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        if (fragment.isAdded)
            listener.onUrlReceived(t.message.toString())
    }
}
