package androidx.databinding

import android.os.Bundle
import app.listeners2.BaseBindingActivity
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

/**
 * The sponsor ad report that the banner ticker (i_2) and the banner tap (DispatchingClickListener)
 * send: the bundle's event section, session, ad and status ("0" seen, "1" tapped) go to the server
 * through the screen's sponsor analytics view model.
 */
object a_2 {
    @JvmStatic
    fun b(activity: Any?, bundle: Bundle) {
        val request = QualaRioAnalyticsRequest(
            bundle.getString("event_section_id"), bundle.getString("session_id"),
            bundle.getString("sponsor_ad_id"), bundle.getString("status")
        )
        (activity as? BaseBindingActivity<*>)?.qualaRioAnalyticsViewModel?.recordAnalytics(Request(Payload(request)))
    }
}
