package tracking

import app.analytics2.AnalyticsTracker

/** Hands out the app's analytics tracker to the screens that log through it. */
object TrackerHelper {
    fun getInstance() = AnalyticsTracker()
}
