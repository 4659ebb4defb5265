/*
 * Fetches the next live clip and acts on the reply while Volley parses it, on the network
 * dispatcher thread rather than the UI thread. When the JSON holds a next_live_clip object with an
 * id, it builds a Vimeo player URL and posts a VimeoLoader to the UI thread. The activity's
 * canLoadNextClip flag lets only one such load through. Any other reply is posted to the UI thread
 * as a message.
 */
package app.productvideo

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.weldetec.ProductVideoActivity

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import org.json.JSONException
import org.json.JSONObject

/**
 * The listener still receives the raw body string after this class has acted on it.
 */
class NextClipRequest(
    url: String,
    private val activity: ProductVideoActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) :
    StringRequest(url, listener, errorListener) {
    /** The request's tag ("head"), by which the queue can drop an earlier one still waiting. */
    var mInjectTarget: Any?
        get() = tag
        set(value) { tag = value }

    /**
     * UI work is sent through runOnUiThread because this method does not run on the main thread.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        super.parseNetworkResponse(response)
        var response_string: String? = null
        try {
            response_string = ""
            response_string = String(
                response.data,
                Charset.forName("UTF-8")
            )
            try {
                val json = JSONObject(response_string)
                var url: String

                // A missing key falls through to "No more live clips". So does a value that is not
                // a JSON object, such as {"next_live_clip": null}, where optJSONObject returns
                // null.
                if (json.has("next_live_clip")) {
                    if (json["next_live_clip"]!=null){
                        if (json.optJSONObject("next_live_clip")!=null) {
                            json.getJSONObject("next_live_clip").also {
                                if (it.has("id")) {
                                    url = "https://player.vimeo.com/video/" + (it.getString("id"))
                                    // Only the first clip found is loaded
                                    if (activity.canLoadNextClip) {
                                        // The flag is cleared here, before the post, so a second
                                        // reply parsed before VimeoLoader runs cannot queue
                                        // another load.
                                        activity.canLoadNextClip = false
                                        activity.runOnUiThread(VimeoLoader(activity, url))
                                    }
                                }
                            }
                        } else{
                            activity.runOnUiThread(Runnable{
                                activity.showMessage("No more live clips")
                            })
                        }
                    }else{
                        activity.runOnUiThread(Runnable{
                            activity.showMessage("No more live clips")
                        })
                    }
                } else {
                    activity.runOnUiThread(Runnable{
                        activity.showMessage("No more live clips")
                    })
                }

            } catch (e: JSONException) {
                e.printStackTrace()
                activity.runOnUiThread(Runnable{
                    activity.showMessage("Error processing this request")
                })
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(Runnable{
                activity.showMessage("Error processing this request")
            })
        }

        // Success is returned whatever the JSON held, so the listener is called even when nothing
        // was loaded.
        return Response.success<String>(
            response_string,
            HttpHeaderParser.parseCacheHeaders(
                response
            )
        )
    }
}
