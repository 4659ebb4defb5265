/*
 * Runs a lounge-table search for one query. It shows only the lounge section, sets the page to 1,
 * drops the view model's pending work and fetches results. Replies go to a LoungeTablesHandler
 * bound to this run's query, and errors go to an ErrorHandler. Both are wrapped in ObserverAdapter
 * and tied to the activity's lifecycle.
 */
package com.torritra.ui.activity.search

import android.view.View
import app.torritra.callbacks.ErrorHandler
import app.torritra.callbacks.LoungeTablesHandler
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import network.NetworkUtils

class LoungeSearchRunnable(
    private val activity: SearchActivity,
    private val sequence: CharSequence
) : Runnable {
    override fun run() {
        activity.currentPage = 1
        activity.lastQuery = sequence.toString()
        activity.binding.attendeeLayout.visibility = View.GONE
        activity.binding.speakerLayout.visibility = View.GONE
        activity.binding.sessionLayout.visibility = View.GONE
        activity.binding.loungeLayout.visibility = View.VISIBLE
        activity.binding.noDataLayout.visibility = View.GONE
        activity.binding.roomLayout.visibility = View.GONE
        activity.binding.exhibitorLayout.visibility = View.GONE
        // Clears work from the previous search before the new request goes out.
        activity.loungeViewModel.disposables.clear()
        // Observers from earlier runs are removed and the flag is reset right before the check
        // below, so one fresh pair of observers is attached on each run.
        activity.loungeViewModel.loungeResponse.removeObservers(activity)
        activity.loungeViewModel.loungeError.removeObservers(activity)
        activity.isLoungeObserved = false
        // Captured in a local so the handler attached below keeps this run's query.
        val query = activity.lastQuery
        val request = LoungeRequest().apply {
            input = query
            feature = listOf("")
            showActiveTables = false
            // Asks for page 1 with at most ten tables per page.
            limit = 10
            currentPage = activity.currentPage
        }
        val apiRequest = Request(Payload(request))
        // Network availability is passed to the view model rather than checked here.
        activity.loungeViewModel.fetchLounge(apiRequest, NetworkUtils.isNetworkAvailable(activity))
        if (!activity.isLoungeObserved) {
            activity.isLoungeObserved = true
            activity.loungeViewModel.loungeResponse.observe(activity, ObserverAdapter(LoungeTablesHandler(activity, query)))
            activity.loungeViewModel.loungeError.observe(activity, ObserverAdapter(ErrorHandler(activity)))
        }
    }
}
