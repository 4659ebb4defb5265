package app.weldetec

import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UrlListItemResponseCallback(private val listener: UrlListCallback, private val item: UrlListsItem) :
    Callback<ResponseBody?> {
    override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
        // Any response, whatever its status code, is reported as selection of this item.
        listener.onUrlItemSelected(item)
    }

    override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
        // A null message becomes the text "null".
        listener.onUrlReceived(t.message.toString())
    }

}
