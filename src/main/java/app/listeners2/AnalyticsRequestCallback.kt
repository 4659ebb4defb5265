/*
 * Accepts analytics requests as a function value and drops each one without acting on it.
 */
package app.listeners2

import com.torritra.models.analytics.AnalyticsRequest

object AnalyticsRequestCallback : (AnalyticsRequest) -> Unit {

    override fun invoke(request: AnalyticsRequest) {
        // Do nothing
    }

}
