/*
 * Reports a Retrofit call's outcome to a UrlListCallback: success hands back the item given at
 * construction, and any other outcome hands back a message string.
 */
package app.weldetec

import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrlListItemCallback(private val listener: UrlListCallback, private val item: UrlListsItem) : Callback<ResponseBody?> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        // Only a 2xx response counts as success; other codes are reported like a failure.
        if (response.isSuccessful) {
            listener.onUrlItemSelected(item)
        } else {
            listener.onUrlReceived(response.message())
        }
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        // A null exception message arrives as the text "null", because toString is called on the
        // nullable value.
        listener.onUrlReceived(t.message.toString())
    }
}
