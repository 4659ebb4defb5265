/*
 * Runs an account sign-up screen. It reads a prefilled e-mail, consent data and an edit flag from
 * the launching intent, then checks five text fields in a fixed order. If they pass, it sends a
 * sign-up request through the user view model's repository. The result travels through an RxJava
 * chain into LoginObserver, and the screen reacts through success and error handlers observing the
 * view model's LiveData. A header language picker appears only when the state call reports more
 * than one supported language. Rx subscriptions are disposed in onDestroy.
 */
package com.torritra.ui.activity.signup

import app.analytics2.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Observer
import app.callback.StateCallResponseCallback
import androidx.core.graphics.ColorUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.UserRequest
import com.torritra.models.statecall.StateCallResponse
import androidx.core.content.ContextCompat
import config.EventConfig
import app.databinding.AccountFormBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.NetworkUtils
import app.viewmodel.observers.LoginObserver
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable
import app.ui.LanguageTimezoneBottomSheet
import signup.BaseSignUpActivity
import app.signup.listeners.SignUpErrorHandler
import app.signup.listeners.SignUpFieldTextWatcher
import app.signup.listeners.SignUpFinishListener
import app.signup.listeners.SignUpSuccessHandler
import api.result.LoginResultHolder
import app.util2.AppHelper
import app.util2.AppPrefs
import java.util.regex.Pattern

/** The e-mail and confirm-password fields under the names this screen reads them by. */
private val AccountFormBinding.edtEmail get() = secondTextField
/**
 * Both names point to one view, so watchers and errors set through either of them reach the same
 * field, whose errors show in firstTextFieldLayout.
 */
private val AccountFormBinding.edtConfirmPassword get() = firstTextField

/**
 * The activity is its own click and focus listener. onCreate registers it for the back frame, the
 * submit button and the language header, and as the focus listener of all five fields.
 */
class SignUpActivity : BaseSignUpActivity(), View.OnFocusChangeListener, View.OnClickListener {

    lateinit var binding: AccountFormBinding
    /**
     * When false, which is the default, the e-mail field is filled from emailData instead of being
     * made editable.
     */
    private var allowEmailToEdit = false
    var event: EventListItem? = null
    var languageSheet: LanguageTimezoneBottomSheet? = null
    private var emailData = ""
    private val disposables = CompositeDisposable()
    /**
     * These consent maps come from the intent and are attached to the request only when the list
     * is non-empty.
     */
    private var userConsents: ArrayList<HashMap<String, String>> = ArrayList()
    /**
     * This flag stays true for the life of the activity once the first valid submit has registered
     * the LiveData handlers.
     */
    private var resultObserversRegistered = false


    companion object {


        private const val DEFAULT_FLAG = 0

    }

    /**
     * Picks the action by view id. A null view matches no branch and does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.frameLayout.id -> {
                finish()
            }

            binding.submitButton.id -> {
                // Only the field passed in here can receive an error message. Any other failing
                // check still returns false but marks nothing.
                if (validateInputs(binding.secondTextField)) {
                    // A click event is tracked in Amplitude mode with an empty bundle and JSON
                    // object before the request is built.
                    AnalyticsTracker().initialize(this, application)
                    val eventName = "click on signup"
                    val bundle = Bundle()
                    val arrayOfJsonObjects = JSONObject()
                    AnalyticsTracker().trackEvent(this, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), eventName,
                        "SignUpActivity", bundle, arrayOfJsonObjects
                    )

                    // Passing true disables the button and styles it as disabled until a result
                    // arrives.
                    showLoading(true)
                    val userRequest = UserRequest()
                    userRequest.email = binding.edtEmail.text.toString().trim()

                    userRequest.firstName =
                        binding.thirdTextField.text.toString().trim()
                    userRequest.lastName =
                        binding.fourthTextField.text.toString().trim()
                    userRequest.password =
                        binding.fifthTextField.text.toString().trim()
                    // The device token is read from prefs and defaults to an empty string when the
                    // key is absent.
                    userRequest.deviceToken = AppPrefs.getInstance(applicationContext)?.getString(
                        "DeviceToken", "")
                    userRequest.appLanguage = 54
                    // With an empty list, userConsents stays at whatever default UserRequest gives
                    // it.
                    if (!userConsents.isNullOrEmpty()) {
                        userRequest.userConsents = this.userConsents
                    }
                    val request = Request(Payload(userRequest))
                    val mainObservable =
                        userViewModel.userModuleUseCase.repository.signUp(request).toObservable()
                    // Loading is emitted first, then one Success per repository item, or a single
                    // Failure. Because onErrorReturn turns an error into a value, the subscriber
                    // never gets onError. Work runs on the io scheduler, results arrive on the
                    // main thread, and each result goes to a new LoginObserver bound to
                    // userViewModel.
                    val signUpDisposable = mainObservable
                        .map<LoginResultHolder.LoginResult> {
                            LoginResultHolder.LoginResult.Success(it)
                        }
                        .onErrorReturn {
                            LoginResultHolder.LoginResult.Failure(it)
                        }
                        .startWith(LoginResultHolder.LoginResult.Loading)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { LoginObserver(userViewModel)(it) }
                    // Holding the subscription in the view model's composite lets disposeAll
                    // cancel an in-flight request when the activity is destroyed.
                    userViewModel.disposableComposite.add(signUpDisposable)

                    // These observers are registered on the first valid submit tap only, so
                    // repeated taps do not add further handlers to the same LiveData.
                    if (!resultObserversRegistered) {
                        resultObserversRegistered = true
                        userViewModel.requestResult.observe(this, Observer(SignUpSuccessHandler(this)))

                        userViewModel.error.observe(this, Observer(SignUpErrorHandler(this)))
                    }

                }
            }

            binding.headerInclude.constraintRoot.id -> {
                // The callback gets the chosen language, which may be null. It closes the sheet,
                // then updates the caption and saved default.
                languageSheet = showBottomSheet {
                    languageSheet?.dismiss()
                    var isSelectedLanguageSame = false

                    // This must run before the caption is overwritten below, or the comparison
                    // would always find the language unchanged.
                    if (binding.headerInclude.captionText.text.toString() == it?.nativeName) {
                        isSelectedLanguageSame = true
                    }

                    binding.headerInclude.captionText.text = it?.nativeName
                    AppHelper.saveLanguageDefault(this, it)



                    // Only a real change posts the language on EventBus and reissues the state
                    // call with the current network availability and isFromProfile set.
                    if (!isSelectedLanguageSame) {

                        EventBus.getDefault().post(it)
                        requestStateCall(
                            this,
                            NetworkUtils.isNetworkAvailable(applicationContext),
                            EventConfig.eventId,
                            isFromProfile = true,
                            cameFrom = "SignUpActivity")

                    }
                }
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // Dark status bar background needs light icons, a light one dark icons
        val darkText = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        // Only the light-status-bar bit is changed, and other flags are kept. Below API 23 (M)
        // that flag does not exist, so the flags are written back unchanged.
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkText) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags
        }

        binding = DataBindingUtil.setContentView(this, R.layout.layout_sign_up)

        // Each optional extra is read only when its key is present. Otherwise the field keeps its
        // initial value.
        if (intent.extras != null) {
            emailData = intent.extras?.getString("EmailData").toString()
            if(intent.extras?.containsKey("UserConsentData")!!){
                val data = intent.extras?.getSerializable("UserConsentData")
                userConsents = data as ArrayList<HashMap<String, String>>
            }
            if (intent.extras?.containsKey("AllowEmailToEdit")!!) {
                allowEmailToEdit = intent.extras?.getBoolean("AllowEmailToEdit")!!
            }
            if (intent.extras != null && intent.extras!!.containsKey("event")) {
                event = intent.getParcelableExtra("event")
            }

        }

        // An editable e-mail field is enabled and left empty. A locked one only shows emailData
        // when that value is non-empty.
        if (allowEmailToEdit) {
            binding.edtEmail.isEnabled = true
            binding.edtEmail.isFocusableInTouchMode = true
        } else {

            if (emailData.isNotEmpty()) {
                binding.edtEmail.setText(emailData)
            }
        }

        binding.toolbarInclude.imageView.setColorFilter(
            HDSThemeColorHelper.getAccentColorWithAlpha(this, 0)
        )

        binding.imageView.setImageResource(R.drawable.ic_back_arrow)

        // Branding shows unless the pref has been stored as false, because a missing key reads as
        // true.
        if (AppPrefs.getInstance(this)
                ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
        ) {
            binding.toolbarInclude.relativeContainer.visibility = View.VISIBLE
        } else {
            binding.toolbarInclude.relativeContainer.visibility = View.GONE
        }

        binding.toolbarInclude.captionText.text = getString(R.string.POWERED_BY) + " Acme"
        binding.edtEmail.onFocusChangeListener = this
        binding.thirdTextField.onFocusChangeListener = this
        binding.fourthTextField.onFocusChangeListener = this
        binding.fifthTextField.onFocusChangeListener = this
        binding.edtConfirmPassword.onFocusChangeListener = this
        // Turning off long click on both password fields stops the long-press menu on them.
        binding.fifthTextField.isLongClickable = false
        binding.edtConfirmPassword.isLongClickable = false
        // The button starts styled as disabled, and only a fully passing validateInputs styles it
        // enabled.
        binding.submitButton.applyEnabledState(false )

        // The link's text is the LOGIN and NOW_LOWERCASE strings, and its href is the LOGIN
        // string. Link handling is given to SignUpFinishListener.
        AppHelper.linkifyHtml(binding.titleText,
            (getString(R.string.HAVE_TORRITRA_ACCOUNT) + " <a href='" + getString(R.string.LOGIN) + "'>" + getString(
                R.string.LOGIN) + " " + getString(
                R.string.NOW_LOWERCASE) + "</a>"),
            SignUpFinishListener(this),
            this)
        val defaultAccentColor =
            ContextCompat.getColor(this, R.color.appColor)
        // With multiskin, the checkbox accent follows the theme's primary color. Otherwise it uses
        // the app color resource.
        val accentColor = if (isMultiskinSupported()) {
            HDSThemeColorHelper.getPrimaryColor(this)
        } else {
            defaultAccentColor
        }

        // The negative attribute means "not checked". ColorStateList takes the first matching
        // state, so an unchecked box is tinted grey and a checked one gets the accent.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(
                this,
                R.color.color_e0e0e0),
            accentColor
        )

        val myList = ColorStateList(states, colors)

        binding.checkBox.buttonTintList = myList

        // The language header starts in whatever state the layout gives it, and this callback sets
        // its visibility once the state call answers.
        requestStateCall(this,
            eventId = EventConfig.eventId,
            cameFrom = "SignUpActivity",
            responseCallback = object : StateCallResponseCallback {
                override fun onStateResponse(stateCallResponse: StateCallResponse?) {
                    // For example, two supported languages show the header, while one, none, null
                    // or an error hide it, since there is nothing to pick between.
                    if (stateCallResponse?.supportedLanguages.isNullOrEmpty()) {
                        binding.headerInclude.constraintRoot.visibility = View.GONE
                    } else {
                        if ((stateCallResponse?.supportedLanguages?.size
                                ?: 0) > 1) {
                            binding.headerInclude.constraintRoot.visibility = View.VISIBLE
                        } else {
                            binding.headerInclude.constraintRoot.visibility = View.GONE
                        }
                    }
                }

                override fun onError() {
                    binding.headerInclude.constraintRoot.visibility = View.GONE
                }
            })

        // Each watcher gets the activity and the field it watches. The e-mail and confirm-password
        // watchers pass the same views under their binding names.
        binding.edtEmail.addTextChangedListener(SignUpFieldTextWatcher(this@SignUpActivity,
            binding.secondTextField))
        binding.fifthTextField.addTextChangedListener(SignUpFieldTextWatcher(this@SignUpActivity,
            binding.fifthTextField))
        binding.thirdTextField.addTextChangedListener(SignUpFieldTextWatcher(this@SignUpActivity,
            binding.thirdTextField))
        binding.fourthTextField.addTextChangedListener(SignUpFieldTextWatcher(this@SignUpActivity,
            binding.fourthTextField))
        binding.edtConfirmPassword.addTextChangedListener(SignUpFieldTextWatcher(this@SignUpActivity,
            binding.firstTextField))
        binding.frameLayout.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.headerInclude.constraintRoot.setOnClickListener(this)

        binding.footerInclude.bodyText.text = getString(R.string.ACCOUNT_NOT_FOUND_TEXT)

        val color = ContextCompat.getColor(applicationContext, R.color.color_e0e0e0)
        val strokeWidth = resources.getDimension(R.dimen._1sdp).toInt()
        // The subtitle background uses the same grey as the unchecked checkbox tint, with a stroke
        // width of the _1sdp dimension.
        binding.subtitleText.background = AppHelper.getDrawable(
            0,
            (resources.getDimension(R.dimen._100sdp)).toFloat(),
            strokeWidth,
            color,
            GradientDrawable.RECTANGLE
        )

    }

   override fun onDestroy() {
       disposeAll()
        super.onDestroy()
    }

    /**
     * Both composites are disposed. A disposed CompositeDisposable also disposes anything added to
     * it later, so a submit after this would be cancelled at once.
     */
    fun disposeAll() {
        disposables.dispose()
        userViewModel.disposableComposite.dispose()
    }

    /**
     * An empty string is assigned to all five input layouts, covering every field validateInputs
     * can mark.
     */
    private fun clearErrors() {
        binding.secondTextFieldLayout.error = ""
        binding.thirdTextFieldLayout.error = ""
        binding.fourthTextFieldLayout.error = ""
        binding.fifthTextFieldLayout.error = ""
        binding.firstTextFieldLayout.error = ""
    }

    /**
     * The button is not clickable while loading, and its enabled styling follows the same state.
     */
    fun showLoading(bLoading: Boolean) {

        // Both the clickable state and the styling follow bLoading, so a false value re-enables
        // the button fully.
        binding.submitButton.isEnabled = !bLoading
        if (bLoading) {
            binding.submitButton.applyEnabledState(false)
        } else {
            binding.submitButton.applyEnabledState(true)
        }
    }

    /**
     * Checks run in order: e-mail empty, e-mail format, first name, last name, password, confirm
     * password, then match. It returns false at the first failure, so at most one error appears
     * per call.
     */
    fun validateInputs(textField: EditText): Boolean {

        clearErrors()
        // Any early return leaves the button styled as disabled. Only the path through every check
        // restyles it enabled.
        binding.submitButton.applyEnabledState(false)

        // The predicate trim strips spaces and control characters, so whitespace-only input counts
        // as empty.
        if (binding.edtEmail.text.toString().trim { it <= ' ' }.equals("",
                ignoreCase = true)
        ) {
            val mError = resources.getString(R.string.INVALID_EMAIL)
            if (textField.id == R.id.edtEmail) {
                binding.secondTextFieldLayout.error = mError
            }
            return false
        } else {

            // check valid email
            var isValidEmail = binding.edtEmail.text.toString().trim { it <= ' ' }
            val pattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
            val matcher = pattern.matcher(isValidEmail)

            if (!(!TextUtils.isEmpty(isValidEmail) && matcher.matches())) {
                val mError = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                if (textField.id == R.id.edtEmail) {
                    binding.secondTextFieldLayout.error = mError
                }

                return false
            }


            if (binding.thirdTextField.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                val mError = resources.getString(R.string.FIRST_NAME_ERROR)
                if (textField.id == R.id.edtFirstName) {
                    binding.thirdTextFieldLayout.error = mError
                }

                return false
            }

            if (binding.fourthTextField.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                val mError = resources.getString(R.string.LAST_NAME_ERROR)
                if (textField.id == R.id.edtLastName) {
                    binding.fourthTextFieldLayout.error = mError
                }

                return false
            }
            if (binding.fifthTextField.text.toString(). trim().equals("", ignoreCase = true)) {
                val mError = resources.getString(R.string.PASSWORD_REQUIRED)
                if (textField.id == R.id.edtPassword) {
                    binding.fifthTextFieldLayout.error = mError
                    // The password layouts drop the error icon, unlike the e-mail and name
                    // layouts.
                    binding.fifthTextFieldLayout.errorIconDrawable = null
                }

                return false
            }

            if (binding.edtConfirmPassword.text.toString().trim().equals("", ignoreCase = true)) {
                val mError = resources.getString(R.string.CONFIRM_PASSWORD_REQUIRED)
                if (textField.id == R.id.edtConfirmPassword) {
                    binding.firstTextFieldLayout.error = mError
                    binding.firstTextFieldLayout.errorIconDrawable = null
                }

                return false
            }

            // The comparison uses trimmed text, so "secret " and "secret" count as matching.
            if(binding.fifthTextField.text.toString().trim() !=
                binding.edtConfirmPassword.text.toString().trim()
            ) {
                val mError = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
                if (textField.id == R.id.edtConfirmPassword) {
                    binding.firstTextFieldLayout.error = mError
                    binding.firstTextFieldLayout.errorIconDrawable = null
                }

                return false
            }

            // Clears errors left by an earlier failing call before the button is restyled enabled.
            clearErrors()
            binding.submitButton.applyEnabledState(true)

            return true
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

    }

}
