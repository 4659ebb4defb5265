package app.ui.adapter2

import android.app.Activity
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import com.torritra.models.dorteRex.ExhibitorsItem
import org.json.JSONObject

/** The booth card's reads of its exhibitor, in the getter form the click handlers use. */
fun ExhibitorsItem.getExhibitorId(): String? = exhibitorId
fun ExhibitorsItem.getName(): String? = name
fun ExhibitorsItem.getBoothSize(): String? = boothSize
fun ExhibitorsItem.isBookmark(): Boolean = isBookmark

/** A booth list's event, sent while its screen still has an activity. */
fun AnalyticsTracker.trackEvent(
    activity: Activity?, analyticsMode: String, eventName: String?, screen: String,
    actionClicked: Bundle?, eventProperties: JSONObject?
) {
    if (activity != null) trackEvent(activity, analyticsMode, eventName, screen, actionClicked, eventProperties)
}
