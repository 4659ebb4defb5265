/*
 * Handles a product's remove click by deleting it from the fragment's productList. It then sends
 * all the remaining products to the server through the fragment's view model, as a JSON array of
 * their fields. The fragment's flags make sure the remove-result and error LiveData each get an
 * observer only on the first removal.
 */
package app.weldetec

import app.exhibitor.adapters.ProductAndServiceAdapter
import app.feed.ResponseObserver
import network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProductRemoveListener(private val fragment: WeldeTecProductAndServiceFragment) :
    ProductAndServiceAdapter.OnProductClickListener {


    override fun onItemClick(pos: Int) {

        val exhibitorListRequest = ExhibitorListRequest()
        val jsonArray = JSONArray()

        // An out-of-range pos removes nothing, but the request below is still sent with the
        // unchanged list.
        if (fragment.productList.isNotEmpty() && fragment.productList.size > pos) {
            fragment.productList.removeAt(pos)
        }

        // When the last product is removed, jsonArray stays empty, so productImages is sent as
        // "[]".
        if (fragment.productList.isNotEmpty()) {
            for (i in 0 until fragment.productList.size) {
                val jsonObject = JSONObject()
                // A JSONException is only printed, and the object, possibly without its later
                // fields, is still added to the array.
                try {
                    jsonObject.put("title", fragment.productList[i].title)
                    jsonObject.put("img_file_name", fragment.productList[i].img_file_name)
                    jsonObject.put("button_label", fragment.productList[i].button_label)
                    jsonObject.put("description", fragment.productList[i].description)
                    jsonObject.put("link", fragment.productList[i].link)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                jsonArray.put(jsonObject)
            }
        }

        exhibitorListRequest.productImages = jsonArray.toString()
        exhibitorListRequest.productVideos = ""
        exhibitorListRequest.updateType = "IMAGE"
        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)
        fragment.viewModel.fetchAnalyticsDownloads(
            request,
            NetworkUtils.isNetworkAvailable(fragment.requireContext())
        )

        // The ProductDeleteObserver keeps the pos of the first removal only, because later clicks
        // skip this block once the flag is set.
        if (!fragment.isProductListObserved) {
            fragment.isProductListObserved = true
            fragment.viewModel.removeResult.observe(
                fragment.viewLifecycleOwner,
                ProductDeleteObserver(fragment, pos)
            )
        }
        if (!fragment.isResultObserved) {
            fragment.isResultObserved = true
            fragment.viewModel.error.observe(
                fragment.viewLifecycleOwner,
                ResponseObserver(6, fragment)
            )
        }

    }
}
