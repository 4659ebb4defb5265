/*
 * Shows the screen that confirms a password reset link was sent. It tints the status bar with the
 * theme accent color and picks light or dark status bar icons from that color's luminance. It then
 * binds the layout, shows or hides the powered-by branding from a stored preference, and fills in
 * the title and detail strings. Clicks on the cancel frame and on the back-to-login text both go
 * to onClick, which dispatches on the view id.
 */
package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.util2.AppHelper
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.login.LoginActivity
import app.password.ResetPasswordBaseActivity
import app.databinding.BasePasswordResetSuccessBinding

class ResetPasswordActivity : ResetPasswordBaseActivity<BasePasswordResetSuccessBinding>(), View.OnClickListener {

    lateinit var binding: BasePasswordResetSuccessBinding

    override fun onClick(view: View) {

        if (view.id == R.id.frmCancel) {
            // Closes only this screen, so the user returns to whatever activity is beneath it.
            finish();
        } else if (view.id == R.id.txtBackToLogin) {

            startActivity(Intent(applicationContext, LoginActivity::class.java))

            // Runs after the login screen is started and closes this activity and every activity
            // below it in the task with the same affinity, so pressing back from login cannot
            // return into the reset flow.
            finishAffinity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // A luminance below 0.5 counts as dark. For example, black (0.0) counts as dark, and white
        // (1.0) counts as light.
        val isColorDark =
            ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        // The current flags are read first so that only the light-status-bar bit changes and every
        // other system UI flag is kept.
        var systemUiVisibility = decorView.systemUiVisibility
        // Dark status bar icons only on a light status bar color
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isColorDark) systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = systemUiVisibility
        }
        // Must run before any access to binding, because reading the lateinit property before this
        // assignment throws.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_reset_password)

        binding.layoutPoweredBy.imageView.setColorFilter(ContextCompat.getColor(this, R.color.appColor))
        val mPref: AppPrefs? = AppPrefs.getInstance(this)
        // When the key has never been stored, the default true shows the branding. When no
        // AppPrefs instance is returned, the branding is hidden.
        if (mPref != null && mPref.getBoolean("IS_TORRITRA_BRANDING_ON",true)) {
            binding.layoutPoweredBy.relativeContainer.visibility = View.VISIBLE
        } else {
            binding.layoutPoweredBy.relativeContainer.visibility = View.GONE
        }
        binding.layoutPoweredBy.captionText.setText(getString(R.string.POWERED_BY) + " Vantaro")
        binding.imgClose.setImageResource(R.drawable.ic_cancel);
        binding.imgClose.setColorFilter(ContextCompat.getColor(this, R.color.black));

        val imageText = resources.getString(R.string.RESET_LINK_SENT)
        val message = resources.getString(R.string.RESET_YOUR_PASSWORD_PROMPT)

        binding.txtEventName.text = imageText
        binding.txtDetail.text = message

        binding.frmCancel.background = AppHelper.getDrawable(
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            getResources().getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(this, R.color.color_e0e0e0),
            GradientDrawable.RECTANGLE
        )

        AppHelper.setEnabledStyle(this,binding.txtBackToLogin,true)

        // Both listeners point at this activity, so onClick handles both views by comparing ids.
        binding.txtBackToLogin.setOnClickListener(this)
        binding.frmCancel.setOnClickListener(this)

    }
}
