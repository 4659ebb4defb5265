/*
 * Handles a language-list response for the profile sections screen. Any response with a null error
 * counts as success: its payload is cast to Languages and the language list goes to the given
 * sink. Otherwise the message from CommonHelpers is shown as a toast over the activity's decor
 * view.
 */
package app.listeners2

import android.view.ViewGroup
import app.callback.LanguagesCallback
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Languages
import com.torritra.ui.activity.profile.ProfileSectionsActivity

internal class LanguageListCallback(
    private val languageSink: LanguagesCallback,
    private val activity: ProfileSectionsActivity
) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            val data = (response.success?.data as Languages?)
            languageSink.onLanguagesLoaded(data?.languageList!!)
        } else {
            val msg = CommonHelpers.getErrorMessage(response)
            AppHelper.showToastDefault(activity, msg, activity.window.decorView as ViewGroup, 3000, false, 48)
        }
    }
}
