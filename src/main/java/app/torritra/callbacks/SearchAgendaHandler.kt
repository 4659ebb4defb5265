/*
 * Turns a search response into the agenda results on the search screen. When there is no error and
 * the agenda list is non-empty, it replaces the screen's list, shows the results section with a
 * count label, binds a new AdapterListAgenda and returns. When the agenda is null or empty, it
 * shows the results section with the total-count view instead of the agenda label. An error
 * response only shows a toast. The shimmer is hidden on every path.
 */
package app.torritra.callbacks

import adapters.AdapterListAgenda
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionResponse
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.search.*
import utils.ToastUtils
import utils.getErrorMessage

/**
 * Implements the function type (Any?) -> Unit so it can be passed wherever a plain callback lambda
 * is expected; query is used only for the result label.
 */
class SearchAgendaHandler(
    private val activity: SearchActivity,
    private val query: String?
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        // The input must be a CommonResponse, or this cast throws ClassCastException.
        val response = data as CommonResponse<*>
        if (response.error == null) {

            // The success payload is expected to be a SessionResponse.
            val responseData = response.success?.data as SessionResponse?

            if (responseData!!.agenda != null && responseData.agenda!!.isNotEmpty()) {

                // The full device screen width, taken from system resources rather than the
                // activity, is handed to the adapter.
                val displayWidth = Resources.getSystem().displayMetrics.widthPixels

                // Init Data
                activity.agendaItemItemList = arrayListOf()
                activity.agendaItemItemList.clear()

                // Populate data
                activity.agendaItemItemList.addAll(responseData.agenda!!)

                activity.binding.layoutError.visibility = View.GONE
                activity.binding.btnBrowseAgenda.visibility = View.GONE
                activity.binding.layoutError.visibility = View.GONE
                activity.binding.layoutSearchResults.visibility = View.VISIBLE
                activity.binding.tvTotalCount.visibility = View.GONE
                activity.binding.tvAgenda.visibility = View.VISIBLE

                // Kotlin's toString on a null String? gives the text "null", so a missing query
                // still yields a string.
                val str = query.toString()

                // For example, 3 agenda items and the query "expo" lead to buildResultText(3,
                // "expo", "").
                activity.binding.tvAgenda.text = activity.buildResultText(
                    activity.agendaItemItemList.size,
                    str,
                    ""
                )

                // Bind agenda items
                activity.binding.rvSearchResult.adapter = AdapterListAgenda(
                    activity,
                    activity,
                    displayWidth,
                    activity.agendaItemItemList,
                    "SearchActivity"
                )
                // The shimmer has to be hidden here because the return below skips the shared call
                // at the end.
                activity.binding.shimmerThird.hideShimmerAdapter()

                return
            }
            // No Result
            activity.binding.layoutError.visibility = View.GONE
            activity.binding.btnBrowseAgenda.visibility = View.GONE
            activity.binding.layoutError.visibility = View.GONE
            activity.binding.layoutSearchResults.visibility = View.VISIBLE
            activity.binding.tvTotalCount.visibility = View.VISIBLE
            activity.binding.tvAgenda.visibility = View.INVISIBLE

        } else {
            // The toast stays for 3000 ms and is attached to the window's decor view.
            val msg = response.getErrorMessage()
            val view = activity.window.decorView
            ToastUtils.showToastDefault(activity, msg, view as ViewGroup, 3000)
        }

        // Only the no-result and error branches reach this call.
        activity.binding.shimmerThird.hideShimmerAdapter()
    }
}
