/*
 * Retrofit callback for the file upload. It reports to the UrlListCallback only while the fragment
 * is still added, so results that arrive after the screen is gone are dropped.
 */
package contest

import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.ResponseBody

class UploadCallback(
    private val fragment: PostContestFragment,
    private val listener: UrlListCallback,
    private val urlData: UrlListsItem
) :
    Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Only a successful HTTP status counts as success; error codes are reported like failures.
        if (fragment.isAdded)
            if (response.isSuccessful) listener.onUrlItemSelected(urlData) else listener.onUrlReceived(response.message())
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        if (fragment.isAdded)
            // A network or conversion failure passes the throwable's message, which becomes the
            // text "null" when the message is absent.
            listener.onUrlReceived(t.message.toString())
    }
}
