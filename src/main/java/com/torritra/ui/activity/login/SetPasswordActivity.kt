/*
 * Runs the screen where a user sets a new password, with two behaviours chosen by the "camefrom"
 * intent extra. onCreate themes the status bar, wires click listeners and text watchers on both
 * password fields, and observes the profile view model. A submit tap runs validatePasswords, wraps
 * the trimmed passwords in UserRequest, Payload and Request, and sends them through
 * userViewModel.setPassword. Result observers are attached on the first such tap only. Back either
 * leaves normally or asks to log out, and tapping bodyText marks the user logged in and jumps to
 * MainActivity.
 */
package com.torritra.ui.activity.login

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.FormLayoutBinding2
import app.login.listeners.BaseLoginActivity
import app.login.listeners.LogoutResponseCallback
import app.login.listeners.PasswordFieldWatcher
import app.login.listeners.ProfileRefreshListener
import app.login.listeners.SetPasswordErrorCallback
import app.login.listeners.SetPasswordErrorDialogCallback
import app.login.listeners.SetPasswordResponseCallback
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import config.EventConfig
import io.reactivex.disposables.CompositeDisposable
import androidx.core.graphics.ColorUtils

class SetPasswordActivity : BaseLoginActivity(), View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned by DataBindingUtil in onCreate; reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: FormLayoutBinding2
    val disposables = CompositeDisposable()
    /**
     * Stays empty unless the launching intent carries "camefrom". Only the value
     * "ChangePasswordActivity" changes the icon, button label, bodyText visibility and back
     * behaviour.
     */
    var cameFrom = ""
    /**
     * Without this flag, every submit tap would add another pair of observers, and each result
     * would be handled once per tap made so far.
     */
    private var submitObserversAttached = false
    val profileViewModel: ProfileSectionsViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val hdsColors = HDSThemeColorHelper

        window.statusBarColor = hdsColors.getAccentColorValue(this)

        // Dark status bar colours get light icons, light ones get dark icons
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decor = window.decorView
        // Starts from the current flags so other system UI bits survive; only the light-status-bar
        // bit is changed.
        var  flags = decor.systemUiVisibility

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older devices get their flags
        // written back unchanged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // For example, luminance 0.2 clears the bit through and with inv(), and 0.8 sets it
            // through or.
            flags = if (isDarkStatusBar) {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        decor.systemUiVisibility = flags


        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password)


        if (intent.extras != null) {
            // orEmpty keeps cameFrom non-null when the key is missing.
            cameFrom = intent.extras?.getString("camefrom").orEmpty()
        }

        binding.actionBinding.imageView.setColorFilter(hdsColors.getAccentColorWithAlpha(this, 0 ))
        // The preference defaults to true, so a missing key shows the container. A null provider
        // makes the comparison false and hides it.
        if (AppPrefs.AppPrefsProvider.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {

            binding.actionBinding.relativeContainer.visibility = View.VISIBLE
        } else {
            binding.actionBinding.relativeContainer.visibility = View.GONE

        }
        binding.actionBinding.captionText.setText(getString(R.string.POWERED_BY) + " Eventora")


        if (cameFrom == "ChangePasswordActivity") {
            binding.iconImage.setImageResource(R.drawable.ic_back_arrow)
            binding.iconImage.setImageTint(
                resources.getString(R.string.TERTIARY_FONT_COLOR))
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_onboard_logout)
            binding.iconImage.setImageTint(
                resources.getString(R.string.TERTIARY_FONT_COLOR))
        }

        // This repeats the check above and runs later, so with branding off the container ends
        // INVISIBLE (keeping its space), not GONE.
        if (AppPrefs.AppPrefsProvider.getInstance(this)?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {

            binding.actionBinding.relativeContainer.visibility = View.VISIBLE
        } else {
            binding.actionBinding.relativeContainer.visibility = View.INVISIBLE

        }
        binding.secondInputField.onFocusChangeListener = this
        binding.firstInputField.onFocusChangeListener  = this
        // Turning off long click keeps the long-press text menu away from both password fields.
        binding.firstInputField.isLongClickable = false
        binding.secondInputField.isLongClickable = false
        // Submit starts disabled. validatePasswords enables it only when both fields are filled
        // and equal.
        binding.submitButton.applyEnabledState(false )

        binding.errorBinding.headingText.text = getString(R.string.SIGNIN_FOR_EVENT)
        binding.frameContainer.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
        binding.bodyText.setOnClickListener(this)
        profileViewModel.briefcaseSaved.observe(this, Observer(LogoutResponseCallback(this)))
        profileViewModel.error.observe(this, Observer(SetPasswordErrorCallback(this)))


        requestStateCall(
            this,
            false,
            EventConfig.eventId,
            false,
            "LoginActivity"
            )
        binding.firstInputField.addTextChangedListener(PasswordFieldWatcher(this, binding.firstInputField ))
        binding.secondInputField.addTextChangedListener(PasswordFieldWatcher(this, binding.secondInputField ))
        if(cameFrom == "ChangePasswordActivity" ) {
            binding.submitButton.setOnClickListener(this)
            // On this path bodyText is hidden, so its skip-to-main branch in onClick cannot be
            // reached.
            binding.submitButton.setText(getString(R.string.CREATE_BUTTON))
            binding.bodyText.setVisibility(View.GONE)
        }

    }




    override fun onClick(v: View?) {
        when (v?.id) {
            binding.submitButton.id -> {
                if(validatePasswords(binding.firstInputField)) {

                    // Disables submit to block duplicate sends. Nothing in this class calls
                    // setLoading(false).
                    setLoading(true)
                    val userRequest = UserRequest()
                    // Both values are trimmed the same way validatePasswords compares them.
                    userRequest.password = binding.firstInputField.text.toString().trim()
                    userRequest.confirmPassword = binding.secondInputField.text.toString().trim()
                    val payload = Payload(userRequest)
                    val request = Request(payload)
                    userViewModel.setPassword(request)
                    if (!submitObserversAttached) {
                        submitObserversAttached = true
                        // LiveData hands an active new observer the latest value, so a result
                        // posted before this first attach is still delivered.
                        userViewModel.loginResult.observe(this, Observer(SetPasswordResponseCallback(this)))
                        userViewModel.error.observe(this, Observer(SetPasswordErrorDialogCallback(this)))
                    }
                }
            }

            binding.frameContainer.id -> {
                onBackPressed()
            }
            binding.bodyText.id -> {
                // Uses the activity's incoming intent. The local intent declared below shadows it
                // only after this line.
                setResult(Activity.RESULT_OK, intent)
                // The !! throws if the prefs provider returns null.
                AppPrefs.AppPrefsProvider.getInstance(this)!!.putBoolean("IsLoggedIn", true)
                val intent = Intent(applicationContext, MainActivity::class.java)
                startActivity(intent)
                // Finishing keeps back from returning to this screen from MainActivity.
                finish()

            }
        }
    }

    /**
     * Both fields register this listener, but focus changes are ignored.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {}

    override fun onDestroy() {

        super.onDestroy()
    }



    override fun onPause() {
        // clear() disposes held subscriptions but leaves the container usable, unlike dispose().
        disposables.clear()


        super.onPause()
    }

    override fun onBackPressed() {
    // From the change-password flow, back simply pops. Otherwise it opens a logout confirmation
    // whose choice ProfileRefreshListener handles.
    if(cameFrom == "ChangePasswordActivity") {
        super.onBackPressed()
    }else {
        AppHelper.showConfirmDialog(
            this,
            getString(R.string.LOGOUT_CONFIRMATION_TITLE),
            getString(R.string.LOGOUT_CONFIRMATION_MSG),
            getString(R.string.LOGOUT),
            getString(R.string.CANCEL),
            ProfileRefreshListener(this)
        )
    }
    }

    /** Drops the login saved on this device. */
    fun clearSession() {
        // Delegates to userViewModel and touches no view state.
        userViewModel.clearSession()
    }

    /**
     * true disables submit and false enables it, with no other effect.
     */
    fun setLoading(loading: Boolean) {

        if (loading) {
            binding.submitButton.applyEnabledState(false )

        }
        else {

            binding.submitButton.applyEnabledState(true )

        }
    }

    /**
     * The passed field only decides whether the mismatch message is shown. Validation always reads
     * both binding fields.
     */
    fun validatePasswords(contactNo: EditText):Boolean {
        binding.secondInputLayout.setError("")
        binding.firstInputLayout.setError("")
        // The trim lambda strips every character up to a space, control characters included. A
        // blank field returns false without an error message.
        if (binding.firstInputField.text.toString().trim { it <= ' ' }
                .equals("", ignoreCase = true)) {

            binding.submitButton.applyEnabledState(false )
            return false
        }
        if (binding.secondInputField.text.toString().trim { it <= ' ' }
                .equals("", ignoreCase = true)) {

            binding.submitButton.applyEnabledState(false )
            return false
        }


        // The comparison is case-sensitive after trimming: "Abc1 " and "Abc1" match, but "Abc1"
        // and "abc1" do not.
        if (binding.firstInputField.text.toString().trim().equals(binding.secondInputField.text.toString().trim(), ignoreCase = false)) {

            binding.firstInputLayout.setError("")
            binding.secondInputLayout.setError("")
            binding.submitButton.applyEnabledState(true )
            return true
        }
        val message: String = resources.getString(R.string.PASSWORD_DOESNT_MATCH)
        // The mismatch message is only shown under the confirmation field
        if (contactNo.id == R.id.etConfirmPassword) {

            binding.firstInputLayout.setError(message)
            binding.firstInputLayout.errorIconDrawable = null
        }

        // A mismatch always leaves submit disabled, whichever field was passed in.
        binding.submitButton.applyEnabledState(false )

        return false
    }


    companion object {

        const val NO_FLAGS = 0
    }
}
