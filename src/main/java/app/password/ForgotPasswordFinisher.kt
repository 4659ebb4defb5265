/*
 * Closes the forgot-password activity as soon as any string arrives, whatever its value.
 */
package app.password

import app.callback.SingleStringCallback
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity

class ForgotPasswordFinisher(val activity: ForgotPasswordActivity) : SingleStringCallback {
  override fun onSingleStringReceived(value: String) {
    activity.finish()
  }
}
