/*
 * Packs ad event fields from a bundle into one analytics request, which is sent through the host
 * screen's view model.
 */
package androidx.databinding

import android.app.Activity
import android.os.Bundle
import app.listeners2.BaseBindingActivity
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

/**
 * The app's sponsor ad report, an app helper the shrinker placed in this package: the ad views and the ad
 * clicks (status 0 and 1) hand the event section, session, ad and status in a bundle, and the host
 * screen's analytics view model sends them.
 */
object SponsorAdAnalytics {
    @JvmStatic
    fun send(activity: Activity?, bundle: Bundle) {
        // Returns without sending when the activity is null or is not a BaseBindingActivity.
        val host = activity as? BaseBindingActivity<*> ?: return
        // Absent bundle keys become null request fields.
        host.qualaRioAnalyticsViewModel.sendAnalytics(
            QualaRioAnalyticsRequest(
                bundle.getString("event_section_id"), bundle.getString("session_id"),
                bundle.getString("sponsor_ad_id"), bundle.getString("status")
            )
        )
    }
}
