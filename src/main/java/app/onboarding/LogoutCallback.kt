/*
 * Completes logout by dismissing progress, disconnecting the tracker, logging the user out,
 * disconnecting and clearing the socket, finishing this and lower activities in the task, then
 * opening LoginActivity with IS_FROM_LOGOUT set to true.
 */
package app.onboarding

import android.content.Intent
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import app.socket.SocketAuth

class LogoutCallback(private val activity: OnBoardingActivity) : (CommonResponse<*>?) -> Unit {
    override fun invoke(it: CommonResponse<*>?) {

        activity.dismissProgress()
        activity.disconnectTracker()
        activity.logoutUser()
        activity.getSocketViewModel().disconnectSocket()
        SocketAuth.socket = null
        activity.finishAffinity()
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("IS_FROM_LOGOUT", true)

        activity.startActivity(intent)
    }


}
