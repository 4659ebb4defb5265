/*
 * Stores the chat-tagging flag from a settings response in app preferences. False is written
 * whenever the success data or the flag is missing, and the error part of the response is never
 * checked.
 */
package app.main.callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.tagging.TagSettingsResponse
import com.torritra.ui.activity.main.MainActivity
import app.util2.AppPrefs

class TaggingSettingsHandler(val activity: MainActivity) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(responseData: CommonResponse<*>) {
        AppPrefs.AppPrefsProvider.getInstance(activity)?.putBoolean(
            "TAGGING_ENABLED",
            (responseData.success?.data as TagSettingsResponse?)?.isChatTagging ?: false
        )
    }
}
