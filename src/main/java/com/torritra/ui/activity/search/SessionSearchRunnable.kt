/*
 * Starts an agenda search for one query. It shows only the session section with a shimmer
 * placeholder, drops pending session work, and sends a request carrying the query and a stored
 * time-zone name. Results go to SearchAgendaHandler bound to this run's query, and errors go to
 * SearchErrorHandler. Both are observed through ObserverAdapter on the activity's lifecycle.
 */
package com.torritra.ui.activity.search

import config.EventConfig
import android.view.View
import app.torritra.callbacks.SearchAgendaHandler
import app.torritra.callbacks.SearchErrorHandler
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import network.NetworkUtils
import app.util2.AppPrefs

class SessionSearchRunnable(
    private val activity: SearchActivity,
    private val sequence: CharSequence
) : Runnable {
    override fun run() {
        activity.lastQuery = sequence.toString()
        activity.binding.exhibitorLayout.visibility = View.GONE
        activity.binding.attendeeLayout.visibility = View.GONE
        activity.binding.speakerLayout.visibility = View.GONE
        activity.binding.roomLayout.visibility = View.GONE
        activity.binding.sessionLayout.visibility = View.VISIBLE
        activity.binding.noDataLayout.visibility = View.GONE
        activity.binding.sessionRecyclerView.setDemoLayoutReference(R.layout.session_inner_list_item_shimmer)
        activity.binding.shimmerThird.showShimmerAdapter()
        activity.sessionViewModel.clearDisposables()
        // Kept in a local so the result handler attached below sees this run's query, not a later
        // one.
        val query: String = activity.lastQuery
        val request = SessionRequest().apply {
            search = query
            isSendLiveAgenda = "NO"
            val prefs = AppPrefs.AppPrefsProvider.getInstance(activity)
            // Read from the key TimeZoneName_ plus the event id. If the preferences are missing or
            // hold no entry, an empty value is sent.
            time_zone = prefs?.getString("TimeZoneName_" + EventConfig.eventId, "") ?: ""
        }
        val apiRequest = Request(Payload(request))
        // The request is sent before the observers below are swapped.
        activity.sessionViewModel.loadSessions(apiRequest, NetworkUtils.isNetworkAvailable(activity))
        // Observers from an earlier run are removed before this run's handler pair is attached to
        // the same live data.
        activity.sessionViewModel.sessionResult.removeObservers(activity)
        activity.sessionViewModel.sessionError.removeObservers(activity)
        activity.sessionViewModel.sessionResult.observe(activity, ObserverAdapter(SearchAgendaHandler(activity, query)))
        activity.sessionViewModel.sessionError.observe(activity, ObserverAdapter(SearchErrorHandler(activity)))
    }
}
