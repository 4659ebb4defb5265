/*
 * Lets a user change their password. The third input field holds the current password, the second
 * the new one and the first its confirmation. A click handled by onClick checks those fields in a
 * fixed order, and only when they pass does it wrap them in a UserRequest inside Payload and
 * Request for UserViewModel.setPassword. The loginResult LiveData is observed through
 * ResponseObserver. A link in the title text leads, through a confirmation dialog, to
 * LoginWithCodeActivity, which is started for a result; onActivityResult closes this screen when
 * that activity returns RESULT_OK.
 */
package com.torritra.ui.activity.forgotpassword

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.callback.LoadCallback
import app.callback.SingleStringCallback
import app.clicks.ClickHandler
import app.databinding.AuthFormBinding
import app.feed.ResponseObserver
import app.password.ChangePasswordBaseActivity
import app.password.NewPasswordToggleListener
import app.password.OldPasswordToggleListener
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.viewmodels.user.UserViewModel

class ChangePasswordActivity : ChangePasswordBaseActivity<AuthFormBinding>(), View.OnFocusChangeListener,
    View.OnClickListener {
    /**
     * Request code given to startActivityForResult for LoginWithCodeActivity and matched again in
     * onActivityResult, so both places must use this same value.
     */
    val loginRequestCode = 101
    /**
     * All three fields register this activity as their focus listener, but a focus change triggers
     * nothing here.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }

    lateinit var binding: AuthFormBinding
    /**
     * Exposed as a plain Java field; it starts at DEFAULT_VALUE (0) and onCreate sets it to 1
     * while wiring the inputs.
     */
    @JvmField
    var inputFocusState: Int = DEFAULT_VALUE
    private val viewModel by viewModels<UserViewModel>()
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor =
            HDSThemeColorHelper.getAccentColorValue(this)
        var value = false
        // A luminance below 0.5 marks a dark status bar colour; for example, a black accent has
        // luminance 0, so value becomes true.
        value = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility // get current flag
        // The light-status-bar flag exists only from API 23 (M). A dark bar clears it so the icons
        // are drawn light, a light bar sets it for dark icons, and older releases keep the flags
        // unchanged.
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (value) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibility
        }
        decorView.systemUiVisibility = systemUiVisibility
        // The window is styled before the layout is bound, and every later use of the lateinit
        // binding depends on this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_change_password)

        binding.submitButton.setOnClickListener(this)
        inputFocusState = 1
        binding.thirdInputField.onFocusChangeListener = this
        // The current-password and new-password fields each get their own touch listener; the
        // confirmation field gets only the focus listener.
        binding.thirdInputField.setOnTouchListener(OldPasswordToggleListener(this))
        inputFocusState = 1
        binding.secondInputField.onFocusChangeListener = this
        binding.secondInputField.setOnTouchListener(NewPasswordToggleListener(this))
        inputFocusState = 1
        binding.firstInputField.onFocusChangeListener = this
        viewModel.loginResult.observe(this, ResponseObserver(1, this))

        binding.inputContainer.setOnClickListener(
            ClickHandler(
                7,
                this
            )
        )

        // The message is HTML whose anchor href and text are both the
        // CREATE_ACCOUNT_PASSWORD_FIRST string. linkifyHtml renders it into formTitle, and its
        // callback reacts by showing a confirmation dialog without reading the string it receives.
        val message =
            getString(R.string.SIGNEDIN_THROUGH_FACEBOOK_LINKEDIN_GOOGLE) + " <a href='" + getString(
                R.string.CREATE_ACCOUNT_PASSWORD_FIRST
            ) + "'>" + getString(R.string.CREATE_ACCOUNT_PASSWORD_FIRST) + "</a>"
        AppHelper.linkifyHtml(
            binding.formTitle,
            message,
            object : SingleStringCallback {
                override fun onSingleStringReceived(string: String) {
                    val loadCallback = object : LoadCallback {
                        // Only this dialog outcome opens LoginWithCodeActivity, tagged with the
                        // "camefrom" extra; onComplete does nothing.
                        override fun onDismiss2() {
                            val loginWithCodeActivityIntent =
                                Intent(applicationContext, LoginWithCodeActivity::class.java)
                            loginWithCodeActivityIntent.putExtra(
                                "camefrom",
                                "ChangePasswordActivity"
                            )
                            // Started for a result so that onActivityResult can finish this screen
                            // when LoginWithCodeActivity reports RESULT_OK.
                            startActivityForResult(
                                loginWithCodeActivityIntent,
                                loginRequestCode
                            )
                        }

                        override fun onComplete() {
                        }
                    }
                    AppHelper.showConfirmDialog(
                        this@ChangePasswordActivity,
                        this@ChangePasswordActivity.getString(R.string.CONFIRM_RESET_PASSWORD),
                        this@ChangePasswordActivity.getString(R.string.RESET_PASSWORD_CONFIRMATION_MSG),
                        this@ChangePasswordActivity.getString(R.string.CONFIRM_PASSWORD),
                        this@ChangePasswordActivity.getString(R.string.CANCEL),
                        loadCallback
                    )
                }
            },
            this
        )
    }
    override fun onClick(view: View?) {
        if (view?.id == R.id.txtChangePassword) {
            // All three errors are cleared first, so only the message from this pass is shown.
            binding.firstInputLayout.error = ""
            binding.secondInputLayout.error = ""
            binding.thirdInputLayout.error = ""
            var isAllEntriesValid = true
            // The checks stop at the first failure: empty current password, empty new password,
            // new equal to current, empty confirmation, then confirmation different from new. Only
            // the emptiness checks trim; the comparisons use the raw text, so "abc " and "abc"
            // differ. Example: current "old1" and new "old1" fail the third check with
            // NEW_PASSWORD_MATCH_MSG.
            if (binding.thirdInputField.text.toString().trim { it <= ' ' } == "") {
                isAllEntriesValid = false
                binding.thirdInputLayout.error =
                    resources.getString(R.string.ENTER_OLD_PASSWORD_MSG)
            } else if (binding.secondInputField.text.toString()
                    .trim { it <= ' ' } == ""
            ) {
                isAllEntriesValid = false
                binding.secondInputLayout.error =
                    resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
            } else if (binding.secondInputField.text.toString() ==
                binding.thirdInputField.text.toString()
            ) {
                isAllEntriesValid = false
                binding.secondInputLayout.error =
                    resources.getString(R.string.NEW_PASSWORD_MATCH_MSG)
            } else if (binding.firstInputField.text.toString().trim { it <= ' ' } == "") {
                isAllEntriesValid = false
                binding.firstInputLayout.error =
                    resources.getString(R.string.NEW_PASSWORD_REQUIRED_MSG)
            } else if (binding.secondInputField.text.toString() ==
                binding.firstInputField.text.toString()
            ) {
                binding.firstInputLayout.error = ""
                binding.secondInputLayout.error = ""
                binding.thirdInputLayout.error =""

            } else {
                // Reached when every field is filled but the confirmation differs from the new
                // password.
                isAllEntriesValid = false
                binding.firstInputLayout.error =
                    resources.getString(R.string.PASSWORD_DOESNT_MATCH)
            }

            if (isAllEntriesValid) {
                // The untrimmed text of all three fields is sent, so surrounding spaces become
                // part of the passwords.
                val oldpwd = binding.thirdInputField.text.toString()
                val newpwd = binding.secondInputField.text.toString()
                val confirmpwd = binding.firstInputField.text.toString()

                val changePassword = UserRequest(
                    password = newpwd,
                    confirmPassword = confirmpwd,
                    currentPassword = oldpwd
                )
                viewModel.setPassword(
                    Request(
                        Payload(
                            changePassword
                        )
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and results other than RESULT_OK, leave this screen open.
        if (requestCode == loginRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        }
    }
}
