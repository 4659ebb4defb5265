/*
 * Forwards each Facebook login result to the owner's listener. An error is printed and then
 * reported as a cancel. The listener must be set before any result arrives, or the !! throws.
 */
package facebook

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val owner: FacebookLogin) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        this.owner.listener!!.onSuccess()
    }

    override fun onCancel() {
        this.owner.listener!!.onCancel()
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        this.owner.listener!!.onCancel()
    }
}
