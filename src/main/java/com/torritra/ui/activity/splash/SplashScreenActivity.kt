/*
 * Serves as the launch screen: it closes the app on a device that looks rooted, asks for
 * notification permission on Android 13 and later, and then decides where the user goes. Routing
 * either opens the event list or fetches the event's state-call configuration through
 * StateCallViewModel. The response observer copies language defaults, feature labels, event times,
 * the token, branding and login flags into AppPrefs, then opens the main or login screen. Control
 * runs onCreate, then routeAfterSplash, then loadStateCallData, then the observer, then
 * navigateToNextScreen, and each branch that opens another screen finishes this one.
 */
package com.torritra.ui.activity.splash

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.torritra.di.Store
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel
import config.EventConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PlainBinding2
import injection.InjectableActivity
import network.NetworkUtils
import app.util2.AppHelper
import app.util2.AppPrefs
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

@AndroidEntryPoint
class SplashScreenActivity : InjectableActivity() {

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes with it.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private val filterViewModel: FilterViewModel by viewModels()

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires. The granted flag is ignored, so routing continues
     * whether the user allows or denies notifications.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        routeAfterSplash()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView on the next line, because window features can only be
        // requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        var binding: PlainBinding2 = DataBindingUtil.setContentView(this, R.layout.splash_activity)

        // The root check runs before any preference or network work; finishAffinity closes every
        // activity in this task, and the return keeps routing from starting.
        if (isDeviceRooted()) {
            Toast.makeText(
                applicationContext,
                getString(R.string.DEVICE_ROOTED),
                Toast.LENGTH_SHORT
            ).show();
            finishAffinity();
            return
        }

        if (intent.extras != null && intent.extras!!.containsKey("CONTEXT")) {
            var context_ = intent.extras!!.getString("CONTEXT").toString()
            when (context_) {
                "MEETING_SEND", "MEETING_LEAVE", "MEETING_CANCELLED", "MEETING_REJECTED", "MEETING_REMINDER", "MEETING_APPROVED", "MEETING_JOIN" -> {

                }
            }
        }


        val currentapiVersion = Build.VERSION.SDK_INT
        // Lets the splash layout show through the status bar.
        window.statusBarColor = Color.TRANSPARENT
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            window.statusBarColor = Color.TRANSPARENT
        }

        val lp = window.attributes
        // On API 28 and later, content may extend into a display cutout on the short edges of the
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Copies AccessToken into AccessToken_ only when AccessToken_ is empty and AccessToken is
        // not; a missing AppPrefs instance reads as "". Example: AccessToken_ = "" and AccessToken
        // = "abc" leaves AccessToken_ = "abc", while a non-empty AccessToken_ is never
        // overwritten.
        if ((AppPrefs.getInstance(applicationContext)?.getString("AccessToken_", "") ?: "").equals("",
                ignoreCase = true) && !(AppPrefs.getInstance(applicationContext)?.getString("AccessToken", "") ?: "")
                .equals("", ignoreCase = true)
        ) {
            AppPrefs.getInstance(applicationContext)?.putString("AccessToken_",
                AppPrefs.getInstance(applicationContext)?.getString("AccessToken", "") ?: "")
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions and already-granted devices route at once. Otherwise routing waits for the
        // launcher callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PermissionChecker.PERMISSION_DENIED
            ) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                routeAfterSplash()
            }
        } else {
            routeAfterSplash()
        }
    }

    // Checks the build tags, common su binary paths and "which su"
    private fun isDeviceRooted(): Boolean {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true
        val rootPaths = arrayOf("/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su")
        if (rootPaths.any { File(it).exists() }) return true
        var process: Process? = null
        return try {
            // "which" prints a path when it finds su, so a non-null first line counts as rooted.
            // Any Throwable, such as a missing which binary, yields false, and finally always
            // destroys the process.
            process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val inp = BufferedReader(InputStreamReader(process.inputStream))
            inp.readLine() != null
        } catch (t: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    private fun routeAfterSplash() {
        // A single-event build always loads the state call. Otherwise only a logged-in user does,
        // and everyone else goes to the event list and this screen finishes.
        if (com.torritra.di.Store.defaultEventType == com.torritra.di.Store.EventType.SINGLE.name) {
            loadStateCallData()
        } else {
            if (AppPrefs.getInstance(this)?.getBoolean(
                    "IsLoggedIn",
                    false
                ) == true
            ) {
                loadStateCallData()
            } else {
                val i = Intent(applicationContext, EventListActivity::class.java)
                startActivity(i)
                finish()
            }
        }

        // Load the agenda's track filters
        filterViewModel.getFilterMetaData("TRACKS", EventConfig.eventId.toString(), "AGENDA")
    }

    private fun loadStateCallData() {
        val stateCallRequest = StateCallRequest()
        stateCallRequest.source = "COMMUNITY"
        stateCallRequest.event_id = EventConfig.eventId
        // The version is sent as this fixed string rather than read from the package.
        stateCallRequest.app_version = "1.0.1"
        stateCallRequest.device_type = "ANDROID"
        // The stored language id is a string. A non-numeric or empty value falls back to 34.
        stateCallRequest.language =
            AppHelper.getAppLanguageIdOrDefault(this, false).toIntOrNull() ?: 34

        val request = Request<Any>(Payload(stateCallRequest))

        // The third argument tells the view model whether the network is reachable at call time.
        stateCallViewModel.fetchStateCall(
            EventConfig.eventId,
            request,
            NetworkUtils.isNetworkAvailable(applicationContext)
        )

        // A response with no error but null data returns without storing anything or navigating.
        stateCallViewModel.stateCallResponse.observe(this, Observer { commonResponse ->
            if (commonResponse.error == null) {
                val stateCallResponse = commonResponse.success?.data ?: return@Observer
                if (!stateCallResponse!!.supportedLanguages.isNullOrEmpty()) {
                    val shortCode = AppHelper.getAppLanguageShortCodeOrDefault(
                        this, true)
                    val id = AppHelper.getAppLanguageIdOrDefault(this, true)
                    val name = AppHelper.getCurrentAppLanguage(this)

                    // The base language is saved only when the stored short code, id or name is
                    // missing. It is the first supported language with isBase == 1, and nothing is
                    // saved if none has it.
                    if(shortCode.isEmpty() || id.isEmpty() || name.isEmpty()){
                        val baseLanguage =
                            stateCallResponse.supportedLanguages.firstOrNull { it.isBase == 1 }
                        baseLanguage?.let { language ->
                            AppHelper.saveLanguageDefault(
                                this,
                                language,
                                true
                            )
                        }
                    }
                }

                if (!stateCallResponse.features.isNullOrEmpty()) {
                    // Each active feature whose type contains "industry" or "interest" (any case)
                    // overwrites the matching label, so the last active match in the list wins. A
                    // type containing both words sets both labels.
                    for (item in stateCallResponse.features) {
                        if (item?.type?.contains("industry", ignoreCase = true) == true){
                            if (item?.isActive.equals("YES", ignoreCase = true)) {
                                AppPrefs.getInstance(this)?.putString("INDUSTRY_LABEL", "${item?.name}")
                            }
                        }
                        if (item?.type?.contains("interest", ignoreCase = true) == true){
                            if (item?.isActive.equals("YES", ignoreCase = true)) {
                                AppPrefs.getInstance(this)?.putString("INTEREST_LABEL", "${item?.name}")
                            }
                        }
                    }
                }

                // Save event start/end time from settings
                stateCallResponse.eventSettings?.let { eventSettings ->
                    eventSettings.startTimeMilli?.takeIf { it.isNotEmpty() }?.let { startMilli ->
                        AppPrefs.getInstance(this)?.putLong(startMilli.toLong(), "EVENT_START_MILLI")
                    }
                    // Each time is stored only when it is a non-empty string. putLong takes the
                    // value first and the key second.
                    eventSettings.endTimeMilli?.takeIf { it.isNotEmpty() }?.let { endMilli ->
                        AppPrefs.getInstance(this)?.putLong(endMilli.toLong(), "EVENT_END_MILLI")
                    }
                }

                // Everything below, including navigation, runs only when the response carries a
                // non-null accessToken.
                if (stateCallResponse.accessToken != null) {
                    // An AccessToken already saved is kept; the response's token fills it only
                    // when it is empty.
                    if (AppPrefs.getInstance(this)?.getString("AccessToken", "")!!
                            .isEmpty()
                    ) {
                        AppPrefs.getInstance(this)!!
                            .putString("AccessToken", stateCallResponse.accessToken)
                    }

                    // True only for exactly "YES", so "yes" or null stores false.
                    AppPrefs.getInstance(this)?.putBoolean(
                        "RESTRICT_LOGIN",
                        stateCallResponse.isOtpLogin == "YES"
                    )

                    // Missing settings or a missing isPoweredBy default to branding on. Only a
                    // value equal to 1 keeps it on once the field is present.
                    AppPrefs.getInstance(this)?.putBoolean(
                        "IS_TORRITRA_BRANDING_ON",
                        stateCallResponse.eventSettings?.isPoweredBy?.equals(1) ?: true
                    )

                    // Unlike branding, this defaults to false when the setting is absent.
                    AppPrefs.getInstance(this)?.putBoolean(
                        "ENABLE_EVENT_LOGO_IN_NAV",
                        stateCallResponse?.eventSettings?.enableEventLogoInNavigation?.equals(1) ?: false,
                    )

                    if ((stateCallResponse.eventData?.size ?: 0) > 0) {
                        // singleOrNull needs exactly one entry with a non-empty image and position
                        // "1". Example: two such entries, or none, store "".
                        AppPrefs.getInstance(this)?.putString(
                            "EVENT_LOGO_IN_NAV",
                            stateCallResponse.eventData?.singleOrNull { !it?.imgFileName.isNullOrEmpty() && (it?.position ?: "") == "1" }?.imgFileName.orEmpty()
                        )
                    } else {
                        AppPrefs.getInstance(this)?.putString(
                            "EVENT_LOGO_IN_NAV","")
                    }

                    AppPrefs.getInstance(this)?.putString(
                        "EVENT_TYPE", stateCallResponse.eventType)

                    // Written only when present, so an earlier stored value survives a response
                    // without it.
                    stateCallResponse.isWebappMultiskinSupport?.let {
                        AppPrefs.getInstance(this)!!.putString(
                            "IS_WEBAPP_MULTISKIN_SUPPORT", it)
                    }

                    // Check preview theme first, then proceed
                    val previewData = stateCallResponse.previewData
                    if (!previewData.isNullOrEmpty()) {
                        // The preview theme is stored under the current event id before
                        // navigation, so the next screen can read it.
                        HDSThemeColorHelper.savePreviewTheme(
                            this, previewData, EventConfig.eventId.toString()
                        )
                        navigateToNextScreen()
                    } else {
                        navigateToNextScreen()
                    }

                    // Runs after navigateToNextScreen has called finish. finish only schedules the
                    // teardown, so this flag is still written. Only a value of 1 enables it.
                    val isSingleDeviceLogin = stateCallResponse.eventSettings?.isSingleDeviceLogin == 1
                    AppPrefs.getInstance(this)?.putBoolean(
                        "IS_SINGLE_DEVICE_LOGIN_ENABLED",
                        isSingleDeviceLogin
                    )
                }
            } else {
                // Shown for 3000 ms over the decor view. A null error message shows an empty
                // toast.
                AppHelper.showToastDefault(
                    this,
                    commonResponse.error?.message ?: "",
                    this.window.decorView as ViewGroup,
                    3000
                )
            }
        })

        // A separate error stream from the view model, shown through showErrorMessage whenever it
        // emits a non-null value.
        stateCallViewModel.error.observe(this, Observer {
            if (it != null) {
                AppHelper.showErrorMessage(this, it, "", false)
            }
        })
    }

    private fun navigateToNextScreen() {
        val i: Intent
        // A logged-in user goes to MainActivity, with SHOW_TIMEZONE_BOTTOMSHEET reset to false;
        // anyone else goes to LoginActivity. finish removes the splash from the back stack.
        if (AppPrefs.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
            i = Intent(applicationContext, MainActivity::class.java)
            AppPrefs.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
        } else {
            i = Intent(applicationContext, LoginActivity::class.java)
        }
        startActivity(i)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        stateCallViewModel.disposables.clear()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)


        if (intent?.extras != null && intent.extras!!.containsKey("CONTEXT")) {
            var context_ = intent.extras!!.getString("CONTEXT").toString()
            when (context_) {
                "MEETING_SEND", "MEETING_LEAVE", "MEETING_CANCELLED", "MEETING_REJECTED", "MEETING_REMINDER", "MEETING_APPROVED", "MEETING_JOIN" -> {

                }
            }
        }
    }
}
