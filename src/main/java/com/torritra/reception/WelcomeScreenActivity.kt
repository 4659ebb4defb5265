/*
 * Shows a welcome screen greeting the signed-in user by name, with their avatar and the event
 * title. onCreate first tints the status bar with a theme colour and picks the icon contrast from
 * that colour's luminance. It then binds the layout and fills it from values read through
 * AppPrefsProvider. The action button only finishes the activity. onDestroy then stores a true
 * flag in prefs under a key built from the event id and the user id.
 */
package com.torritra.reception

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import base.BaseActivity
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.utils.GlideHelper
import config.EventConfig
import app.databinding.AvatarHeaderBinding
import androidx.core.graphics.ColorUtils
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider

class WelcomeScreenActivity : BaseActivity<AvatarHeaderBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The string resource holds the theme key that HDSThemeColorHelper resolves to an actual
        // colour.
        val colorKey: String = getString(R.string.MAIN_BACKGROUND_COLOR)

        // Window features must be requested before content is set, so this stays ahead of
        // setContentBinding.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = window
        val color = HDSThemeColorHelper.getColorByKey(baseContext, colorKey)
        window.statusBarColor = color
        // A dark status bar gets light icons, a light one dark icons
        var darkIcons = false
        // Luminance runs from 0 (black) to 1 (white). For example, a bar at 0.2 counts as dark and
        // sets darkIcons.
        val luminance = ColorUtils.calculateLuminance(window.statusBarColor)
        if (luminance < 0.5) {
            darkIcons = true
        }
        val decor: View = window.decorView
        var systemUiVisibilityFlags = decor.systemUiVisibility // Get current visibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // darkIcons true clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which gives light icons on a
            // dark bar. False sets the flag, which gives dark icons. The flag exists only from API
            // 23 (M).
            systemUiVisibilityFlags = if (darkIcons) {
                systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // Below M the flags are written back unchanged.
        decor.systemUiVisibility = systemUiVisibilityFlags

        // Set only after the window work above, because requestWindowFeature must come before the
        // content.
        setContentBinding(R.layout.layout_welcome_screen_activity)
        mBinding.actionButton.setOnClickListener { v: View? ->
            run {
                finish()
            }
        }


        val appPrefsProvider = AppPrefsProvider.getInstance(this)
        // A missing key or a null provider falls back to an empty string. With only a first name,
        // the greeting ends in a trailing space.
        val loginUserFName = appPrefsProvider?.getString("LoggedInUserFirstName", "") ?: ""
        val loginUserLName = appPrefsProvider?.getString("LoggedInUserLastName", "") ?: ""
        val profileUrl = appPrefsProvider?.getString("LoggedInUserProfileThumb", "") ?: ""

        val eventPrefs = AppPrefsProvider.getInstance(this)
        val shortTitle = eventPrefs?.getString("EVENT_NAME", "")


        val loginUserName = "$loginUserFName $loginUserLName"
        // Initials come from the first name alone and are handed to GlideHelper with the profile
        // URL.
        val loginUserNameAbbr = AppHelper.getInitials(loginUserFName)

        mBinding.subtitleView.text = resources.getString(R.string.HELLO) + " " + loginUserName
        mBinding.titleView.text = shortTitle.toString()

        GlideHelper.loadProfileImage(
            mBinding.avatarImage,
            mBinding.avatarImage.context,
            profileUrl,
            loginUserNameAbbr
        );

    }

    /**
     * Runs however the activity ends, so the flag is set whether or not the button was pressed.
     */
    override fun onDestroy() {
        markWelcomeScreenShown()
        super.onDestroy()
    }

    fun markWelcomeScreenShown() {
        val appPrefsProvider = AppPrefsProvider.getInstance(this)
        val USER_ID: String? = appPrefsProvider?.getString("LoggedInUSerMongoId", "")
        // Example: event id 42 and user id u1 give 42_u1_IS_WELCOME_SCREEN_SHOWN. An absent user
        // id leaves an empty middle part, 42__IS_WELCOME_SCREEN_SHOWN.
        val welcomeScreenShownKey: String = EventConfig.eventId
            .toString() + "_" + USER_ID + "_IS_WELCOME_SCREEN_SHOWN"
        val p = AppPrefsProvider.getInstance(this)
        p?.putBoolean(welcomeScreenShownKey, true)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
