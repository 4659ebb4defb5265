/*
 * Everything goes through the continue button, and whether the password row (socialContainerFour)
 * is showing decides what it does. While the row is hidden, continue runs validateEmailInput; once
 * it shows, continue runs login. The server's answers arrive through the userViewModel streams
 * wired in onCreate. handleLoginResponse saves a login and either shows the single-device dialog
 * or goes straight to onLoginSuccess, which opens the next screen and finishes this one. The code,
 * sign-up and password screens are started for a result, and RESULT_OK from any of them ends this
 * screen too.
 */
package com.torritra.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import adapters.ConsentAdapter
import app.databinding.LoginActivityBinding
import app.login.listeners.AppUpdateHandler
import app.login.listeners.LoginErrorHandler
import app.login.listeners.LoginNavigationHandler
import app.login.listeners.LoginResponseHandler
import app.login.listeners.LoginResultCallback
import app.ui.SingleDeviceDialog
import app.util2.AppHelper
import app.util2.AppPrefs
import auth.LoginBaseActivity
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.onboarding.Language
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import config.EventConfig
import org.greenrobot.eventbus.EventBus

/**
 * The e-mail first login. The e-mail is checked with the server (users/check-email) and the
 * answer picks the way in (LoginNavigationHandler): the password field for a registered user with
 * a password, the code screen for a code-only user or an event that allows codes only, sign-up for
 * an unknown e-mail. A successful login is saved and leads to the main screen, or to onboarding
 * while the profile is incomplete; when the event allows one device and the user is signed in on
 * another, the single-device prompt comes first.
 */
class LoginActivity : LoginBaseActivity("LoginActivity"), View.OnClickListener {

    /**
     * Set in onCreate, so nothing may read it before setContentView has run there.
     */
    lateinit var binding: LoginActivityBinding

    /** The event picked in the event list of a multi-event build. */
    var selectedEvent: EventListItem? = null

    /** "YES" when the event lets users in with a one-time code only (from the state call). */
    var otpLoginFlag: String = "NO"

    /**
     * Handed to the code screen as IS_OTP_MAIL_SUPPORTED; it stays true unless something outside
     * this class changes it.
     */
    var isOtpMailSupported: Boolean = true

    /** The consents the user ticked, sent with the login and handed to the screens opened next. */
    var userConsents: ArrayList<HashMap<String, String>> = arrayListOf()

    var consentData: ConsentAdapter? = null

    /** Request code of the code, sign-up and password screens, which end this one on success. */
    val signUpRequestCode = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar takes the event's accent colour, and the icon colour below is chosen from
        // it.
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        val flags = window.decorView.systemUiVisibility
        // A dark status bar gets light icons, a light one dark icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Luminance runs from 0 to 1. Black (0) clears the light-bar flag so the icons are
            // light; white (1.0) sets it so the icons are dark; the cut is at 0.5.
            window.decorView.systemUiVisibility =
                if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding = DataBindingUtil.setContentView(this, R.layout.layout_login)

        if (intent.hasExtra("event")) {
            // Without the extra, selectedEvent stays null, and that null is what gets saved with
            // the login and handed on.
            selectedEvent = intent.getParcelableExtra("event")
        }

        // The password row, its options and the consents show once the e-mail and the event are known.
        binding.socialContainerFour.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.eventRecyclerView.visibility = View.GONE
        // Sign-in through social accounts is not offered.
        binding.relativeLogo.visibility = View.GONE
        binding.socialContainerOne.visibility = View.GONE
        binding.socialContainerTwo.visibility = View.GONE
        binding.socialContainerThree.visibility = View.GONE

        // Missing preferences count as off (hidden), while a missing key counts as on, because the
        // default is true.
        binding.eventListBinding.relativeContainer.visibility =
            if (AppPrefs.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) View.VISIBLE else View.GONE
        binding.eventListBinding.captionText.text = getString(R.string.POWERED_BY) + " Eventora"
        // The sheet row shows the name of the language currently saved.
        binding.bottomSheetLogo.captionText.text = AppHelper.getLanguageName(this)

        binding.submitButton.text = getString(R.string.CONTINUE)
        binding.titleText.text = getString(R.string.FORGOT_YOUR_PASSWORD)
        binding.descriptionText.text = getString(R.string.LOGIN_WITH_CODE)
        binding.submitButton.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.descriptionText.setOnClickListener(this)
        binding.bottomSheetLogo.root.setOnClickListener(this)
        binding.emailField.addTextChangedListener(InputWatcher())
        binding.passwordField.addTextChangedListener(InputWatcher())
        // The button stays disabled until InputWatcher sees text in the e-mail field.
        setLoginButtonEnabled(btnEnabled = false)

        // The handlers are wired before any request is made, so the answers of checkUser and login
        // are received by this screen.
        userViewModel.checkUserResponse.observe(this, LoginNavigationHandler(this))
        userViewModel.loginResult.observe(this, LoginResponseHandler(this))
        userViewModel.error.observe(this, LoginErrorHandler(this))

        // The state call fills stateCallResponse, and getSelectedConsents reads the event's
        // consents from it.
        requestStateCall(this, eventId = EventConfig.eventId, cameFrom = "LoginActivity")

        // The update check runs once per start of the app (the update sheet sets the flag).
        if (!Common.coverImageEnabled) {
            // The app-update answer goes to AppUpdateHandler for as long as this screen is
            // started.
            userViewModel.appUpdateResult.observe(this, AppUpdateHandler(this))
            val request = AppUpdateRequest()
            // A null versionName goes out as an empty string.
            request.appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
            request.deviceType = "ANDROID"
            // A multi-event build sends no event id, because no event is fixed yet at login.
            if (Store.defaultEventType != Store.EventType.MULTI.name) request.eventId = EventConfig.eventId
            // The organiser id must parse as an Int; toInt throws otherwise.
            request.organiserId = EventConfig.organiserId.toInt()
            userViewModel.fetchUserDetails(Request(Payload(request)))
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The consents are collected again on every press, so late ticks are included. A
            // hidden password row means the e-mail still needs checking.
            binding.submitButton.id -> {
                userConsents = getSelectedConsents()
                if (binding.socialContainerFour.visibility == View.VISIBLE) {
                    login()
                } else {
                    validateEmailInput()
                }
            }
            // Resetting the password needs no valid e-mail here.
            binding.titleText.id -> startActivity(Intent(applicationContext, ForgotPasswordActivity::class.java))
            binding.descriptionText.id -> {
                // Code login needs a well-formed e-mail first; otherwise the error shows under the
                // field and nothing opens.
                if (isEmailValid()) {
                    userConsents = getSelectedConsents()
                    val intent = Intent(applicationContext, LoginWithCodeActivity::class.java)
                    intent.putExtra("camefrom", "LoginActivity")
                    intent.putExtra("EmailData", binding.emailField.text.toString().trim())
                    intent.putExtra("UserConsentData", userConsents)
                    intent.putExtra("IS_OTP_MAIL_SUPPORTED", isOtpMailSupported)
                    intent.putExtra("event", selectedEvent)
                    // Started for a result so that onActivityResult can close this screen when the
                    // code screen succeeds.
                    startActivityForResult(intent, signUpRequestCode)
                }
            }
            binding.bottomSheetLogo.root.id -> {
                // The variable exists before the sheet does so the callback can dismiss it; the
                // callback only runs after the assignment.
                var sheet: app.ui.LanguageTimezoneBottomSheet? = null
                sheet = showBottomSheet { language: Language? ->
                    sheet?.dismiss()
                    // Compared before the caption is overwritten. Picking the language already
                    // shown saves it again but posts nothing and skips the state call.
                    val changed = binding.bottomSheetLogo.captionText.text.toString() != language?.nativeName
                    binding.bottomSheetLogo.captionText.text = language?.nativeName
                    AppHelper.saveLanguageDefault(this, language)
                    if (changed) {
                        // The chosen language is posted on the default EventBus, and the state
                        // call is asked for again.
                        EventBus.getDefault().post(language)
                        requestStateCall(this, true, EventConfig.eventId, false, "LoginActivity")
                    }
                }
            }
        }
    }

    /** Enables or disables the continue button; a request disables it until its answer comes. */
    fun setLoginButtonEnabled(btnEnabled: Boolean) {
        binding.submitButton.isEnabled = btnEnabled
        // A disabled button is shown at half opacity, an enabled one at full.
        binding.submitButton.alpha = if (btnEnabled) 1f else 0.5f
    }

    /**
     * Checks the e-mail typed and, when it is well formed, asks the server how this user signs
     * in. An empty or malformed e-mail is refused here, before any call.
     */
    fun validateEmailInput(): Boolean {
        if (!isEmailValid()) return false
        // Disabled so a second tap cannot send a second check while the first is pending; typing
        // enables it again through InputWatcher.
        setLoginButtonEnabled(btnEnabled = false)
        userViewModel.checkUser(Request(Payload(UserRequest(email = binding.emailField.text.toString().trim()))))
        return true
    }

    private fun isEmailValid(): Boolean {
        // Trimmed, so surrounding spaces neither fail the format check nor reach the server.
        val email = binding.emailField.text.toString().trim()
        // An empty e-mail and a malformed one get different messages. A null message means the
        // e-mail is valid and clears the error.
        val message = when {
            email.isEmpty() -> getString(R.string.INVALID_EMAIL)
            !AppHelper.isValidEmail(email) -> getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
            else -> null
        }
        binding.emailLayout.error = message
        return message == null
    }

    private fun login() {
        val password = binding.passwordField.text.toString()
        // A password of only spaces is refused. Any other password is sent untrimmed, exactly as
        // typed.
        if (password.trim().isEmpty()) {
            binding.passwordLayout.error = getString(R.string.PASSWORD_REQUIRED)
            return
        }
        binding.passwordLayout.error = null
        // The e-mail is checked again because the field can still be edited after the password row
        // appears.
        if (!isEmailValid()) return
        setLoginButtonEnabled(btnEnabled = false)
        val request = UserRequest(
            email = binding.emailField.text.toString().trim(),
            password = password,
            deviceToken = AppPrefs.getInstance(this)?.getString("DeviceToken", ""),
            deviceName = Build.MODEL,
            appType = "ANDROID"
        )
        // Consents are attached only when at least one is ticked; otherwise the request keeps
        // UserRequest's own value.
        if (userConsents.isNotEmpty()) request.userConsents = userConsents
        userViewModel.submitUserRequest(Request(Payload(request)))
    }

    /** The consents of the event's GDPR settings that the user ticked, as the server takes them. */
    private fun getSelectedConsents(): ArrayList<HashMap<String, String>> {
        // Only consents marked "YES" that have an id are kept. For example, two of three ticked
        // with one id null gives a single entry. Before the state call answers, the list is empty.
        val selected = arrayListOf<HashMap<String, String>>()
        stateCallResponse?.gdpr?.userConsent?.forEach { consent ->
            if (consent.isSelected == "YES" && consent.id != null) {
                selected.add(hashMapOf("id" to consent.id, "isSelected" to "YES"))
            }
        }
        return selected
    }

    /**
     * A login answer: saved, then the single-device prompt when the event allows one device and
     * the user is signed in elsewhere (it ends in LoginResultCallback), else straight on.
     */
    fun handleLoginResponse(loginResponse: LoginResponse?, autoLogin: Boolean) {
        if (loginResponse == null) return
        // The user is saved before either branch, so both the dialog and the direct path start
        // from a stored login.
        AppHelper.saveLoggedInUser(this, loginResponse, selectedEvent)
        // Missing preferences or a missing key both count as the one-device rule being off.
        val singleDevice = AppPrefs.getInstance(this)?.getBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", false) == true
        // A null multipleDeviceLoggedIn counts as not signed in elsewhere.
        if (singleDevice && loginResponse.multipleDeviceLoggedIn == true) {
            val dialog = SingleDeviceDialog()
            dialog.accessToken = loginResponse.accessToken ?: ""
            dialog.actionListener = LoginResultCallback(this, loginResponse, autoLogin)
            // Not cancelable, so the prompt can only end through one of its own actions.
            dialog.isCancelable = false
            dialog.show(supportFragmentManager, SingleDeviceDialog.TAG)
        } else {
            onLoginSuccess(loginResponse, autoLogin)
        }
    }

    /** Marks the user logged in and opens onboarding while the profile is incomplete, else the main screen. */
    fun onLoginSuccess(response: LoginResponse, autoLogin: Boolean) {
        AppPrefs.getInstance(this)?.putBoolean("IsLoggedIn", true)
        // The timezone sheet is flagged to show after a manual login but not after an automatic
        // one.
        AppPrefs.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", !autoLogin)
        // The comparison ignores case, so "no" also leads to onboarding. A null value or any other
        // value leads to the main screen.
        val next = if (response.onboardingDone.equals("NO", true)) OnBoardingActivity::class.java else MainActivity::class.java
        startActivity(Intent(applicationContext, next))
        // Finishing keeps back from returning to the login screen.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code, sign-up and password screens go on to the main screen themselves.
        if (requestCode == signUpRequestCode && resultCode == Activity.RESULT_OK) {
            // A cancelled or failed result leaves this screen open so the user can try again.
            finish()
        }
    }

    private inner class InputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // Every edit clears both errors and recomputes the button. The e-mail must be
            // non-blank, and once the password row shows, the password must be too. The format is
            // only checked on tap, so "a@b" with the row hidden already enables the button.
            binding.emailLayout.error = null
            binding.passwordLayout.error = null
            val passwordShown = binding.socialContainerFour.visibility == View.VISIBLE
            setLoginButtonEnabled(
                binding.emailField.text.toString().isNotBlank() &&
                    (!passwordShown || binding.passwordField.text.toString().isNotBlank())
            )
        }
    }
}
