/*
 * Applies a live-status response to the main activity. Notification and chat counts control two
 * badge layouts, and three live flags are written to app preferences. Each badge whose count is
 * above zero gets a rounded background from the accent and primary theme colours and shows the
 * formatted count. Otherwise the badge is hidden, including when the count or the whole response
 * is missing. An error response instead shows a toast and leaves the badges and preferences as
 * they were.
 */
package app.main.callbacks

import android.view.View
import android.view.ViewGroup
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.ui.activity.main.MainActivity
import app.util2.AppHelper
import app.util2.AppPrefs

class LiveStatusCallback(val activity: MainActivity) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(responseData: CommonResponse<*>) {
        if (responseData.error == null) {
            // A missing success block gives null here, and every later read then falls back to
            // zero or false.
            val callResponse = responseData.success?.data as LiveStatusCallResponse?
            if ((callResponse?.count?.notificationCount ?: 0) > 0) {
                // The background is rebuilt on each update from the theme colours that apply at
                // that moment.
                activity.binding.footerLayout.background = HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.instance.getThemeColor(activity, activity.getString(R.string.ACCENT_COLOR)),
                    activity.resources.getDimension(R.dimen._500sdp),
                    1,
                    HDSThemeColorHelper.instance.getThemeColor(activity, activity.getString(R.string.PRIMARY_COLOR)),
                    1
                )
                activity.binding.footerLayout.visibility = View.VISIBLE
                // This !! cannot fail, because the branch is entered only when the count is
                // present and above zero.
                activity.binding.footerText.text = AppHelper.instance.formatInt(callResponse?.count?.notificationCount!!)
            } else {
                activity.binding.footerLayout.visibility = View.GONE
            }

            // The chat count controls the header badge on its own, so either badge can be shown
            // without the other.
            if ((callResponse?.count?.chatCount ?: 0) > 0) {
                activity.binding.headerLayout.background = HelperFunctionality.getCornerDrawable(
                    HDSThemeColorHelper.instance.getThemeColor(activity, activity.getString(R.string.ACCENT_COLOR)),
                    activity.resources.getDimension(R.dimen._500sdp),
                    1,
                    HDSThemeColorHelper.instance.getThemeColor(activity, activity.getString(R.string.PRIMARY_COLOR)),
                    1
                )
                activity.binding.headerLayout.visibility = View.VISIBLE
                activity.binding.captionText.text = AppHelper.instance.formatInt(callResponse?.count?.chatCount!!)
            } else {
                activity.binding.headerLayout.visibility = View.GONE
            }
            // All three flags are written on every successful response, so the preferences always
            // reflect the latest status.
            val prefs = AppPrefs.AppPrefsProvider.getInstance(activity)
            // A missing flag is stored as false rather than left unchanged, so an earlier true
            // value does not linger.
            if (callResponse?.agendaIsLive != null) {
                prefs?.putBoolean("AGENDA_IS_LIVE", callResponse.agendaIsLive!!)
            } else {
                prefs?.putBoolean("AGENDA_IS_LIVE", false)
            }

            if (callResponse?.roomIsLive != null) {
                prefs?.putBoolean("ROOM_IS_LIVE", callResponse.roomIsLive!!)
            } else {
                prefs?.putBoolean("ROOM_IS_LIVE", false)
            }

            if (callResponse?.isLoungeLive != null) {
                prefs?.putBoolean("LOUNGE_IS_LIVE", callResponse.isLoungeLive!!)
            } else {
                prefs?.putBoolean("LOUNGE_IS_LIVE", false)
            }

        } else {
            // Falls back to a generic message when the error carries none.
            val message = responseData.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
            AppHelper.instance.showToastDefault(
                    activity, message, activity.window.decorView as ViewGroup, 3000, false,
                    48
            )
        }
    }
}
