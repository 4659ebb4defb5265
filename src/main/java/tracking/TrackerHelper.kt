/*
 * getInstance builds a new AnalyticsTracker on every call; TrackerManager is only another name for
 * this object.
 */
package tracking

import app.analytics2.AnalyticsTracker

/** Hands out the app's analytics tracker to the screens that log through it. */
object TrackerHelper {
    fun getInstance() = AnalyticsTracker()
}

/** The same tracker under the name the booth video loader uses. */
typealias TrackerManager = TrackerHelper
