/*
 * Collects an e-mail address for a password reset. onCreate styles the status bar, fills the
 * branding panel, headings and footer link, and registers this activity as the focus and click
 * listener. When the e-mail field loses focus, its text is checked, and binding.title shows as the
 * error label while the field's background switches style. The reset click reruns that check
 * through onFocusChange(binding.input, false) and treats a visible title as failure. A valid
 * address goes to userViewModel.postUserRequest, and the requestResult observer opens
 * ResetPasswordActivity on success or shows the error as a 3000 ms toast.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.databinding.BaseChatInputBinding
import app.password.ForgotPasswordBaseActivity
import app.password.ForgotPasswordFinisher
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import java.util.regex.Pattern

class ForgotPasswordActivity : ForgotPasswordBaseActivity<BaseChatInputBinding>(), View.OnFocusChangeListener, View.OnClickListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Only the view with id edtEmail is handled: gaining focus applies the focused style, and
        // losing it runs validation.
        if (view.id == R.id.edtEmail) {
            val v = binding.input
            if (hasFocus) {
                // focused style
                AppHelper.setButtonBackground(
                    this, v, 3, 0, 24
                )
            } else {
                // The title doubles as the error label and is hidden before each check. On empty
                // input it reappears with whatever text it already has; on a bad format it shows
                // EMAIL_FORMAT_IS_INCORRECT.
                binding.title.visibility = View.GONE
                var isAllEntriesValid = true
                if (binding.input.text.toString()
                        .trim { it <= ' ' } == ""
                ) {
                    isAllEntriesValid = false
                    binding.title.visibility = View.VISIBLE
                } else if (!(!TextUtils.isEmpty(
                        binding.input.text.toString().trim { it <= ' ' }) && Pattern.compile(
                        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                    ).matcher(binding.input.text.toString().trim { it <= ' ' }).matches())
                ) {
                    isAllEntriesValid = false
                    binding.title.text = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                    binding.title.visibility = View.VISIBLE
                }

                // The field's background style follows the outcome of the checks above.
                if (isAllEntriesValid) {
                    // default style
                    AppHelper.setButtonBackground(
                        this, v, 0, 0, 24
                    )
                } else {
                    // error style
                    AppHelper.setButtonBackground(
                        this, v, 2, 0, 24
                    )
                }
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.frmCancel) {
            finish()
        } else if (view.id == R.id.txtResetPassword) {
            // The e-mail is checked as on leaving the field; a valid one gets a code to sign in
            // with and set a new password, and the confirmation screen follows.
            onFocusChange(binding.input, false)
            // A hidden title means the check passed, so only then is the trimmed address posted.
            if (binding.title.visibility != View.VISIBLE) {
                userViewModel.postUserRequest(Request(Payload(UserRequest(email = binding.input.text.toString().trim()))))
            }
        }
    }

    /**
     * Assigned in onCreate; onFocusChange and onClick read it and so depend on onCreate having
     * run.
     */
    lateinit var binding: BaseChatInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor =
            HDSThemeColorHelper.getAccentColorValue(this)
        var value = false
        // Same rule as elsewhere: a luminance below 0.5 counts as a dark bar and clears the
        // light-status-bar flag on API 23 and above.
        value = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var systemUiVisibility = decorView.systemUiVisibility // get current flag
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
        binding = DataBindingUtil.setContentView(this, R.layout.layout_forgot_password)
        //Customisation for the views
        binding.replyPanel.imageView.setColorFilter(ContextCompat.getColor(this, R.color.appColor))
        val appPrefs = AppPrefs.getInstance(this)
        // The panel shows when the key is missing or true. It hides when the key is false, or when
        // getInstance returns null, since null is not equal to true.
        if (appPrefs?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.replyPanel.relativeContainer.visibility =
                View.VISIBLE
        } else {
            binding.replyPanel.relativeContainer.visibility =
                View.GONE
        }
        binding.replyPanel.captionText.text = getString(R.string.POWERED_BY) + " Eventsphere"

        binding.attachmentPanel.imageView.visibility = View.GONE
        binding.sendButton.setImageResource(R.drawable.ic_back_arrow)
        binding.sendButton.setColorFilter(ContextCompat.getColor(this, R.color.black))
        val forgotPwD = resources.getString(R.string.FORGOT_YOUR_PASSWORD)
        // The local inputFocusState only holds the prompt string used as body text below.
        val inputFocusState = resources.getString(R.string.PROMPT_RESETTING_PASSWORD)
        binding.attachmentPanel.headingText.text = forgotPwD
        binding.attachmentPanel.bodyText.text = inputFocusState
        binding.container.background = HelperFunctionality.createGradientDrawable(
            ContextCompat.getColor(this, R.color.color_e0e0e0), ContextCompat.getColor(this, R.color.color_e0e0e0),
            0, resources.getDimension(R.dimen._500sdp), 1
        )

        AppHelper.setEnabledStyle(
            this@ForgotPasswordActivity,
            binding.subtitle,
            true
        )
        binding.subtitle.setOnClickListener(this)

        var message =
            "${getString(R.string.DID_YOU_REMEMBERED_YOUR_PASSWORD)} <a href='" + getString(R.string.TRY_LOGGING_IN) + "'>" + getString(
                R.string.TRY_LOGGING_IN
            ) + "</a>"
        // The footer is HTML whose link text and href are both the TRY_LOGGING_IN string; the
        // link's callback is a ForgotPasswordFinisher built on this activity.
        AppHelper.linkifyHtml(binding.footer, message, ForgotPasswordFinisher(this@ForgotPasswordActivity), this)
        val editText = binding.input
        // The field starts in the same default style that valid input gets in onFocusChange.
        AppHelper.setButtonBackground(this, editText, 0, 0, 24)
        HelperFunctionality.applyEditTextIcons(
            this,
            editText,
            R.drawable.ic_mail,
            0
        )

        binding.input.onFocusChangeListener = this
        binding.container.setOnClickListener(this)
        // The observer follows this activity's lifecycle. A null error counts as success, and an
        // error without a message produces an empty toast.
        userViewModel.requestResult.observe(this, Observer { response ->
            if (response.error == null) {
                startActivity(Intent(applicationContext, ResetPasswordActivity::class.java))
            } else {
                AppHelper.showToastDefault(this, response.error?.message ?: "", window.decorView as ViewGroup, 3000)
            }
        })
    }
}
