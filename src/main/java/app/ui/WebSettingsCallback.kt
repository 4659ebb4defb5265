/*
 * Handles a successful web settings save from the language and timezone sheet, and does nothing
 * once the sheet is detached. It shows a toast, stores the 24-hour toggle per event, saves
 * language and timezone unless shouldRefresh is set, dismisses the sheet and sends "DISMISS" to
 * the listener. When the host is a BaseActivity, it then requests a state call and posts a
 * timezone-change event if the timezone changed. Last, it starts MainActivity and finishes the
 * current activity.
 */
package app.ui

import android.content.Intent
import com.torritra.ui.activity.BaseActivity
import app.models.ValueHolder
import app.profile2.LanguageTimezoneFragment
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.main.MainActivity
import config.EventConfig
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus

class WebSettingsCallback(val fragment: LanguageTimezoneBottomSheet) : Function1<WebSettings, Unit> {
    override fun invoke(settings: WebSettings) {
        // The require* calls below throw when the fragment is detached, which is why this returns
        // early.
        if (!fragment.isAdded) return

        (fragment.requireActivity() as BaseActivity<*>).showToast(fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG))

        AppPrefs.getInstance(fragment.requireContext())?.let { prefs ->
            val key = "IS_24_HOUR_FORMAT_${EventConfig.eventId}"
            prefs.putBoolean(key, fragment.binding.toggleSwitch.isChecked)
        }

        // Read before saveTimeZone runs, so the later check compares the previous timezone with
        // the chosen one.
        val currentTimezone = AppHelper.getTimeZoneName(fragment.requireContext())

        if (!fragment.shouldRefresh) {
            AppHelper.saveLanguageDefault(fragment.requireContext(), fragment.selectedLanguage)
            AppHelper.saveTimeZone(fragment.requireContext(), fragment.selectedTimezone?.name, fragment.selectedTimezone?.description)
        }

        fragment.bottomSheet.dismiss()
        fragment.listener?.onValueReceived("DISMISS")

        val activity = fragment.requireActivity()
        if (activity is BaseActivity<*>) {
            activity.requestStateCall(
                fragment.requireContext(),
                NetworkUtils.isConnected(fragment.requireContext()),
                EventConfig.eventId,
                true,
                LanguageTimezoneFragment::class.java.simpleName
            )

            // A null selection differs from any non-null stored name, so it also posts the event.
            if (currentTimezone != fragment.selectedTimezone?.name) {
                print("Change timezone = ${fragment.selectedTimezone?.name}")
                EventBus.getDefault().post(ValueHolder("CHANGE_IN_TIMEZONE_FORMAT"))
            }

            Intent(fragment.requireContext(), MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).also {
                    fragment.requireActivity().startActivity(it)
                }
            fragment.requireActivity().finish()
        }
    }
}
