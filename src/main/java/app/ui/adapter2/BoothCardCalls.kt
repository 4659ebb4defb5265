/*
 * Exposes exhibitor, country and comment fields through getter and setter functions, plus a
 * tracker call that tolerates a missing activity. It also adds a tooltip anchor and an index
 * operator on a nullable country list; indexing a null list throws NullPointerException, and an
 * index out of range throws as usual.
 */
package app.ui.adapter2

import android.app.Activity
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.databinding.FormLayoutBinding
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.onboarding.Country
import org.json.JSONObject

/** The booth card's reads of its exhibitor, in the getter form the click handlers use. */
fun ExhibitorsItem.getExhibitorId(): String? = exhibitorId
fun ExhibitorsItem.getName(): String? = name
fun ExhibitorsItem.getBoothSize(): String? = boothSize
/**
 * Returns the exhibitor's bookmark flag as it is.
 */
fun ExhibitorsItem.isBookmark(): Boolean = isBookmark

/** A booth list's event, sent while its screen still has an activity. */
fun AnalyticsTracker.trackEvent(
    activity: Activity?, analyticsMode: String, eventName: String?, screen: String,
    actionClicked: Bundle?, eventProperties: JSONObject?
) {
    // With a null activity the event is silently dropped.
    if (activity != null) trackEvent(activity, analyticsMode, eventName, screen, actionClicked, eventProperties)
}

/** The country list's rows and the Q&A's comments, in the getter and setter form the click handler uses. */
fun Country.setSelected(selected: Boolean) {
    // Writes the row's isSelected flag.
    isSelected = selected
}

/**
 * Returns the comment's id, which may be null.
 */
fun CommentsItem.getId(): String? = id

/** The dropdown's country list, which the country click only handles when the adapter holds countries. */
operator fun ArrayList<Country>?.get(index: Int): Country = this!![index]

/** The design check screen's tooltip: its anchor view. */
val FormLayoutBinding.tooltipAnchor: HDSBodyTextView get() = bodyText1
