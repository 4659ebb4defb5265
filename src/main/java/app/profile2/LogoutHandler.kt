package app.profile2

import android.content.Intent
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.BaseActivity
import app.socket.SocketAuth

/**
 * Handles logout response and performs necessary cleanup and redirection.
 *
 * On successful logout:
 * - Logs the hosting ProfileActivity out (clears the stored session), if any
 * - Disconnects socket connection
 * - Clears activity back stack
 * - Redirects to login screen with logout flag
 *
 * @property fragment The SettingsGeneralFragment hosting the logout handler
 */
internal class LogoutHandler(
    private val fragment: SettingsGeneralFragment
) : Function1<CommonResponse<Any>?, Unit> {
    
    override fun invoke(response: CommonResponse<Any>?) {
        // Cleanup and redirection run only when the response has no error, including when the
        // response itself is null.
        if (response?.error == null) {
            val activity = fragment.requireActivity()
            
            if (fragment.activity is ProfileActivity) {
                (fragment.activity as ProfileActivity).logoutUser()
            }
            
            // The hosting activity must be a BaseActivity; otherwise this cast throws before
            // logout completes.
            val baseActivity = activity as BaseActivity<*>
            baseActivity.getSocketViewModel().disconnectSocket()
            // The shared socket reference is cleared after disconnecting so a later session cannot
            // reuse it.
            SocketAuth.socket = null
            
            // The whole task is finished before the login screen starts, so back does not return
            // into the logged-out app.
            activity.finishAffinity()
            
            val intent = Intent(activity, LoginActivity::class.java).apply {
                putExtra("IS_FROM_LOGOUT", true)
            }
            activity.startActivity(intent)
        }
    }
}
