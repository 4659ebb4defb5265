/*
 * Removes a clicked product video and sends the remaining list to the server. The click drops the
 * item at the given position from the fragment's list and rebuilds the remaining videos as a JSON
 * array string. It wraps that string in a request with updateType "VIDEO" and hands the request to
 * the view model. Observers for the removal result and for errors are attached at most once,
 * guarded by the fragment's visible and attached flags.
 */
package app.weldetec

import app.chat.ResponseObserver
import app.exhibitor.adapters.VideoAdapter
import network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import contest.FeedObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProductVideoRemoveListener(val fragment: WeldeTecProductVideosFragment) : VideoAdapter.OnVideoClickListener {
    override fun onItemClick(pos: Int) {
        val analyticsSelection =
            WeldeTecProductVideosFragment.
                ZERO
        val productRequestZ = ExhibitorListRequest()
        productRequestZ.productImages = ""
        val productVideosObj = JSONArray()

        // An empty list skips the removal; a position outside the list's range throws.
        if (fragment.productVideos.isNotEmpty())
            fragment.productVideos.removeAt(pos)

        if (fragment.productVideos.isNotEmpty()) {
            // Example: three videos and a click at position 1 leave two JSON objects, each with
            // caption, link, type and thumb.
            for (i in fragment.productVideos.indices) {
                val videoObj = JSONObject()
                try {
                    videoObj.put("caption", fragment.productVideos[i].caption)
                    videoObj.put("link", fragment.productVideos[i].link)
                    videoObj.put("type", fragment.productVideos[i].type)
                    videoObj.put("thumb", fragment.productVideos[i].thumb)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                productVideosObj.put(videoObj)
            }
        }
        // With no videos left this is "[]", so the request clears the list.
        productRequestZ.productVideos = productVideosObj.toString()
        productRequestZ.updateType = "VIDEO"
        val payload = Payload(productRequestZ)
        val request = Request(payload)

        NetworkUtils.isNetworkAvailable(fragment.requireContext())
        fragment.viewModel.fetchAnalyticsDownloads(request)
        // The flags live on the fragment, so later clicks reuse the same observers instead of
        // adding duplicates.
        if (!fragment.visible) {
            fragment.visible = true
            fragment.viewModel.removeResult.observe(fragment.viewLifecycleOwner,
                FeedObserver(fragment, pos, 2))
        }
        if (!fragment.attached) {
            fragment.attached = true
            fragment.viewModel.error.observe(fragment.viewLifecycleOwner,
                ResponseObserver(10, fragment))
        }
    }
}
