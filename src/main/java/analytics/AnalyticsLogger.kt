/*
 * Adds logEvent, which passes its six arguments in the same order to trackEvent, so both names
 * record an event the same way.
 */
package analytics

import android.app.Activity
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import org.json.JSONObject

/** The app's analytics tracker under the name the Q&A screens use. */
typealias AnalyticsLogger = AnalyticsTracker

fun AnalyticsLogger.logEvent(
    activity: Activity,
    analyticsMode: String,
    eventName: String?,
    screen: String,
    actionClicked: Bundle?,
    eventProperties: JSONObject?
) = trackEvent(activity, analyticsMode, eventName, screen, actionClicked, eventProperties)
