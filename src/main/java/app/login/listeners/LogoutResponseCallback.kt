/*
 * Runs once a logout request returns, whatever the outcome. It ends the session, finishes any
 * picture-in-picture video, disconnects the socket, closes the task's activities and opens
 * LoginActivity marked as coming from logout.
 */
package app.login.listeners

import android.content.Intent
import android.os.Build
import app.socket.SocketAuth
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.SetPasswordActivity

class LogoutResponseCallback(private val activity: SetPasswordActivity) : (CommonResponse<*>) -> Unit {

    override fun invoke(response: CommonResponse<*>) {
        activity.dismissProgress()
        activity.clearSession()
        activity.logoutUser()
        // Picture-in-picture exists only from Android O, so the finish broadcast is sent only
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val pipControlIntent = Intent().apply {
                action = "pip_video_control"
                putExtra("control_type", "FINISH_PIP")
            }
            activity.sendBroadcast(pipControlIntent)
        }
        activity.getSocketViewModel().disconnectSocket()
        SocketAuth.socket = null
        // finishAffinity closes this activity's task stack; the login screen is then started from
        // the finishing activity.
        activity.finishAffinity()

        Intent(activity, LoginActivity::class.java).apply {
            putExtra("IS_FROM_LOGOUT", true)
        }.also { intent -> activity.startActivity(intent) }
    }
}
