/*
 * Hosts the profile screen. It tints the status bar with the theme accent, shows the profile
 * fragment, loads timezones and, after a short delay, asks the view model for the profile fields.
 * The response observer saves to preferences whether a visible social-media field exists. Both the
 * response and error observers close the progress dialog opened in onCreate. While alive, the
 * activity is registered on the default EventBus so notifications appear as toasts.
 */
package com.torritra.ui.activity.profile

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import app.profile.ui.ProfileActivityBase
import app.callback.TimezoneListCallback
import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezone
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.scan_lead.TalsaRiaNotification
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import app.databinding.SimpleViewBinding as ActivityProfileBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util2.AppHelper
import app.util2.AppPrefs

class ProfileActivity : ProfileActivityBase<ActivityProfileBinding>() {
    var fragmentHelper = FragmentNavigator(this, R.id.frmProfileContainer)
    /**
     * Created lazily and scoped to this activity, so the same instance survives configuration
     * changes.
     */
    val profileViewModel: ProfileSettingViewModel by viewModels()
    var timezones: ArrayList<Timezone> = ArrayList()
    /**
     * Bound to the main looper so the delayed submit runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // Light status bar icons on a dark status bar, dark icons on a light one
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // The light-status-bar flag exists only from API 23; older versions keep their current
        // flags.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else systemUiVisibility

        val binding = DataBindingUtil.setContentView<ActivityProfileBinding>(this, R.layout.activity_profile)
        fragmentHelper.showFragment(AppFragmentState.PROFILE_FRAGMENT, null, false)

        fetchTimezones(object : TimezoneListCallback {
            override fun onTimezonesLoaded(tz: ArrayList<Timezone>) {
                // Appends rather than replaces, so each callback adds its list to what is already
                // held.
                timezones.addAll(tz);
            }
        })

        val requestModel = Request(
            Payload(
                UserProfileFieldsItem()
            )
        )

        // The request is sent 500 ms later, after the observers below are registered (not once the
        // screen is destroyed).
        handler.postDelayed({
            profileViewModel.submitProfileFields(requestModel)
        }, 500)

        // Opened before the request fires and closed by either observer below.
        showProgressDialog(this@ProfileActivity)

        profileViewModel.profileSettingResponse.observe(this, {

            // Only a response without an error is inspected; either way the dialog is dismissed at
            // the end.
            if (it.error == null) {
                val data = it.success?.data
                data?.let {

                    val profileFields = it.userProfileFields

                    val initialIndex = 0

                    var socialMedia = false
                    if (!profileFields.isNullOrEmpty()) {
                        loop@ for (i in profileFields.indices) {

                            when {
                                // A field matches when isShow equals YES ignoring case and its
                                // type id is the string 7. For example, fields (yes, 3) then (YES,
                                // 7) stop the loop at the second field with socialMedia true.
                                profileFields[i]?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) && (profileFields[i]?.isShow.equals(
                                    OnBoardingActivity.valueMatch.YES.toString(),
                                    true
                                ) && profileFields[i]?.fieldTypeId.equals("7")) -> {
                                    socialMedia = true
                                    break@loop
                                }
                            }
                        }
                    }

                    // The flag is written even when false, so a null or empty list, or no match,
                    // overwrites an earlier true; nothing is written when data is null.
                    val pref = AppPrefs.getInstance(this@ProfileActivity)
                    if (pref != null) {
                        pref.putBoolean(
                            "IS_SHOW_SOCIAL_LINKS_TAB",
                            socialMedia
                        )
                    }
                }
            }

            dismissProgress()

        })

        // Errors also close the dialog, so it does not stay open after a failed request.
        profileViewModel.error.observe(this, {
            dismissProgress()
        })

        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requestStateCall(this, eventId = EventConfig.eventId, cameFrom = "ProfileActivity")

    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onDestroy() {
        // A null token removes every pending runnable, including the delayed submit.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Receive notification event
     *
     * @param notification TalsaRiaNotification Model,
     *
     * Shows the notification message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNotification(notification: TalsaRiaNotification) {
        // The MAIN thread mode delivers this on the UI thread, so the toast can attach to the
        // decor view.
        AppHelper.showToastDefault(
            this@ProfileActivity,
            notification.notificationMessage, window.decorView as ViewGroup,
            3000
        )

    }
}
