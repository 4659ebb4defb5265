/*
 * A Retrofit callback for a signed URL upload that turns each outcome into exactly one
 * UrlListCallback call.
 */
package app.weldetec

import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The upload of a file to its signed URL: a stored upload hands the URL's entry (its file name) to
 * [callback]; a refused or failed one hands it the reason.
 */
class FileUploadCallback(private val callback: UrlListCallback, private val urlItem: UrlListsItem) : Callback<ResponseBody> {

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Any 2xx status counts as stored; any other status passes on the HTTP reason phrase,
        // which can be empty.
        if (response.isSuccessful) callback.onUrlItemSelected(urlItem)
        else callback.onUrlReceived(response.message())
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A network failure without a message passes on an empty string.
        callback.onUrlReceived(t.message ?: "")
    }
}
