/*
 * Routes the login screen from a login-check response. On success it clears checkUserResponse and
 * saves whether OTP login is restricted. It then opens LoginWithCodeActivity, shows the password
 * fields, re-runs email validation or opens SignUpActivity, driven by otpLoginFlag and the
 * response's registration fields. An error response is toasted instead. Any non-null response ends
 * with the login button disabled, and a null response is ignored.
 */
package app.login.listeners

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.signup.SignUpActivity

class LoginNavigationHandler(
    private val activity: LoginActivity
) : Function1<CommonResponse<*>?, Unit> {

    override fun invoke(response: CommonResponse<*>?) {
        if (response != null) {
            if (response.error == null) {
                activity.userViewModel.checkUserResponse.value = null
                // Null data leaves control null; the preference below stores RESTRICT_LOGIN as
                // true only when otpLoginFlag is exactly "YES", and any other value, including
                // null, stores false.
                val control = response.success?.data as LoginResponse?
                AppPrefs.AppPrefsProvider.getInstance(activity)
                    ?.putBoolean("RESTRICT_LOGIN", activity.otpLoginFlag == "YES")
                // A missing flag counts as unsupported, and this value goes to
                // LoginWithCodeActivity in both OTP paths.
                activity.isOtpMailSupported = control?.isOtpMailSupported ?: false

                // With otpLoginFlag "YES" the response's registration fields are never read; the
                // user goes straight to code entry with the trimmed email, the consents and the
                // selected event.
                if (activity.otpLoginFlag == "YES") {
                    val intent = Intent(activity.applicationContext, LoginWithCodeActivity::class.java)
                    intent.putExtra("camefrom", "LoginActivity")
                    intent.putExtra("UserConsentData", activity.userConsents)
                    intent.putExtra("EmailData", activity.binding.emailField.text.toString().trim())
                    intent.putExtra("IS_OTP_MAIL_SUPPORTED", activity.isOtpMailSupported)
                    if (Store.defaultEventType == Store.EventType.MULTI.name) {
                        intent.putExtra("event", activity.selectedEvent)
                    }
                    intent.putExtra("event", activity.selectedEvent)
                    // The result returns to the activity under signUpRequestCode, as with the
                    // other two launches.
                    activity.startActivityForResult(intent, activity.signUpRequestCode)
                } else {
                    // A registered user with password login sees the password container and title,
                    // one with OTP login opens code entry, and one with neither falls back to
                    // validateEmailInput.
                    if (control!!.isRegister!!) {
                        if (control.isPassword!!) {
                            activity.binding.socialContainerFour.visibility = View.VISIBLE
                            activity.binding.titleText.visibility = View.VISIBLE
                        } else if (control.isOTP!!) {
                            val intent = Intent(activity.applicationContext, LoginWithCodeActivity::class.java)
                            intent.putExtra("IS_OTP_MAIL_SUPPORTED", activity.isOtpMailSupported)
                            intent.putExtra("UserConsentData", activity.userConsents)
                            intent.putExtra("EmailData", activity.binding.emailField.text.toString().trim())
                            if (Store.defaultEventType == Store.EventType.MULTI.name) {
                                intent.putExtra("event", activity.selectedEvent)
                            }
                            activity.startActivityForResult(intent, activity.signUpRequestCode)
                        } else {
                            activity.validateEmailInput()
                        }
                    } else {
                        // An unregistered email goes to sign-up with the trimmed email prefilled
                        // and the consents attached.
                        val intent = Intent(activity.applicationContext, SignUpActivity::class.java)
                        intent.putExtra("EmailData", activity.binding.emailField.text.toString().trim())
                        intent.putExtra("UserConsentData", activity.userConsents)
                        if (Store.defaultEventType == Store.EventType.MULTI.name) {
                            intent.putExtra("event", activity.selectedEvent)
                        }
                        activity.startActivityForResult(intent, activity.signUpRequestCode)
                    }
                }
            } else {
                // A null error message toasts an empty string.
                val message: String = response.error!!.message ?: ""
                AppHelper.showToastMessage(
                    activity, message, activity.window.decorView as ViewGroup,
                    3000, true
                )
            }
            activity.setLoginButtonEnabled(btnEnabled = false)
        }
    }
}
