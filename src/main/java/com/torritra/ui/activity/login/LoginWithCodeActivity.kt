/*
 * Runs a screen where the user signs in with a one-time code sent by email. It reads the email and
 * options from the launching intent, themes the status bar and footer, and then either sends the
 * code email or, when opened from the change-password flow, requests a login code. The typed code
 * is submitted from onClick, either as a password or as an OTP login with the device token and any
 * consents. Outcomes arrive through observers on the view model's LiveData, and
 * handleLoginResponse stores the user and routes onward. Common.timeoutMillis and
 * Common.coverImageLoading carry a running resend countdown into a new instance of this screen, so
 * it resumes instead of sending another code.
 */
package com.torritra.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.analytics2.AnalyticsTracker
import app.login.listeners.ChangePasswordCallback
import auth.LoginBaseActivity
import app.login.listeners.LoginWithCodeResultCallback
import app.login.listeners.LoginResponseObserver
import app.callback.StateCallResponseCallback
import app.click.ClickDispatcher2
import app.click.ClickHandler
import androidx.core.graphics.ColorUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.constants.Common
import com.torritra.enumeration.LoginType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.StateCallResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.user.UserViewModel
import config.EventConfig
import app.databinding.StandardTextFieldBinding
import app.ui.LanguageTimezoneBottomSheet
import org.greenrobot.eventbus.EventBus
import app.feed.ApiResponseObserver
import androidx.lifecycle.Observer
import network.NetworkUtils
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable
import app.util2.AppHelper
import app.util2.AppPrefs

class LoginWithCodeActivity : LoginBaseActivity(), View.OnFocusChangeListener,
    View.OnClickListener {

    /**
     * Scoped to this activity by viewModels(). Its error, loginResult and requestResult LiveData
     * are observed with this activity as lifecycle owner.
     */
    val viewModel: UserViewModel by viewModels()
    lateinit var binding: StandardTextFieldBinding
    private val disposables = CompositeDisposable()
    /**
     * Keeps the login observers from being added again on every submit. A separate flag covers the
     * send-code observers, because each path registers a different pair.
     */
    private var observersRegistered: Boolean = false
    private var otpObserversRegistered: Boolean = false
    var email = ""
    /**
     * Filled only from the "UserConsentData" extra. It is attached to the OTP login request only
     * when non-empty.
     */
    var userConsents: ArrayList<HashMap<String, String>> = arrayListOf()
    var isCodeRequested = false
    /**
     * Defaults to true. When false, startResendTimer does nothing, so no countdown text ever
     * appears.
     */
    var isOtpMailSupported = true
    private var eventItem: EventListItem? = null
    /**
     * Stops handleLoginResponse from opening SetPasswordActivity twice. onResume clears it, so a
     * return to this screen allows navigation again.
     */
    var isNavigatingToSetPassword: Boolean = false
    /**
     * Matched in onActivityResult against the SetPasswordActivity launched from the
     * change-password path.
     */
    val requestCodeResult = 101
    /**
     * The value "ChangePasswordActivity" selects the change-password behaviour in onCreate,
     * onClick and handleLoginResponse.
     */
    var cameFrom = ""
    private var bottomSheet: LanguageTimezoneBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // True when the accent colour is dark, with luminance under 0.5. For example, black has
        // luminance 0 and therefore gets light icons.
        val isWindowLightColor =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        var flags = window.decorView.systemUiVisibility
        // Dark status bar background gets light icons, light background gets dark icons
        flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isWindowLightColor) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        } else {
            flags
        }
        window.decorView.systemUiVisibility = flags

        binding = DataBindingUtil.setContentView(this, R.layout.layout_login_with_code)

        if (intent.extras != null) {
            // toString turns a missing extra into the text "null" rather than a null value.
            email = intent.extras?.getString("EmailData").toString()

            if (intent.extras?.containsKey("UserConsentData") == true) {
                userConsents = intent.extras?.getSerializable("UserConsentData") as ArrayList<HashMap<String, String>>
            }

            if (intent.extras?.containsKey("IS_OTP_MAIL_SUPPORTED") == true) {
                // Falls back to true if the lookup yields null.
                isOtpMailSupported = intent.extras?.getBoolean("IS_OTP_MAIL_SUPPORTED") ?: true
            }

            cameFrom = intent.extras?.getString("camefrom").toString()

            if (intent.extras?.containsKey("event") == true)
                eventItem = intent.getParcelableExtra("event")
        }

        // The resend link starts dimmed and untappable, and stays that way until a countdown ends.
        setResendEnabled(false)

        binding.footerLayout.imageView.setColorFilter(
            HDSThemeColorHelper.getAccentColorWithAlpha(
                this,
                0
            )
        )

        binding.imageView.setImageResource(R.drawable.ic_back_arrow)

        if (AppPrefs.AppPrefsProvider.getInstance(this)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
        ) {
            binding.footerLayout.relativeContainer.visibility = View.VISIBLE
        } else {
            binding.footerLayout.relativeContainer.visibility = View.GONE
        }
        binding.footerLayout.captionText.setText(getString(R.string.POWERED_BY) + " Eventora")

        HDSThemeColorHelper.getThemeColor(this, getString(R.string.ACCENT_COLOR), 30)
        // This second check sets the final state. With branding off, the footer becomes INVISIBLE,
        // which keeps its space in the layout.
        if (AppPrefs.AppPrefsProvider.getInstance(this)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
        ) {
            binding.footerLayout.relativeContainer.visibility = View.VISIBLE
        } else {
            binding.footerLayout.relativeContainer.visibility = View.INVISIBLE
        }
        // Builds an HTML anchor whose href is the resend label itself. linkifyHtml gets a
        // ChangePasswordCallback to handle taps on it.
        val web = getString(R.string.DIDNOT_RECEIVE_CODE) + " <a href='" +
                getString(R.string.RESEND_OTP) + "'>" +
                getString(R.string.RESEND_OTP) + "</a>"

        if (isMultiskinSupported())
            binding.bodyTextThree.setTextColor(HDSThemeColorHelper.getPrimaryFontColor(this))
        AppHelper.linkifyHtml(
            binding.bodyTextThree,
            web,
            ChangePasswordCallback(this),
            this
        )


        binding.frameLayout.setOnClickListener(ClickDispatcher2(9, this))
        binding.bodyTextTwo.setOnClickListener(ClickHandler(12, this))
        binding.bodyTextThree.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.bodyTextTwo.setOnClickListener(this)
        binding.headerLayout.constraintRoot.setOnClickListener(this)

        // The state call decides whether the language picker header is shown. It appears only with
        // more than one supported language, so two languages show it. A null list, an empty list,
        // a single language or an error all hide it.
        requestStateCall(this, eventId = EventConfig.eventId, cameFrom = "LoginActivity", responseCallback = object : StateCallResponseCallback {
            override fun onStateResponse(response: StateCallResponse?) {
                if (response?.supportedLanguages == null || response.supportedLanguages.isNullOrEmpty()) {
                    binding.headerLayout.constraintRoot.isVisible = false
                }else{
                    response?.let {
                        if ((it.supportedLanguages?.size ?: 0) > 1) {
                            binding.headerLayout.constraintRoot.isVisible = true
                        }else{
                            binding.headerLayout.constraintRoot.isVisible = false
                        }
                    }
                }
            }

            override fun onError() {
                binding.headerLayout.constraintRoot.isVisible = false
            }
        })

        // The change-password path hides bodyTextTwo, which otherwise closes the screen, and
        // requests a code at once with its own observers. The other path acts only with an email.
        // With Common.coverImageLoading set, it resumes the carried-over countdown without sending
        // again.
        if (cameFrom == "ChangePasswordActivity") {
            binding.bodyTextTwo.visibility = View.GONE
            viewModel.error.observe(this, LoginResponseObserver(0, this))
            viewModel.loginResult.observe(this, Observer(LoginWithCodeResultCallback(this)))
            requestLoginCode()
        } else {
            if (email.isNotEmpty()) {
                if (!Common.coverImageLoading)
                    sendOtpLogin()
                else startResendTimer()
            }
        }
    }

    /**
     * Order: the flag is set, then the request goes out with an empty payload, then the countdown
     * starts.
     */
    fun requestLoginCode() {
        isCodeRequested = true
        viewModel.requestLoginCode(Request(Payload<UserRequest>()))
        startResendTimer()
    }

    override fun onDestroy() {
        // Disposables are cleared before the superclass tears the activity down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        isNavigatingToSetPassword = false
    }

    /**
     * Disabled means half opacity and no taps; enabled restores full opacity.
     */
    fun setResendEnabled(enabled: Boolean) {
        if (!enabled)
            binding.bodyTextThree.alpha = 0.5f
        else binding.bodyTextThree.alpha = 1f
        binding.bodyTextThree.isEnabled = enabled
        binding.bodyTextThree.isClickable = enabled
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.actionButton.id -> {
                // The input is trimmed, and empty or blank input is ignored without feedback.
                val otp = binding.textField.text.toString().trim()

                when {
                    otp.isEmpty() -> {

                    }
                    else -> {


                        // The keyboard is hidden before the request is sent.
                        val imm: InputMethodManager =
                            view!!.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(view.windowToken, 0)

                        when (cameFrom) {
                            "ChangePasswordActivity" -> {
                                // On the change-password path, the typed text is sent as the
                                // password of a set-password request.
                                viewModel.setPassword(Request(Payload(UserRequest(password = otp))))
                            }
                            else -> {
                                val analyticsTracker = AnalyticsTracker()
                                analyticsTracker.initialize(this, application)
                                val amplitudeObject = JSONObject()
                                val bundle = Bundle()
                                AnalyticsTracker().trackEvent(
                                    this,
                                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                    "continue with login code",
                                    this::class.java.simpleName,
                                    bundle,
                                    amplitudeObject
                                )
                                // The OTP login request carries the email, the OTP mode, the typed
                                // code and the device token stored in preferences.
                                val userRequest = UserRequest()
                                userRequest.email = email
                                userRequest.mode = LoginType.OTP.toString()
                                userRequest.otp = otp
                                userRequest.deviceToken = AppPrefs.AppPrefsProvider.getInstance(applicationContext)?.getString("DeviceToken", "")
                                if (userConsents.isNotEmpty()) {
                                    userRequest.userConsents = userConsents
                                }
                                // The current network availability goes along, so the view model
                                // can act on it.
                                viewModel.refreshUser(Request(Payload(userRequest)), NetworkUtils.isNetworkAvailable(this))
                                // The observers are attached after the first request. Later
                                // submits reuse them, so a result is not handled twice.
                                if (!observersRegistered) {
                                    observersRegistered = true
                                    viewModel.loginResult.observe(this, app.chat.ResponseObserver(1, this))
                                    viewModel.error.observe(this, app.feed.ResponseObserver(2, this))
                                }
                            }
                        }
                    }
                }
            }
            // Resend. The change-password path requests a login code again, which also restarts
            // the countdown. Otherwise the code email is sent again.
            binding.bodyTextThree.id -> {
                if (cameFrom == "ChangePasswordActivity") {
                    requestLoginCode()
                } else {
                    sendOtpLogin()
                }
            }
            binding.bodyTextTwo.id -> {
                // Clears the carried-over countdown flag so a later visit starts fresh, then
                // closes the screen.
                Common.coverImageLoading = false
                finish()
            }
            binding.bodyTextThree.id -> {
                startResendTimer()
            }
            binding.headerLayout.constraintRoot.id -> {
                // The sheet is kept in a field so the selection callback can dismiss it. The
                // header text is compared before it is overwritten, so the language event is
                // posted only when the choice actually changed. The state call is then refreshed
                // either way.
                bottomSheet = showBottomSheet { language: Language? ->
                    bottomSheet?.dismiss()
                    var compareBaseLangWithAnyOther = binding.headerLayout.captionText.text.toString() == language?.nativeName
                    binding.headerLayout.captionText.text = language?.nativeName
                    AppHelper.saveLanguageDefault(this, language)
                    if (!compareBaseLangWithAnyOther) {
                        EventBus.getDefault().post(language)
                    }
                    requestStateCall(this, NetworkUtils.isNetworkAvailable(this.applicationContext), EventConfig.getEventId(), true, "LoginActivity")
                }
            }
        }
    }

    /**
     * Does nothing unless OTP mail is supported. Otherwise it swaps the resend link for the
     * countdown text in the accent colour.
     */
    fun startResendTimer() {
        if (isOtpMailSupported) {
            binding.bodyTextOne.visibility = View.VISIBLE
            binding.bodyTextOne.setTextColor(
                HDSThemeColorHelper.getAccentColorWithAlpha(
                    this,
                    0
                )
            )

            binding.bodyTextThree.visibility = View.GONE
            setResendEnabled(false)
            // A carried-over countdown keeps its remaining time; otherwise the countdown starts at
            // 30 s. For example, if 12,000 ms remained and coverImageLoading is still set, the new
            // timer runs about 12 s.
            if (!Common.coverImageLoading)
                Common.timeoutMillis = 30000L
            object : CountDownTimer(Common.timeoutMillis, 1000L) {
                override fun onFinish() {
                    setResendEnabled(true)
                    binding.bodyTextOne.visibility = View.GONE
                    binding.bodyTextThree.visibility = View.VISIBLE
                    Common.coverImageLoading = false
                }

                override fun onTick(millisUntilFinished: Long) {
                    // The remaining time is stored on every tick so that another instance can
                    // resume from it. For example, 25,400 ms gives seconds = 25, shown after "0:".
                    Common.timeoutMillis = millisUntilFinished
                    val seconds = millisUntilFinished / 1000
                    // A final tick under 1,000 ms gives 0 seconds. In that case the link is
                    // restored here, repeating what onFinish does.
                    if (seconds > 0) {
                        binding.bodyTextOne.text =
                            getString(R.string.RESEND_LOGIN_CODE_IN)
                                .plus(" 0:" + AppHelper.formatLong(seconds))
                    } else {
                        setResendEnabled(true)
                        binding.bodyTextOne.visibility = View.GONE
                        binding.bodyTextThree.visibility = View.VISIBLE
                        Common.coverImageLoading = false
                    }
                }
            }.start()
        }
    }

    /**
     * Asks the view model to email a login code to the stored address.
     */
    fun sendOtpLogin() {
        viewModel.postUserRequest(
            Request(
                Payload(
                    UserRequest(
                        email = email,
                        isOtpLogin = true
                    )
                )
            )
        )
        // The observers are added only on the first call, so a resend reuses the same pair for
        // this lifecycle owner.
        if (!otpObserversRegistered) {
            otpObserversRegistered = true
            viewModel.requestResult.observe(this, ApiResponseObserver(1, this))
            viewModel.error.observe(this, LoginResponseObserver(0, this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only for an OK result from the SetPasswordActivity started with requestCodeResult.
        // It clears the countdown flag and returns this activity's own intent as the result data.
        if (requestCode == requestCodeResult && resultCode == Activity.RESULT_OK) {
            Common.coverImageLoading = false
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * A null response is ignored. The user is saved together with any event item. When
     * RESTRICT_LOGIN is on, the user is marked logged in, MainActivity opens and this screen
     * finishes. Otherwise SetPasswordActivity opens. The change-password path waits for its result
     * in onActivityResult, while other paths finish immediately.
     */
    fun handleLoginResponse(t: LoginResponse?) {
        t?.run {
            AppHelper.saveLoggedInUser(this@LoginWithCodeActivity, t, eventItem)

            if (AppPrefs.AppPrefsProvider.getInstance(this@LoginWithCodeActivity)?.getBoolean(
                    "RESTRICT_LOGIN",
                    false
                ) == true
            ) {

                AppPrefs.AppPrefsProvider.getInstance(this@LoginWithCodeActivity)!!.putBoolean("IsLoggedIn", true)
                Common.coverImageLoading = false
                val intent = Intent(applicationContext, MainActivity::class.java)
                setResult(Activity.RESULT_OK, intent)
                startActivity(intent)
                finish()
            } else {
                if (!isNavigatingToSetPassword) {
                    isNavigatingToSetPassword = true

                    val intent = Intent(applicationContext, SetPasswordActivity::class.java)
                    intent.putExtra("camefrom", cameFrom)
                    if (cameFrom == "ChangePasswordActivity") {
                        startActivityForResult(intent, requestCodeResult)
                    } else {
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }
}
