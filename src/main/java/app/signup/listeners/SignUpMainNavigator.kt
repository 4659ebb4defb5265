/*
 * Leaves sign-up for the main screen, setting the SHOW_TIMEZONE_BOTTOMSHEET preference before
 * starting it.
 */
package app.signup.listeners

import android.content.Intent
import app.util2.AppPrefs
import com.torritra.ui.activity.main.MainActivity

class SignUpMainNavigator(private val activity: com.torritra.ui.activity.signup.SignUpActivity) {
    fun navigateToMain() {
        val mainIntent = Intent(activity.applicationContext, MainActivity::class.java)
        val prefs = AppPrefs.AppPrefsProvider.getInstance(activity)
        // Skipped when getInstance returns null.
        prefs?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true)
        activity.startActivity(mainIntent)
        // Finishing removes sign-up from the back stack, so Back from the main screen does not
        // return here.
        activity.finish()
    }
}
