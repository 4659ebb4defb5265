/*
 * Closes the sign-up screen when the string callback fires; the received string is ignored.
 */
package app.signup.listeners

import app.callback.SingleStringCallback

class SignUpFinishListener(activity: com.torritra.ui.activity.signup.SignUpActivity) :
    SingleStringCallback {
    private val activity: com.torritra.ui.activity.signup.SignUpActivity = activity

    override fun onSingleStringReceived(input: String) {
        activity.finish()
    }
}
