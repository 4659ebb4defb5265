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
import app.password.LoginLinkCallback
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import java.util.regex.Pattern

class ForgotPasswordActivity : ForgotPasswordBaseActivity(), View.OnFocusChangeListener, View.OnClickListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (view.id == R.id.edtEmail) {
            val v = binding.edtEmail
            if (hasFocus) {
                // focused style
                AppHelper.setButtonBackground(
                    this, v, 3, 0, 24
                )
            } else {
                // When focus is lost, the error is hidden first and then shown again only if a
                // check fails, so fixing the input clears a stale message.
                binding.txtEmailError.visibility = View.GONE
                var isAllEntriesValid = true
                // An empty value shows the error view without setting its text, so whatever text
                // it already holds is reused.
                if (binding.edtEmail.text.toString()
                        .trim { it <= ' ' } == ""
                ) {
                    isAllEntriesValid = false
                    binding.txtEmailError.visibility = View.VISIBLE
                } else if (!(!TextUtils.isEmpty(
                        binding.edtEmail.text.toString().trim { it <= ' ' }) && Pattern.compile(
                        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+']{1,256}[\\@]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}([\\.]{1}[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                    ).matcher(binding.edtEmail.text.toString().trim { it <= ' ' }).matches())
                ) {
                    isAllEntriesValid = false
                    binding.txtEmailError.text = resources.getString(R.string.EMAIL_FORMAT_IS_INCORRECT)
                    binding.txtEmailError.visibility = View.VISIBLE
                }

                // The style codes used with setButtonBackground are 3 for focused, 0 for default
                // and 2 for error.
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
            startActivity(Intent(applicationContext, ResetPasswordActivity::class.java))
        }
    }

    lateinit var binding: BaseChatInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor =
            HDSThemeColorHelper.accentColorValue(this)
        var value = false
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
        binding.relPoweredBy.imgPoweredBy.setColorFilter(ContextCompat.getColor(this, R.color.appColor))
        val appPrefs = AppPrefs.getInstance(this)
        // Branding is shown when the pref is missing or the prefs instance is null, because the
        // default is true. It is hidden only when the pref is explicitly false.
        if (appPrefs?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true) {
            binding.relPoweredBy.relPoweredBy.visibility =
                View.VISIBLE
        } else {
            binding.relPoweredBy.relPoweredBy.visibility =
                View.GONE
        }
        binding.relPoweredBy.txtPoweredBy.text = getString(R.string.POWERED_BY) + " Eventsphere"

        binding.header.imgLogo.visibility = View.GONE
        binding.imgBack.setImageResource(R.drawable.ic_back_arrow)
        binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.black))
        val forgotPwD = resources.getString(R.string.FORGOT_YOUR_PASSWORD)
        val inputFocusState = resources.getString(R.string.PROMPT_RESETTING_PASSWORD)
        binding.header.txtTitle.text = forgotPwD
        binding.header.txtSubtitle.text = inputFocusState
        // The same colour is passed for both gradient stops, so the background is a flat grey. The
        // large corner radius rounds it into a pill shape.
        binding.frmCancel.background = HelperFunctionality.createGradientDrawable(
            ContextCompat.getColor(this, R.color.color_e0e0e0), ContextCompat.getColor(this, R.color.color_e0e0e0),
            0, resources.getDimension(R.dimen._500sdp), 1
        )

        AppHelper.setEnabledStyle(
            this@ForgotPasswordActivity,
            binding.txtResetPassword,
            true
        )
        binding.txtResetPassword.setOnClickListener(this)

        var message =
            "${getString(R.string.DID_YOU_REMEMBERED_YOUR_PASSWORD)} <a href='" + getString(R.string.TRY_LOGGING_IN) + "'>" + getString(
                R.string.TRY_LOGGING_IN
            ) + "</a>"
        // Tapping the link is handled by LoginLinkCallback, which is tied to this activity.
        AppHelper.linkifyHtml(binding.txtTryLogin, message, LoginLinkCallback(this@ForgotPasswordActivity), this)
        val editText = binding.edtEmail
        AppHelper.setButtonBackground(this, editText, 0, 0, 24)
        HelperFunctionality.applyEditTextIcons(
            this,
            editText,
            R.drawable.ic_mail,
            0
        )

        // This listener is set after the initial default style, so the first focus change decides
        // the next style.
        binding.edtEmail.onFocusChangeListener = this
        binding.frmCancel.setOnClickListener(this)
    }
}
