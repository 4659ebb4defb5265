/*
 * Accepts QualaRio analytics requests as a function value and drops each one without acting on it.
 */
package app.listeners2

import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

object QualaRioAnalyticsRequestCallback : (QualaRioAnalyticsRequest) -> Unit {

    override fun invoke(request: QualaRioAnalyticsRequest) {
        // Do nothing
    }

}
