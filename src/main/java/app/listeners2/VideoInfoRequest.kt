/*
 * Fetches video info as text and, while Volley parses the response, drives the player activity's
 * UI from it. A present next_live_clip with an id builds an embed URL and loads it on the first
 * load only. An absent or null clip resets the background images and shows the day-end display. A
 * JSON error posts an error view. The raw text is always returned to the normal listener.
 */
package app.listeners2

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import com.torritra.ui.activity.BranoTecActivity
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

class VideoInfoRequest(
    url: String, private val activity: BranoTecActivity, listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) : StringRequest(url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        // The superclass result is discarded. The body is decoded again as UTF-8 whatever charset
        // the headers declare.
        super.parseNetworkResponse(response)
        var parsed = ""
        try {
            parsed = String(response.data, Charset.forName
                ("UTF-8"))
            try {
                val jsonObject = JSONObject(parsed)

                if (jsonObject.has("next_live_clip")
                    && !jsonObject.isNull("next_live_clip")
                ) {
                    if (jsonObject.getJSONObject("next_live_clip") != null) {
                        val liveClip = jsonObject.getJSONObject("next_live_clip")
                        if (liveClip.has("id")) {
                            val finalUrl = "https://player.vimeo.com/video/" +
                                    liveClip.getString("id")
                            // isFirstLoad is cleared on the first clip, so later responses that
                            // carry a clip leave the player unchanged.
                            if(activity.isFirstLoad) {
                                activity.isFirstLoad = false
                                // Volley runs parseNetworkResponse off the main thread, so every
                                // view change here is posted through runOnUiThread.
                                activity.runOnUiThread(
                                    VimeoEmbedRunnable(activity, finalUrl)
                                )
                            }
                        }
                    } else {
                        activity.runOnUiThread(
                            Runnable { activity.updateBackgroundImages() }
                        )
                    }
                } else {
                    // Reached when the key is absent or JSON null, which resets the images with 0
                    // and shows the day-end display.
                    activity.runOnUiThread(
                        Runnable {
                            activity.updateBackgroundImages(0)
                            activity.updateDayEndDisplay()
                        }
                    )
                }
            } catch (je: JSONException) {
                je.printStackTrace()
                activity.runOnUiThread(
                    ShowErrorRunnable(activity, 1)
                )
            }
        } catch (uee: UnsupportedEncodingException) {
            uee.printStackTrace()
            activity.runOnUiThread(BranoTecViewUpdater(activity, 1))
        }
        // parsed stays empty only if decoding fails, and it is still returned as success with the
        // cache headers.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response))
    }


}
