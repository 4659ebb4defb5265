/*
 * Observer body for alternate web settings that accepts each value and discards it.
 */
package app.profile2

import com.torritra.models.profile.WebSettings

object NoOpSettingsCallback : Function1<WebSettings?, Unit> {
    override fun invoke(webSettings: WebSettings?) {
        // Do nothing
    }
}
