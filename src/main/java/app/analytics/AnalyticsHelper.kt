/*
 * Holds one AnalyticsTracker, created on first use of the object.
 */
package app.analytics

import app.analytics2.AnalyticsTracker

/** The app's analytics tracker, as the report sheet's response handler reaches it. */
object AnalyticsHelper {
    val instance = AnalyticsTracker()
}
