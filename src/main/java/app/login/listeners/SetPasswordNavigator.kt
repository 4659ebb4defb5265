/*
 * Opens the set-password screen at most once while the activity's isNavigatingToSetPassword flag
 * stays set, and forwards cameFrom to it.
 */
package app.login.listeners

import android.content.Intent
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity

class SetPasswordNavigator(val activity: LoginWithCodeActivity) {
    fun openSetPassword() {
        if (!activity.isNavigatingToSetPassword) {
            activity.isNavigatingToSetPassword = true
            val ii = Intent(activity.applicationContext, SetPasswordActivity::class.java)
            ii.putExtra("camefrom", activity.cameFrom)
            // Coming from change-password, this screen stays open and waits for a result;
            // otherwise it starts the new screen and finishes itself.
            if (activity.cameFrom == "ChangePasswordActivity") {
                activity.startActivityForResult(ii, activity.requestCodeResult)
            } else {
                activity.startActivity(ii)
                activity.finish()
            }
        }
    }
}
