/*
 * A Volley string request that, while parsing the response, reads its JSON for a next_live_clip
 * object and drives the session screen from it. A clip with an id becomes a player URL loaded
 * once, guarded by the activity's isLoading flag. A null or non-object clip posts
 * SessionEnableRunnable. A missing key or an unparseable body hides the session views. All view
 * work is posted with runOnUiThread because parseNetworkResponse runs on a Volley worker thread.
 * The body text is returned as the success value either way.
 */
package app.session.detail

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class LiveClipRequest(
    baseUrl: String,
    private val activity: SessionDetailActivity,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(baseUrl, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // The superclass result is discarded, and the body is decoded as UTF-8 below whatever
        // charset the headers give.
        super.parseNetworkResponse(response)
        var stringData = ""
        try {
            stringData = String(response.data, Charset.forName("UTF-8"))
            try {
                val jsonObj = JSONObject(stringData)
                // A JSON null value passes these checks and lands in the else branch below,
                // because optJSONObject returns null for it.
                if (jsonObj.has("next_live_clip") && jsonObj.get("next_live_clip") != null) {
                    val nextLiveClip = jsonObj.optJSONObject("next_live_clip")
                    if (nextLiveClip != null) {
                        if (nextLiveClip.has("id")) {
                            val streamUrl = "https://player.vimeo.com/video/${nextLiveClip.getString("id")}"
                            // isLoading is cleared before posting, so only the first response with
                            // a clip id starts the player until the flag is set true again.
                            if (activity.isLoading) {
                                activity.isLoading = false
                                activity.runOnUiThread(VimeoPlayerLoader(activity, streamUrl))
                            }
                        }

                    } else {
                        activity.runOnUiThread(SessionEnableRunnable(activity, 1))
                    }
                } else {
                    // A missing next_live_clip key and a body that is not a JSON object both end
                    // in hiding the session views.
                    activity.runOnUiThread(SessionViewsHideRunnable(activity, 1))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                activity.runOnUiThread(SessionViewsHideRunnable(activity, 1))
            }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            activity.runOnUiThread(SessionViewsHideRunnable(activity, 1))
        }



        // The cache entry comes from the response headers, so Volley caches the string as the
        // server headers allow.
        val cacheEntry = HttpHeaderParser.parseCacheHeaders(response)
        return Response.success(stringData, cacheEntry)
    }


}
