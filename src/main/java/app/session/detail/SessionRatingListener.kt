/*
 * Submits a session rating when the user moves the rating bar. First it logs an analytics event
 * with the session id, the displayed title and the rating. Then it builds a rating request typed
 * with the schedule label and the session id and sends it through the exhibitor rating view model,
 * passing whether a network is available. Each submission replaces the observers on ratingResponse
 * with a fresh ExhibitorRatingHandler and adds an error subscription to the activity's
 * disposables.
 */
package app.session.detail

import android.os.Bundle
import app.analytics2.AnalyticsTracker
import network.NetworkUtils
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.session.FunctionObserver
import com.torritra.ui.activity.session.SessionDetailActivity
import org.json.JSONObject

class SessionRatingListener(private val activity: SessionDetailActivity) : HDSRatingBar.OnRatingChangeListener {

    override fun onRatingChanged(rating: Float, fromUser: Boolean) {
        // Changes not made by the user are ignored, so setting an initial rating in code submits
        // nothing.
        if (fromUser) {
            val bundle = Bundle()
            val analyticsData = JSONObject()
            analyticsData.put("session id", activity.agendaId)
            analyticsData.put("session name", activity.binding.includedBottom.headingText3.text.toString())
            analyticsData.put("rating", rating)
            AnalyticsTracker().trackEvent(activity, AnalyticsModeEnum.AMPLITUDE.toString(),
                "rate session", "SessionDetailActivity", bundle, analyticsData)
            
            val exhibitorListRequest = ExhibitorListRequest().apply {
                // toInt truncates, so 3.5 stars is sent as 3.
                this.rating = rating.toInt()
                type = activity.resources.getString(R.string.SCHEDULE_CAPS)
                typeId = activity.agendaId.toString()
            }
            val requestObject = Request(payload = Payload(exhibitorListRequest))
            activity.exhibitorRatingViewModel.submitRating(requestObject, NetworkUtils.isNetworkAvailable(activity))
            // Removing observers first leaves one ratingResponse observer owned by the activity
            // after repeated ratings.
            activity.exhibitorRatingViewModel.ratingResponse.removeObservers(activity)
            activity.exhibitorRatingViewModel.ratingResponse.observe(activity, FunctionObserver(ExhibitorRatingHandler(activity)))
            val errorObservable = activity.exhibitorRatingViewModel.rated.observable()
            val errorHandler = GenericErrorHandler(activity)
            // Each rating adds a subscription held in activity.disposables, which governs when it
            // is released.
            val errorObserver = errorObservable.subscribe { errorHandler(it) }
            activity.disposables.add(errorObserver)
        }
    }
}
