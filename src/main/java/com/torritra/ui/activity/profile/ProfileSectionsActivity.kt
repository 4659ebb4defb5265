/*
 * Hosts the profile screens: the intent's section name picks which fragment fragmentNavigator
 * shows, and each show method puts its title in both toolbar text views and toggles frameTwo and
 * frameThree. The title left in txtBodyA then acts as the current-section key, since showPopup
 * compares it with string resources to highlight the matching row of a drop-down menu whose rows
 * hand clicks to listener classes. Two activity-scoped view models report back through
 * ObserverAdapter: a briefcase download opens the returned file URL, and profile errors and
 * settings updates reach the user. Time zones load once in onCreate behind a progress dialog and
 * are announced on EventBus, while applyStateCallResponse stores the state call result, fills
 * section lists and posts its own events.
 */
package com.torritra.ui.activity.profile

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy

import com.torritra.common.AppFragmentState
import com.torritra.common.FragmentNavigator
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.profile.BriefcaseDownloadViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

import actions.IndexedClickListener
import app.profile.ui.PopupItemClickListener
import app.profile.ui.PopupOptionClickListener
import app.profile.ui.ProfileSectionsActivityBase
import app.profile.ui.ProfileToggleListener
import app.callback.TimezoneListCallback
import app.events.ActionClickListener
import app.events.ClickDispatcher
import config.EventConfig
import app.databinding.PriceBinding as ActivityProfileSectionsBinding
import app.ui.clicks.DispatchingClickListener
import org.greenrobot.eventbus.EventBus
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider

import java.util.ArrayList

/** The download button under the name this screen reads it by. */
private val ActivityProfileSectionsBinding.downloadButton get() = txtBodyA

/**
 * Acts as its own View.OnClickListener, so the back frame, the title and the download frame all go
 * through one onClick that dispatches on view id.
 */
class ProfileSectionsActivity : ProfileSectionsActivityBase<ActivityProfileSectionsBinding>(), View.OnClickListener {

    /**
     * Assigned by setContentView in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityProfileSectionsBinding

    @JvmField
    var fragmentNavigator = FragmentNavigator(this, R.id.frmProfileSectionContainer)

    /**
     * Both view models are created on first access from this activity's own store, default factory
     * and default extras, so they are scoped to this activity and survive configuration changes.
     */
    val profileViewModel: ProfileSectionsViewModel by ViewModelLazy(
        ProfileSectionsViewModel::class,
        ProfileViewModelStoreProvider(this),
        ProfileViewModelFactoryProvider(this),
        ProfileCreationExtrasProvider(this)
    )

    val briefcaseViewModel: BriefcaseDownloadViewModel by ViewModelLazy(
        BriefcaseDownloadViewModel::class,
        BriefcaseViewModelStoreProvider(this),
        BriefcaseViewModelFactoryProvider(this),
        BriefcaseCreationExtrasProvider(this)
    )

    /**
     * Copied from the intent in onCreate, empty when the extra is missing, and passed on to the
     * briefcase fragment in showBriefcase.
     */
    var isCepEnabled: String = ""
    /**
     * Filled by the fetchTimezones callback; timezones returns this same list, not a copy.
     */
    var listOfTimeZone = ArrayList<Timezone>()
    /** The zones as the time zone sheet reads them. */
    val timezones: ArrayList<Timezone> get() = listOfTimeZone
    /**
     * Filled together with subsectionLabels in one loop, so index i in both lists describes the
     * same PEOPLE subsection.
     */
    var subsectionMetaNames = ArrayList<String>()
    var subsectionLabels = ArrayList<String>()
    var boothName = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The order matters: the status bar is styled first, the layout is inflated before any binding
     * access, the section fragment is shown before the observers are attached, and the toolbar
     * swap runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // The icon style follows the accent colour's luminance: black (0.0) is below 0.5 and
        // counts as dark, white (1.0) does not.
        val isDarkStatusBar =
            if (ColorUtils.calculateLuminance(window.statusBarColor) < 0.5) true else false
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        // A dark bar clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so the icons draw light, and a light
        // bar sets it; below API 23 the flag does not exist, so the bits are left unchanged.
        decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDarkStatusBar) systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            systemUiVisibility
        }
        // Every later use of binding depends on this call, so nothing above it may touch a view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_sections)

        requestStateCall(
            this,
            eventId = EventConfig.currentEventId(),
            cameFrom = "ProfileSectionsActivity"
        )

        // A missing extra becomes an empty string, which falls to the empty else branch and leaves
        // the fragment container empty.
        val sideDramItem: String =
            intent.getStringExtra("PROFILE_SECTION_NAME") ?: ""
        // Only the exact value "YES" swaps the title views at the end of onCreate; a missing extra
        // defaults to "NO".
        val toolbar =
            intent.getStringExtra("SHOW_STATIC_TOOLBAR") ?: "NO"
        // Read before the section switch, so showWeldeTec can use it as the toolbar title.
        // A missing pref or provider gives an empty string.
        boothName =
            AppPrefsProvider.getInstance(this)
                ?.getString("BoothName", "")
                ?: ""

        isCepEnabled = intent.getStringExtra("isCepEnabled") ?: ""

        when (sideDramItem) {
            "SETTINGS" -> {
                showSettings()
            }
            "EDIT_PROFILE" -> {
                showEditProfile()
            }
            "BOOKMARK" -> {
                showBookmarks()
            }
            "SESSION_HISTORY" -> {
                showSessionHistory()
            }
            "MY_BRIEFCASE" -> {
                showBriefcase()
            }
            "LANGUAGE_AND_TIMEZONE" -> {
                showLanguageAndTimezone()
            }
            "TICKET_INVOICES" -> {
                showTicketInvoices()
            }
            "EXHIBITOR_CENTRAL" -> {
                showWeldeTec()
            }
            else -> {
            }
        }

        // Tied to this activity's lifecycle; a null response or null file URL is ignored, and
        // otherwise the URL is opened through AppHelper.openWebsite.
        briefcaseViewModel.downloadResult.observe(this, ObserverAdapter {
            val response = it as BriefcaseFileDownloadResponse?
            response?.file?.let { url ->
                AppHelper.openWebsite(this, url)
            }

        })

        // The three views share this activity as their listener and are told apart by id in
        // onClick.
        binding.frameOne.setOnClickListener(this)
        binding.downloadButton.setOnClickListener(this)
        binding.frameTwo.setOnClickListener(this)
        // The emitted value is ignored; every emission shows the update message, unless the string
        // resource is empty.
        profileViewModel.webSettingsFetched.observe(this, ObserverAdapter {
            val message = getString(R.string.UPDATED_SUCCESSFULY_MSG)
            if (message.isNotEmpty()) {
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        })
        // Null errors are skipped; any other Error is handed to AppHelper.showError with an empty
        // message.
        profileViewModel.error.observe(this, ObserverAdapter {
            val error = it as Error?
            if (error != null) {
                AppHelper.showError(context = this, error = error, message = "")
            }
        })
        // The progress dialog stays up until the time zone callback dismisses it.
        showProgressDialog(this)
        fetchTimezones(object : TimezoneListCallback {
            override fun onTimezonesLoaded(timezones: ArrayList<Timezone>) {
                // Appends rather than replacing, so a second callback would add every zone again.
                listOfTimeZone.addAll(timezones)
                dismissProgress()

                // Posted only after the list is filled and the dialog is gone, so a subscriber
                // that reads timezones on this event sees the full list.
                EventBus.getDefault().post("TIMEZONE_LIST_CALLED")
            }
            })
        // Hides the clickable title and shows txtBodyB; setToolbarTitle writes both views, so the
        // text stays the same, but the drop-down menu can no longer be opened.
        if (toolbar == "YES") {
            binding.downloadButton.visibility = View.GONE
            binding.txtBodyB.visibility = View.VISIBLE
        }
    }

    /**
     * The title is boothName as read in onCreate; an empty pref gives an empty title, and
     * showPopup then matches that against the booth name.
     */
    fun showWeldeTec() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        fragmentNavigator.showFragment(AppFragmentState.EXHIBITOR_CENTRAL, null)
        setToolbarTitle(boothName)
    }

    /**
     * Both title views get the same text, so whichever one is visible after the toolbar swap is
     * correct, and showPopup can read the current section from txtBodyA.
     */
    fun setToolbarTitle(text: String) {
        binding.txtBodyA.text = text
        binding.txtBodyB.text = text
    }

    /**
     * A null view has a null id, matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The back frame closes this activity.
            binding.frameOne.id -> {
                finish()
            }
            // Only toolBarTitle has this activity as its click listener, so this branch never
            // fires for toolBarTitle2. Each click builds and shows one popup under the title.
            binding.downloadButton.id -> {
                showPopup(binding.txtBodyA)
            }
            binding.frameTwo.id -> {
                // frameTwo is only visible in the briefcase section; the result comes back through
                // the downloadResult observer set up in onCreate.
                briefcaseViewModel.download(Request<Any>())
            }

        }
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * Marks a menu row as the current section by painting its text and the text's drawable in the
     * theme accent colour.
     */
    fun applyAccentColor(tv: CustomThemeTextView, imageView: ImageView, isTinted: Boolean) {
        tv.setTextColor(
            HDSThemeColorHelper.getThemeColor(
                context = this,
                key = getString(
                    R.string.ACCENT_COLOR
                )
            )
        )
        tv.setDrawableTintColor(
            HDSThemeColorHelper.getThemeColor(
                context = this,
                key = getString(
                    R.string.ACCENT_COLOR
                )
            )
        )
        // The row icon is tinted with SRC_IN only when asked, which the caller declines for the
        // booth logo so the loaded image keeps its own colours.
        if (isTinted) {
            imageView.setColorFilter(
                HDSThemeColorHelper.getThemeColor(
                    context = this,
                    key = getString(
                        R.string.ACCENT_COLOR
                    )
                ),
                PorterDuff.Mode.SRC_IN
            )
        }
    }


    /**
     * Builds a new popup on every call, so rows, highlighting and the 24-hour switch always
     * reflect the current prefs and title.
     */
    fun showPopup(button: View) {
        val popupWindow = PopupWindow(this)
        val popupView: View =
            LayoutInflater.from(this).inflate(R.layout.profile_section_navigation_drawer, null)

        // Focusable and outside-touchable with a transparent background, so the popup takes input
        // and a tap outside closes it.
        popupWindow.isFocusable = true
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        // Spans the full width and is as tall as its content.
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.contentView = popupView

        //Setting the location of the popup on the screen
        var location = IntArray(2)
        // Only the y coordinate within the window is used, to decide whether the menu can open
        // below the title.
        button.getLocationInWindow(location)
        var positionOfIcon = location[1]

        val displayMetrics = resources.displayMetrics
        val isTablet = resources.getBoolean(R.bool.isTablet)
        val screenHeight = displayMetrics.heightPixels
        // Anything below this line counts as low on screen: a 1920 px phone gives 1920 × 2.2 / 3 =
        // 1408, and a 1920 px tablet gives 1920 × 2.4 / 3 = 1536.
        val screenPart = if (isTablet) (screenHeight * 2.4 / 3).toInt() else (screenHeight * 2.2 / 3).toInt()

        var actionBarHeight = 90

        if (!popupWindow.isShowing) {
            // Example on a phone with screenPart 1408: a 50 px button at y 1400 reaches 1450, so
            // the menu is shifted up by 150 px; at y 100 it drops down by (50 + 90) / 2 − 25 = 45
            // px.
            if (positionOfIcon + button.height > screenPart) {
                if (isTablet)
                    popupWindow.showAsDropDown(button, 0, -115)
                else popupWindow.showAsDropDown(button, 0, -150)
            } else popupWindow.showAsDropDown(button, 0, ((button.height + actionBarHeight) / 2) - 25)
        }

        // Above API 22 the content view is wrapped one level deeper, so the grandparent is the
        // popup's top-level view; only that view carries WindowManager.LayoutParams, which the
        // cast below needs.
        var container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.contentView.parent.parent as View
        } else popupWindow.contentView.parent as View

        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        // Sets the dim-behind flag with a dim amount of 0.0, so the window behind is not visibly
        // darkened.
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f
        windowManager.updateViewLayout(container, p)

        val llLayoutPopUp =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnEditProfile)

        val lnMyBriefcase =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnMyBriefcase)
        val lnBookMarks =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnBookMarks)
        val lnTicketInvoice =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnTicketInvoice)

        // The ticket row is shown only when the pref is true; a missing provider compares null
        // with true and hides it.
        if (AppPrefsProvider.getInstance(this)
                ?.getBoolean("REGISTER_BY_TICKET_PURCHASE", false) == true
        ) {
            lnTicketInvoice.visibility = View.VISIBLE
        } else {
            lnTicketInvoice.visibility = View.GONE
        }

        val lnSessionHistory =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnSessionHistory)

        val lnSetting =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnSettings)
        val lnLanguagesTimeZone =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnLanguagesTimeZone)

        val llExhibitorsDashboard =
            popupWindow.contentView.findViewById<LinearLayout>(R.id.lnExhibitors)
        val tvExhibitorsDashboard =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvExhibitorsDashboard)

        val exhibitorsDashboardName =
            AppPrefsProvider.getInstance(this)
                ?.getString("BoothName", "")!!
        // The booth row is shown, labelled with the booth name, only when that pref is non-empty.
        if (exhibitorsDashboardName.isNotEmpty()) {
            llExhibitorsDashboard.visibility = View.VISIBLE
            tvExhibitorsDashboard.text = exhibitorsDashboardName
        } else {
            llExhibitorsDashboard.visibility = View.GONE
        }

        val tvEditProfile =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvEditProfile)
        val tvMyBriefcase =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvMyBriefcase)
        val tvBookMark =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvBookMark)
        val tvTicketInvoice =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvTicketInvoice)
        val tvSessionHistory =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvSessionHistory)
        val tvSetting =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvSettings)
        val tvLanguageAndTimezone =
            popupWindow.contentView.findViewById<CustomThemeTextView>(R.id.tvLanguageAndTimezone)

        val ivEditProfile =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivEditProfile)
        val ivMyBriefcase =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivMyBriefcase)
        val ivBookMark =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivBookmark)
        val ivTicketInvoices =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivTicketInvoices)
        val ivSessionHistory =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivSessionHistory)
        val ivSetting =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivSettings)
        val ivLanguageAndTimezone =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivLanguageAndTimeZone)
        val ivExhibitorsDashboard =
            popupWindow.contentView.findViewById<ImageView>(R.id.ivExhibitorsDashboard)
        val switch24Hour =
            popupWindow.contentView.findViewById<SwitchCompat>(R.id.swOnOff)

        // The default exhibitor image on the CDN, passed to GlideHelper along with the booth logo
        // URL.
        val exhibitorsDashboard =
            Store.cdnUrl + "comm_v2/images/profile/exhibitor_default.png"

        var boothLogoName =
            AppPrefsProvider.getInstance(this)?.getString("BOOTH_LOGO_PATH", "")

        var boothLogoUrl = ""
        // With event id 42 and a logo named logo.png this gives cdnUrl +
        // "exhibitor/42/300/logo.png"; a null or empty name leaves the URL empty.
        if (!boothLogoName.isNullOrEmpty()) {
            boothLogoUrl =
                "${Store.cdnUrl}exhibitor/${EventConfig.eventId}/300/${boothLogoName}"
        }
        GlideHelper.loadImage(
            ivExhibitorsDashboard,
            ivExhibitorsDashboard.context,
            boothLogoUrl,
            exhibitorsDashboard
        )

        // The visible title doubles as the current-section key, because every show method writes
        // its section's string into txtBodyA.
        val currentTitle = binding.txtBodyA.text.toString()

        // The checks run in order and the first match wins, so a booth name equal to an earlier
        // section's title highlights that section instead of the booth row.
        if (currentTitle == getString(R.string.EDIT_PROFILE)) {
            applyAccentColor(tvEditProfile, ivEditProfile, true)
        } else if (currentTitle == getString(R.string.MY_BRIEFCASE)) {
            applyAccentColor(tvMyBriefcase, ivMyBriefcase, true)
        } else if (currentTitle == getString(R.string.BOOKMARK)) {
            applyAccentColor(tvBookMark, ivBookMark, true)
        } else if (currentTitle == getString(R.string.TICKET_INVOICES)) {
            applyAccentColor(tvTicketInvoice, ivTicketInvoices, true)
        } else if (currentTitle == getString(R.string.SESSION_HISTORY)) {
            applyAccentColor(tvSessionHistory, ivSessionHistory, true)
        } else if (currentTitle == getString(R.string.SETTINGS)) {
            applyAccentColor(tvSetting, ivSetting, true)
        } else if (currentTitle == exhibitorsDashboardName) {
            applyAccentColor(tvExhibitorsDashboard, ivExhibitorsDashboard, false)
        } else if (currentTitle == getString(R.string.LANGUAGE_TIMEZONE_TITLE)) {
            applyAccentColor(tvLanguageAndTimezone, ivLanguageAndTimezone, true)
        }

        // Check if 24 Hour Format is ON/OFF
        switch24Hour.isChecked = AppPrefsProvider.getInstance(applicationContext)?.getBoolean(
            "IS_24_HOUR_FORMAT_${EventConfig.currentEventId()}",
            false
        ) ?: false

        // The switch is set from the per-event pref (event 7 reads IS_24_HOUR_FORMAT_7, missing
        // gives false) before its listener is attached, so restoring the state does not fire the
        // listener.
        switch24Hour.setOnCheckedChangeListener(ProfileToggleListener(0, this))

        // Each row's listener receives this popup and activity plus a small integer that the
        // listener class reads; none of the row handling happens in this class.
        llLayoutPopUp.setOnClickListener(
            PopupItemClickListener(
                popupWindow,
                this,
                0
            )
        )

        lnMyBriefcase.setOnClickListener(
            PopupOptionClickListener(
                popupWindow,
                this,
                0
            )
        )

        lnBookMarks.setOnClickListener(DispatchingClickListener(2, popupWindow, this))

        lnTicketInvoice.setOnClickListener(ActionClickListener(3, popupWindow, this))

        lnSessionHistory.setOnClickListener(ClickDispatcher(4, popupWindow, this))

        lnSetting.setOnClickListener(IndexedClickListener(4, popupWindow, this))

        llExhibitorsDashboard.setOnClickListener(PopupItemClickListener(popupWindow, this, 1))

        lnLanguagesTimeZone.setOnClickListener(PopupOptionClickListener(popupWindow, this, 1))


    }

    /**
     * A null response skips all processing, but recreate still runs when requested.
     */
    fun applyStateCallResponse(
        stateCallResponse: StateCallResponse?,
        recreate: Boolean
    ) {
        stateCallResponse?.let {
            this.stateCallResponse = it

            // Published from the stored response so EventBus subscribers get the supported
            // languages.
            val languageResponse = SupportedLanguage().apply {
                supportedLanguages = this@ProfileSectionsActivity.stateCallResponse?.supportedLanguages
            }
            EventBus.getDefault().post(languageResponse)


            // Every label of the VIRTUAL_BOOTH tab's subsections is appended to categories, with a
            // null label becoming an empty string; nothing is cleared first, so each call adds the
            // labels again.
            val exhibitorSubcategory =
                getWebTabs(it)
                    ?.firstOrNull { item -> item?.eventSectionMetaName == "VIRTUAL_BOOTH" }
            exhibitorSubcategory?.eventSubsections?.let { subcategories ->
                for (subcategory in subcategories) {
                    eventSubsections = subcategories
                    categories.add(subcategory.label ?: "")
                }
            }
            // Extract the names from eventSubectionMetaName
            val subsections =
                getWebTabs(it)?.firstOrNull { item -> item?.eventSectionMetaName == "PEOPLE" }?.eventSubsections
            // The PEOPLE subsections fill the two parallel lists in the same order, again by
            // appending.
            subsections?.let {
                for (i in subsections.indices) {
                    subsectionMetaNames.add(subsections[i].eventSubectionMetaName.toString())
                    subsectionLabels.add(subsections[i].label.toString())
                }

            }
            // Posted after the lists are filled, so subscribers see the updated data.
            EventBus.getDefault().post("loadNotes")
        }
        // recreate rebuilds the activity, so onCreate runs again and shows the section named in
        // the same intent.
        if (recreate) {
            recreate()
        }
    }

    /**
     * Hides both the download frame and frameThree before showing the bookmarks fragment.
     */
    fun showBookmarks() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        val currentTitle = getString(R.string.BOOKMARK)
        setToolbarTitle(currentTitle)
        fragmentNavigator.showFragment(AppFragmentState.BOOKMARKS_FRAGMENT, null)
    }

    /**
     * The only section that shows frameThree, while the download frame stays hidden.
     */
    fun showSessionHistory() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.VISIBLE
        fragmentNavigator.showFragment(AppFragmentState.SESSION_HISTORY_FRAGMENT, null)
        val currentTitle = getString(R.string.SESSION_HISTORY)
        setToolbarTitle(currentTitle)
    }

    /**
     * Same frame handling as bookmarks, for the settings fragment.
     */
    fun showSettings() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        val currentTitle = getString(R.string.SETTINGS)
        setToolbarTitle(currentTitle)
        fragmentNavigator.showFragment(AppFragmentState.SETTINGS_FRAGMENT, null)
    }

    /**
     * The only section that shows frameTwo, so a briefcase download can only be started from here.
     */
    fun showBriefcase() {
        // Displaying Briefcase
        binding.frameThree.visibility = View.GONE
        binding.frameTwo.visibility = View.VISIBLE
        fragmentNavigator.showFragment(AppFragmentState.BRIEFCASE_FRAGMENT, null)

        val bundle = Bundle().apply {
            putString("isCepEnabled", isCepEnabled)
        }

        // This second call carries isCepEnabled, empty when the intent lacked it, to the briefcase
        // fragment.
        fragmentNavigator.showFragment(AppFragmentState.BRIEFCASE_FRAGMENT, bundle)
        val currentTitle = getString(R.string.MY_BRIEFCASE)
        setToolbarTitle(currentTitle)
    }

    /**
     * Hides both frames and shows the edit-profile fragment with its title.
     */
    fun showEditProfile() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        fragmentNavigator.showFragment(AppFragmentState.EDIT_PROFILE_FRAGMENT, null)
        val currentTitle = getString(R.string.EDIT_PROFILE)
        setToolbarTitle(currentTitle)
    }


    /**
     * Hides both frames; its title string is the one showPopup matches to highlight the language
     * and time zone row.
     */
    fun showLanguageAndTimezone() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        fragmentNavigator.showFragment(AppFragmentState.LANGUAGE_TIMEZONE, null)
        val currentTitle = getString(R.string.LANGUAGE_TIMEZONE_TITLE)
        setToolbarTitle(currentTitle)
    }

    /**
     * Hides both frames; the menu shows the matching row only when REGISTER_BY_TICKET_PURCHASE is
     * set.
     */
    fun showTicketInvoices() {
        binding.frameTwo.visibility = View.GONE
        binding.frameThree.visibility = View.GONE
        fragmentNavigator.showFragment(AppFragmentState.TICKET_INVOICES_FRAGMENT, null)
        val currentTitle = getString(R.string.TICKET_INVOICES)
        setToolbarTitle(currentTitle)
    }
}
