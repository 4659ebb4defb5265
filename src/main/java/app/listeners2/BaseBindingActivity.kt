/*
 * Base activity for data-binding screens. It inflates the layout binding, holds the latest event
 * state-call response and the view models that screens reach through it, and keeps the logged-in
 * user's details in app preferences. Requests go out through a view model and replies come back on
 * its LiveData. For state calls, uploads, meetings and room or lounge actions, a boolean flag
 * stops a second observer being attached while one is in place, and a field holds the handler or
 * callback of the latest call so each reply reaches it. applyStateCallResponse pushes a state-call
 * result into whichever screen is passed in, switching on its class. The locale is fixed in
 * attachBaseContext before any resource is read.
 */
package app.listeners2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.SharedPrefsHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.ProfilePictures
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.navigate.Profile
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.qualaRio.QualaRioSelect
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.VisibleToItem
import com.torritra.models.statecall.WebTabItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.usermeeting.UserMeetingResponse
import com.torritra.survey.SurveyTypeEnum
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.Helper
import com.torritra.viewmodels.analytics.AnalyticsViewModel
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.qualaRio.QualaRioAnalyticsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.user.UserLanguageViewModel
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.user.UserViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import com.torritra.viewmodels.branotec.BranoTecViewModel
import app.analytics2.AnalyticsTracker
import app.callback.LanguagesCallback
import app.callback.NumberCallback
import app.callback.StateCallResponseCallback
import app.callback.TimezoneListCallback
import app.callback.UrlListCallback
import app.callback.UserMeetingCallback
import config.EventConfig
import app.notifications.NotificationBottomSheet
import app.socket.SocketAuth
import app.socket2.BaseSocketActivity
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.LocaleContextWrapper
import network.NetworkUtils
import adapters.ConsentAdapter
import app.ui.LanguageTimezoneBottomSheet
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import org.json.JSONException
import org.json.JSONObject

/** The event id and event code of EventConfig under the names the screens read them by. */
fun EventConfig.getEventId(): Int = eventId

/**
 * Returns the same eventId as getEventId(). The state-call screens build their logo URLs from it,
 * so event 123 gives the path segment logo/123/300/.
 */
val EventConfig.eventCode: Int get() = eventId

/**
 * Base activity for screens whose layout is a data binding of type T. className is handed
 * unchanged to BaseSocketActivity. Subclasses must call setContentBinding before touching
 * mBinding. Several methods cast this to one concrete screen, so they only work from that screen.
 */
@SuppressLint("Registered")
open class BaseBindingActivity<T : ViewDataBinding>(className: String) : BaseSocketActivity(className) {
    /** The lambda-wrapping LiveData observer under the name the session player's loader uses. */
    class LiveDataObserverAdapter<T>(function: (T?) -> Unit) : Observer<T?> by app.listeners2.LiveDataObserverAdapter(function)


    /**
     * Set only by setContentBinding. Because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T
    /**
     * Event id captured when the layout is bound; 0 means setContentBinding has not run. onStart
     * compares it with the current EventConfig event to detect an event switch.
     */
    var eventId: Int = 0
    /**
     * Each view model below is created lazily on first access and scoped to this activity. It
     * survives rotation and is shared by every caller within the same activity instance.
     */
    val stateCallViewModel by viewModels<StateCallViewModel>()
    val userLanguageViewModel by viewModels<UserLanguageViewModel>()
    val userTimeZoneViewModel by viewModels<UserTimeZoneViewModel>()
    val userInteractionViewModel by viewModels<UserInteractionViewModel>()
    /**
     * Same class and same owner as userInteractionViewModel, so the provider hands back the very
     * same instance.
     */
    val interactionViewModel by viewModels<UserInteractionViewModel>()
    val signedUrlViewModel by viewModels<SignedUrlViewModel>()
    val loungeViewModel by viewModels<LoungeViewModel>()
    val userMeetingViewModel by viewModels<UserMeetingViewModel>()
    val analyticsViewModel by viewModels<AnalyticsViewModel>()
    val branoTecViewModel by viewModels<BranoTecViewModel>()
    val userViewModel by viewModels<UserViewModel>()
    val qualaRioAnalyticsViewModel by viewModels<QualaRioAnalyticsViewModel>()
    /**
     * Latest state-call result. The language, feature and quiz lookups below fall back to an empty
     * list or false while it is null, and the tab lookups return null or empty strings.
     */
    var stateCallResponse: StateCallResponse? = null
    /**
     * Guards the single stateCallResponse observer in requestStateCall. It is never reset here, so
     * that observer stays for the activity's lifetime.
     */
    var isStateCallObserving = false
    /**
     * lateinit and open. dismissProgress, onStop and showProgressDialog all check isInitialized
     * before use, because a screen may never show a dialog.
     */
    open lateinit var progressDialog: Dialog
    /**
     * Guards the single signedUrlResponse observer in uploadFile; it is never reset here.
     */
    var isSignedUrlObserving = false
    /**
     * Replaced on every uploadFile call. The one observer forwards each reply to whichever handler
     * is current at that moment.
     */
    private var uploadResultHandler: UploadResultHandler? = null
    /**
     * Replaced on every requestStateCall. The observer forwards each reply to it, so a late reply
     * to an older call reaches the newest handler.
     */
    private var stateCallResponseHandler: StateCallResponseHandler? = null
    @JvmField
    var isObserverAttached = false
    /**
     * Overwritten from isFromProfile on each requestStateCall.
     */
    var isCommunitySource = false
    var isLoungeObserving = false
    /**
     * Only ever set to true, by isShowQrForGroup. Once set, it stays true for this activity
     * instance.
     */
    var isShowQr = false
    /**
     * Guards the single meetingResult observer in fetchUserMeeting.
     */
    var isMeetingObserving = false
    var surveyQuizFeature: SurveyTypeEnum.SurveyQuizFeature? = null
    /**
     * Id and callback of the latest fetchUserMeeting call. The meeting observer reads
     * meetingCallback when a reply arrives, so each reply goes to the most recent caller.
     */
    var meetingId = ""
    var meetingCallback: UserMeetingCallback? = null
    var renvaTor: ArrayList<QualaRioSelect> = arrayListOf()
    var sessionStarted = false
    var sessionId = ""
    var branoTec = ""
    var sessionName = ""
    var cameFromTag = ""
    var categories: ArrayList<String> = arrayListOf()
    /**
     * Source of dorteRexTabList; a subsection with a null label gives an empty tab title there.
     */
    var eventSubsections: MutableList<EventSubsectionsItem> = arrayListOf()

    /** The booth section's subsection labels: one tab each on the booth screen (DorteRexFragment2). */
    val dorteRexTabList: ArrayList<String> get() = ArrayList(eventSubsections.map { it.label.orEmpty() })

    /**
     * Must run before mBinding is read. It also records the current event id, which onStart later
     * compares.
     */
    fun setContentBinding(layoutId: Int) {
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        eventId = EventConfig.getEventId()
    }

    /**
     * Returns true when one of the profile's group ids matches exactly one listing entry whose
     * attendanceType starts with on_site (ignoring case) and whose isShowQr is 1. The answer is
     * stored in isShowQr and returned from there, so once true it stays true on later calls, even
     * with other inputs. Example: groups [g1] and listing [{id g1, ON_SITE, isShowQr 1}] give
     * true. If the listing holds two on_site entries with id g1, singleOrNull yields null and that
     * group does not count.
     */
    fun isShowQrForGroup(
        listing: List<MemberGroupItem?>?,
        profile: Profile?
    ): Boolean {
        if (profile != null && !profile.groups.isNullOrEmpty() && !listing.isNullOrEmpty()) {
            for (it in profile.groups) {
                val groupItem = listing.singleOrNull { member ->
                    member?.id.orEmpty() == it && member?.attendanceType.orEmpty().startsWith("on_site", true)
                }
                if (groupItem != null && groupItem.isShowQr == 1) {
                    isShowQr = true
                    break
                }
            }
        }
        return isShowQr
    }

    /**
     * Passes the window's decor view as the parent view group, so this works from any subclass
     * whatever layout it bound.
     */
    fun showToast(str: String) {
        AppHelper.showMessage(this, str, window.decorView as ViewGroup, 3000, true)
    }

    /**
     * Signs the user out of the current event. It resets the lead-scan consent and checkbox
     * choices in theme preferences, drops this event from the multi-event user map, clears app
     * preferences except three keys, then sends the logout request. The request's result and any
     * error are both ignored, so the local sign-out does not depend on the network.
     */
    fun logoutUser() {
        // Theme preferences are created on first use
        if (SharedPrefsHelper.instance == null) {
            // The file name joins a fixed prefix and the TORRITRA_THEME string resource; a
            // resource value X gives TorritraTheme_X.
            val themePrefsName = "TorritraTheme_" + getString(R.string.TORRITRA_THEME)
            SharedPrefsHelper.instance = SharedPrefsHelper()
            SharedPrefsHelper.instance?.preferences = getSharedPreferences(themePrefsName, Context.MODE_PRIVATE)
        }
        val themePrefs = SharedPrefsHelper.instance
        // The per-user key prefix is built before preferences are cleared, while the mongo id is
        // still stored. For event 12 and id abc it is 12_abc_, so the consent key becomes
        // 12_abc_LEAD_ACCESS_GLOBAL_CONSENT.
        val userKeyPrefix = EventConfig.getEventId().toString() + "_" +
            AppPrefs.getInstance(this)?.getString("LoggedInUSerMongoId", "") + "_"
        themePrefs?.putString(userKeyPrefix + "LEAD_ACCESS_GLOBAL_CONSENT", "NO")
        // The checkbox set is keyed by event only, so it is emptied for every user of this event.
        themePrefs?.putStringSet(
            EventConfig.getEventId().toString() + "_LEAD_SCAN_CHECKBOX_OPTION",
            HashSet<String>()
        )
        // Multi-event builds keep one login per event. Removing only this event's entry and saving
        // the map back leaves the other events signed in.
        if (Store.defaultEventType == Store.EventType.MULTI.name) {
            val data: HashMap<Int, LoggedInUserDetails>? = Helper.getMultiEventLoggedInUsersData(this)
            if (data != null) {
                data.remove(EventConfig.getEventId())
            }
            val multiEventData = Gson().toJson(data)
            AppPrefs.getInstance(this)?.putString(
                "MultiEventLoggedInUsersData",
                multiEventData
            )
        }

        // Clear all preferences but keep the event id, the multi-event users and the device token
        val appPrefs = AppPrefs.getInstance(this)
        if (appPrefs != null) {
            synchronized(appPrefs) {
                // The three kept values are read before the clear. The multi-event map read here
                // already lacks this event, because it was written just above.
                val deviceToken = appPrefs.getString("DeviceToken", "")
                val currentEventId = EventConfig.getEventId()
                val multiEventData = appPrefs.getString("MultiEventLoggedInUsersData", "")
                synchronized(appPrefs) {
                    // apply updates the in-memory SharedPreferences immediately, so the clear has
                    // taken effect before the values below are restored.
                    val editor = appPrefs.preferences?.edit()
                    editor?.clear()
                    editor?.apply()
                }
                // Argument order is value then key, the same order as getInt(default, key) in
                // leaveLounge.
                appPrefs.putInt(currentEventId, "event_id")
                appPrefs.putString("MultiEventLoggedInUsersData", multiEventData)
                appPrefs.putString("DeviceToken", deviceToken)
            }
        }
        // Sent after local state is cleared. Both subscribe callbacks are empty, so a failed
        // request is dropped silently and nothing waits for it.
        userViewModel.userModuleUseCase.repository.logout(Request(Payload(com.torritra.models.login.UserRequest())))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({}, {})
    }

    /**
     * Does nothing if no dialog has been created yet; otherwise it dismisses the current one.
     */
    fun dismissProgress() {
        if (::progressDialog.isInitialized)
            progressDialog.dismiss()
    }

    /**
     * Tells the server the current room has ended, using roomId and roomChannelId from preferences
     * (empty if absent). The reply observer casts this to VideoCallActivity. Calling this from any
     * other screen therefore throws ClassCastException whenever the observer is attached.
     */
    fun endRoomCall() {
        val userInteractionRequest =
            UserInteractionRequest()
        userInteractionRequest.roomId =
            AppPrefs.getInstance(applicationContext).getString("roomId", "")
        userInteractionRequest.roomChannelId =
            AppPrefs.getInstance(applicationContext).getString("roomChannelId", "")

        val payload = Payload(userInteractionRequest)
        val request =
            Request(payload)
        getUserInteractionViewModel().fetchUserInteraction(request, "ROOM_END", false)
        // The request is sent on every call; only attaching the observer is skipped when one is
        // already in place.
        if (!isObserverAttached) {
            isObserverAttached = true
            getUserInteractionViewModel().interactionResult.observe(
                this, Observer(EndRoomResponseHandler(this as VideoCallActivity))
            )
        }
    }

    /**
     * Returns the lazily created userInteractionViewModel; endRoomCall, leaveRoom and leaveLounge
     * all reach it through here.
     */
    @JvmName("getUserInteractionViewModelFn") // the property of this name has the plain JVM getter/setter
    fun getUserInteractionViewModel(): UserInteractionViewModel {
        return userInteractionViewModel
    }

    /**
     * Looks up a label inside the PEOPLE web tab: the label of the first subsection whose
     * eventSubectionMetaName equals str. It returns an empty string when there is no state-call
     * response, no PEOPLE tab, no match, or a null label. Example: subsections [{meta ATTENDEES,
     * label Guests}] and str ATTENDEES give Guests.
     */
    fun findSubsectionLabel(str: String): String {
        var label = ""
        val items =
            getWebTabs(stateCallResponse)?.find { item -> item?.eventSectionMetaName ?: "" == "PEOPLE" }?.eventSubsections

        if (items != null) {
            for (item in items) {
                if (item?.eventSubectionMetaName ?: "" == str) {
                    label = item?.label ?: ""
                    break
                }
            }
        }
        println("Tab name fetched 2- $label")
        return label
    }

    /**
     * Returns the label of the first web tab whose eventSectionMetaName equals str, or an empty
     * string when no tab matches or its label is null. Example: tab {MEETINGS, My meetings} and
     * str MEETINGS give My meetings. applyStateCallResponse uses it as the MEETINGS title
     * fallback.
     */
    fun getTabNameOrDefault(str: String): String {
        var webTabItem: CharSequence? = null
        var label: CharSequence? = if (getWebTabs(stateCallResponse)?.find { item ->
                item?.eventSectionMetaName ?: "" == str
            } != null) {
            getWebTabs(stateCallResponse)?.find { item -> item?.eventSectionMetaName ?: "" == str }?.label.orEmpty()
        } else {
            ""
        }
        if (label.isNullOrEmpty()) {
            if (getWebTabs(stateCallResponse)?.find { item -> item?.eventSectionMetaName ?: "" == str } != null) {
                webTabItem = getWebTabs(stateCallResponse)?.find { item ->
                    item?.eventSectionMetaName ?: "" == str
                }?.label.orEmpty()
            } else {
                webTabItem = ""
            }
            label = webTabItem
        }
        println("Tab name fetched 1- $label")
        return label.toString()
    }

    /**
     * Switches the signed-in identity to the user stored under key position of userMap; position
     * is also stored as the event id. Each field is written only when non-empty, so an empty one
     * keeps the value stored earlier. A null map or a missing key writes none of the single keys,
     * only the event id and a LoginResponse with null fields and an empty id.
     */
    fun saveLoggedInUser(
        position: Int,
        userMap: HashMap<Int, LoggedInUserDetails>?,
        context: BaseBindingActivity<*>
    ) {
        if (!userMap?.get(position)?.accessToken.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString("AccessToken", userMap?.get(position)?.accessToken)
            AppPrefs.getInstance(this)
                ?.putBoolean("IsLoggedIn", true)
        }

        if (!userMap?.get(position)?.firstName.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString("LoggedInUserFirstName", userMap?.get(position)?.firstName)
        }
        if (!userMap?.get(position)?.lastName.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString("LoggedInUserLastName", userMap?.get(position)?.lastName)
        }

        if (!userMap?.get(position)?.designation.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString(
                    "LoggedInUserDesignation",
                    userMap?.get(position)?.designation
                )
        }

        if (!userMap?.get(position)?.userRole.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString("LoggedInUserRole", userMap?.get(position)?.userRole)
        }

        if (!userMap?.get(position)?.profileThumb.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString(
                    "LoggedInUserProfileThumb",
                    userMap?.get(position)?.profileThumb
                )
        }

        if (!userMap?.get(position)?.profileOriginal.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString(
                    "LoggedInUserProfileOriginal",
                    userMap?.get(position)?.profileOriginal
                )
        }

        if (!userMap?.get(position)?.organisationName.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString(
                    "LoggedInUserOrganization",
                    userMap?.get(position)?.organisationName
                )
        }

        if (!userMap?.get(position)?.country.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString("COUNTRY", userMap?.get(position)?.country)
        }

        if (!userMap?.get(position)?.loggedInUserMongoId.isNullOrEmpty()) {
            AppPrefs.getInstance(this)
                ?.putString(
                    "LoggedInUSerMongoId",
                    userMap?.get(position)?.loggedInUserMongoId
                )
        }
        EventConfig.saveEventId(this, position)
        val pictures = ProfilePictures(
            userMap?.get(position)?.profileThumb,
            userMap?.get(position)?.profileOriginal
        )
        // A compact LoginResponse is rebuilt from the map entry and stored as JSON under
        // LoggedInUserData. Unlike the single keys above, it is written even when fields are null,
        // and id falls back to an empty string.
        val loginResponse = LoginResponse(
            accessToken = userMap?.get(position)?.accessToken,
            firstName = userMap?.get(position)?.firstName,
            lastName = userMap?.get(position)?.lastName,
            designation = userMap?.get(position)?.designation,
            id = userMap?.get(position)?.loggedInUserMongoId ?: "",
            profilePictures = pictures,
            userRole = userMap?.get(position)?.userRole
        )
        val userDetails = Gson().toJson(loginResponse)
        AppPrefs.getInstance(this)
            ?.putString(
                "LoggedInUserData",
                userDetails
            )
        // Only these two screens reload; for any other context only preferences change. The check
        // uses context, while the preferences above are written through this.
        if (context is MainActivity) {
            context.reloadEvent(true)
        } else if (context is ViewAllNavigationActivity) {
            context.openDefaultFragment()

        }
    }

    /**
     * Overwrites five profile keys unconditionally, unlike saveLoggedInUser, which skips empty
     * values. The country, role, mongo id and original picture keys are left untouched.
     */
    fun saveProfileDetails(
        firstName: String?,
        lastName: String?,
        profileThumb: String?,
        designation: String?,
        organisationName: String?
    ) {

        println("Profile api call - $designation")
        AppPrefs.getInstance(this)
            ?.putString("LoggedInUserFirstName", firstName)
        AppPrefs.getInstance(this)
            ?.putString("LoggedInUserLastName", lastName)
        AppPrefs.getInstance(this)
            ?.putString(
                "LoggedInUserProfileThumb",
                profileThumb
            )
        AppPrefs.getInstance(this)
            ?.putString(
                "LoggedInUserDesignation",
                designation
            )
        AppPrefs.getInstance(this)
            ?.putString(
                "LoggedInUserOrganization",
                organisationName
            )
    }

    /**
     * Starts an upload by asking the server for a signed URL. It shows the progress dialog, stores
     * the file path and content type in preferences, then sends extension, content type and
     * uploadType with an empty pathType. listener must not be null: the handler is built with
     * listener!! after the request has already gone out. A null listener1 is replaced by
     * NoProgress.
     */
    fun uploadFile(
        file: File,
        contentTye: String,
        uploadType: String,
        listener: UrlListCallback?,
        listener1: NumberCallback?,
        isUploadBtn: Boolean
    ) {
        showProgressDialog(this)
        AppPrefs.getInstance(this)
            ?.putString("filePath", file.absolutePath)
        AppPrefs.getInstance(this)
            ?.putString("contentType", contentTye)
        // The extension is everything after the last dot of the file name. A name without a dot
        // gives an empty extension. For "a/b.jpg", substring is ".jpg" and the extension sent is
        // "jpg".
        val substring =
            "." + file.extension
        if (substring.isNotEmpty()) {
            val substring1 =
                substring.substring(1, substring.length)
            val signedUrlRequest = SignedUrlRequest()
            signedUrlRequest.extension = substring1
            signedUrlRequest.contentType = contentTye
            signedUrlRequest.pathType = ""
            signedUrlRequest.uploadType = uploadType
            val payload =
                Payload(signedUrlRequest)
            val request =
                Request(payload)
            signedUrlViewModel.fetchSignedUrl(request)
            // The observer is attached once and reports through the handler built from the
            // latest call's listeners and isUploadBtn.
            uploadResultHandler = UploadResultHandler(
                isUploadBtn,
                this,
                listener!!,
                listener1 ?: NoProgress
            )
            if (!isSignedUrlObserving) {
                isSignedUrlObserving = true
                signedUrlViewModel.signedUrlResponse.observe(this) {
                    uploadResultHandler?.invoke(it)
                }
            }
        }
    }

    /**
     * Requests the first page of time zones, 10 per page. The Ref holder gives the response
     * handler a mutable Timezones slot that starts as an empty Timezones. Each call creates a new
     * holder and a new handler.
     */
    fun fetchTimezones(timezoneCallback: TimezoneListCallback?) {
        val timeZonesData = Ref.ObjectRef<Timezones>()
        timeZonesData.element = Timezones()
        val userSettingRequest = UserSettingRequest()
        userSettingRequest.page = 1
        userSettingRequest.limit = 10
        val payload =
            Payload(userSettingRequest)
        val request =
            Request(payload)
        userTimeZoneViewModel.fetchTimezones(request)
        userTimeZoneViewModel.timezonesResponse.observe(
            this, Observer(
                TimezonesResponseHandler(
                    timeZonesData,
                    timezoneCallback,
                    this as BaseBindingActivity<ViewDataBinding>
                )
            )
        )
    }

    /**
     * Answers synchronously from the cached state-call response by copying its languages into a
     * new list. With no response yet, the callback gets an empty list.
     */
    fun getSupportedLanguages(callBack: LanguagesCallback) {
        val langList = arrayListOf<Language>()
        langList.addAll(stateCallResponse?.supportedLanguages ?: arrayListOf())
        callBack.onLanguagesLoaded(langList)

    }

    /**
     * Prefers the mobile tab list. webTab is used only when mobileWebTab is null, so an empty
     * mobile list is returned as it is. A null response gives null.
     */
    fun getWebTabs(response: StateCallResponse?): List<WebTabItem>? {
        return response?.mobileWebTab ?: response?.webTab
    }

    /**
     * Reads IS_WEBAPP_MULTISKIN_SUPPORT. Only the exact value 0 turns multiskin off; a missing or
     * empty value, or any other value such as 1, keeps it on.
     */
    fun isMultiskinSupported(): Boolean {
        var isMultiskinSupported = true
        if (!AppPrefs.getInstance(this)?.getString(
                "IS_WEBAPP_MULTISKIN_SUPPORT",
                ""
            ).isNullOrEmpty()
        ) {
            if (AppPrefs.getInstance(this)?.getString(
                    "IS_WEBAPP_MULTISKIN_SUPPORT",
                    ""
                ) == "0"
            ) {
                isMultiskinSupported = false
            }
        }
        return isMultiskinSupported
    }

    /**
     * Returns true as soon as one feature has isActive exactly equal to YES (case-sensitive). It
     * returns false with no response, no features, or only null or other values.
     */
    fun hasActiveFeature(): Boolean {
        if (stateCallResponse?.features != null) {
            for (item in stateCallResponse?.features!!) {
                if ((item?.isActive ?: null) == "YES") {
                    return true
                }
            }
        }
        return false
    }


    /**
     * Opens the language and time zone sheet with camefrom LoginActivity, whatever screen calls
     * it. The listener is set right after show(), which commits the fragment transaction without
     * executing it at once. The caller's lambda receives the chosen Language or null.
     */
    fun showBottomSheet(languageSelectionListener: (Language?) -> Unit): LanguageTimezoneBottomSheet {
        val languageTimezoneBottomSheet = LanguageTimezoneBottomSheet()
        val bundle = Bundle()
        bundle.putString("camefrom", "LoginActivity")
        languageTimezoneBottomSheet.arguments = bundle
        languageTimezoneBottomSheet.show(
            supportFragmentManager,
            LanguageTimezoneBottomSheet.TAG
        )
        languageTimezoneBottomSheet.listener = LanguageSelectionListener(languageSelectionListener)
        return languageTimezoneBottomSheet
    }

    /**
     * Pushes a state-call result into the screen passed as context, chosen by its runtime class; a
     * context of any other type is ignored. Most branches skip their UI work when data is null.
     * OnBoardingActivity requires non-null data. LoginWithCodeActivity and
     * ViewAllNavigationActivity still run their hint and intent logic without data.
     * isFromLanguageCHange makes the login-type screens recreate themselves after updating.
     */
    fun applyStateCallResponse(
        context: Context,
        data: StateCallResponse?,
        isFromLanguageCHange: Boolean
    ) {
        when (context) {
            is LoginActivity -> {
                val activity = context
                if (data != null) {
                    if (data.eventData != null && data.eventData.isNotEmpty()) {
                        // The logo URL is cdnUrl, then logo/, the event code, /300/ and the first
                        // eventData item's image file name. Example: event 42 and file a.png give
                        // cdnUrl + logo/42/300/a.png.
                        val specificSize = Store.cdnUrl + "logo/" + EventConfig.eventCode + "/300/"

                        val imgUrl =
                            specificSize + data.eventData[0]?.imgFileName
                        val logoView = activity.binding.socialLinksBinding.imageView
                        val logoContext = activity.binding.socialLinksBinding.imageView.context
                        if (logoContext != null && logoView != null && imgUrl != null) {
                            Glide.with(logoContext)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(logoView)
                        }
                    }

                    // A missing OTP flag is treated as NO.
                    activity.otpLoginFlag = data.isOtpLogin ?: "NO"
                    activity.binding.socialLinksBinding.headingText.text = data.eventName

                    val analyticsTracker =
                        AnalyticsTracker()
                    val analyticsParams = Bundle()
                    val contextLogData = JSONObject()
                    val tag = "LoginActivity"
                    analyticsTracker.trackEvent(
                        activity,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "start event login",
                        tag,
                        analyticsParams,
                        contextLogData
                    )
                    // A missing isPoweredBy counts as 1, so branding defaults to on. A missing
                    // enableEventLogoInNavigation counts as 0, so the nav logo defaults to off.
                    AppPrefs.getInstance(activity)
                        ?.putBoolean("IS_TORRITRA_BRANDING_ON",
                            (data.eventSettings?.isPoweredBy ?: 1) == 1
                        )
                    AppPrefs.getInstance(activity)
                        ?.putBoolean("ENABLE_EVENT_LOGO_IN_NAV",
                            (data.eventSettings?.enableEventLogoInNavigation ?: 0) == 1
                        )

                    // EVENT_LOGO_IN_NAV gets the image of the single eventData item that has a
                    // non-empty image and position 1. If no item matches, or several do,
                    // singleOrNull yields null and an empty string is stored.
                    if ((data.eventData?.size ?: 0) > 0) {
                        val navData = data.eventData?.singleOrNull { dataItem ->
                            !dataItem?.imgFileName.isNullOrEmpty() && (dataItem?.position ?: "") == "1"
                        }
                        AppPrefs.getInstance(activity)
                            ?.putString(
                                "EVENT_LOGO_IN_NAV",
                                navData?.imgFileName ?: ""
                            )
                    } else {
                        AppPrefs.getInstance(activity)
                            ?.putString("EVENT_LOGO_IN_NAV", "")
                    }

                    // Reads back the flag written just above, so the container follows this
                    // response's isPoweredBy.
                    if (AppPrefs.getInstance(activity)
                            ?.getBoolean("IS_TORRITRA_BRANDING_ON", true) == true
                    ) {
                        activity.binding.eventListBinding.relativeContainer.visibility = View.VISIBLE
                    } else {
                        activity.binding.eventListBinding.relativeContainer.visibility = View.GONE
                    }

                    // The consent list appears only when GDPR user consents exist. Otherwise the
                    // recycler keeps its earlier visibility and adapter.
                    if (data.gdpr != null && data.gdpr.userConsent != null && data.gdpr.userConsent.isNotEmpty()) {
                        activity.binding.eventRecyclerView.visibility = View.VISIBLE
                        activity.consentData = ConsentAdapter(
                            activity,
                            data.gdpr,
                            activity.isMultiskinSupported(),
                            activity
                        )
                        activity.binding.eventRecyclerView.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        activity.binding.eventRecyclerView.adapter = activity.consentData
                    }

                    // Community type ids 8, 9 and 10 each reveal one social container: 8 the
                    // first, 9 the third, 10 the second. Containers are only shown here, never
                    // hidden. The logo row becomes visible only if at least one of these types is
                    // present; otherwise it stays INVISIBLE and keeps its space. Example: types
                    // [9, 3] show socialContainerThree and the logo row.
                    if (data.communitySetting != null && data.communitySetting.isNotEmpty()) {
                        activity.binding.relativeLogo.visibility = View.INVISIBLE
                        var isPresentCommunityA = false
                        var isPresentCommunityB = false
                        var isPresentCommunityC = false
                        val communityData = data.communitySetting
                        for (i in communityData.indices) {
                            if (communityData[i] != null && communityData[i]?.communityFunctionalityTypeId != null && communityData[i]?.communityFunctionalityTypeId?.toInt() == 8) {
                                activity.binding.socialContainerOne.visibility = View.VISIBLE
                                isPresentCommunityA = true
                            } else if (communityData[i] != null && communityData[i]?.communityFunctionalityTypeId != null && communityData[i]?.communityFunctionalityTypeId?.toInt() == 9) {
                                activity.binding.socialContainerThree.visibility = View.VISIBLE
                                isPresentCommunityB = true

                            } else if (communityData[i] != null && communityData[i]?.communityFunctionalityTypeId != null && communityData[i]?.communityFunctionalityTypeId?.toInt() == 10) {
                                activity.binding.socialContainerTwo.visibility = View.VISIBLE
                                isPresentCommunityC = true
                            }

                        }
                        if (isPresentCommunityA || isPresentCommunityB || isPresentCommunityC) {
                            activity.binding.relativeLogo.visibility = View.VISIBLE
                        } else {
                            activity.binding.relativeLogo.visibility = View.INVISIBLE
                        }
                    } else {
                        activity.binding.relativeLogo.visibility = View.INVISIBLE
                    }
                    val mSearchLang = AppHelper.getLanguageName(activity)
                    println("event id Login= ${EventConfig.getEventId()}")
                    activity.binding.bottomSheetLogo.captionText.text = mSearchLang
                    // recreate comes last, so every preference and view change above is made
                    // before the screen rebuilds.
                    if (isFromLanguageCHange) {
                        activity.recreate()
                    }
                }
            }

            is SignUpActivity -> {
                val activity = context
                if (data != null) {
                    if (data.eventData != null && data.eventData.isNotEmpty()) {
                        val specificSize = Store.cdnUrl + "logo/" + EventConfig.eventCode + "/300/"
                        val imgUrl = specificSize + data.eventData[0]?.imgFileName.toString()

                        val logoView = activity.binding.footerInclude.imageView
                        val logoContext = activity.binding.footerInclude.imageView.context
                        if (logoContext != null && logoView != null && imgUrl != null) {
                            Glide.with(logoContext)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(logoView)
                        }
                    }
                    activity.binding.footerInclude.headingText.text = data.eventName
                    val mSearchLang = AppHelper.getLanguageName(activity)
                    activity.binding.headerInclude.captionText.text = mSearchLang

                    if (isFromLanguageCHange) {
                        activity.recreate()
                    }
                }

            }

            is LoginWithCodeActivity -> {
                val activity = context
                if (data != null) {
                    if (data.eventData != null && data.eventData.isNotEmpty()) {
                        val specificSize = Store.cdnUrl + "logo/" + EventConfig.eventCode + "/300/"
                        val imgUrl = specificSize + data.eventData[0]?.imgFileName.toString()

                        val logoView = activity.binding.contentLayout.imageView
                        val logoContext = activity.binding.contentLayout.imageView.context
                        if (logoContext != null && logoView != null && imgUrl != null) {
                            Glide.with(logoContext)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(logoView)
                        }
                    }
                    activity.binding.contentLayout.headingText.text = data.eventName
                    val mSearchLang = AppHelper.getLanguageName(activity)
                    activity.binding.headerLayout.captionText.text = mSearchLang
                    if (isFromLanguageCHange) {
                        // Set before recreate, so the flag is already true when the new instance
                        // starts.
                        Common.coverImageLoading = true
                        activity.recreate()
                    }

                }

                // This block runs even when data is null. Coming from ChangePasswordActivity, the
                // field asks for the event code. Otherwise it asks for an OTP when OTP mail is
                // supported; when it is not, it asks for the event code and hides the explanatory
                // texts.
                if (activity.cameFrom == "ChangePasswordActivity") {
                    activity.binding.contentLayout.bodyText.text =
                        activity.getString(R.string.LOGIN_CODE_SENT_TO_YOUR_EMAIL)
                    activity.binding.textInputLayout.setPlaceholderText(
                        activity.getString(R.string.ENTER_EVENT_CODE)
                    )
                    activity.binding.textInputLayout.hint = activity.getString(R.string.ENTER_EVENT_CODE)
                } else {
                    activity.binding.contentLayout.bodyText.text =
                        activity.getString(R.string.ENTER_OTP_SENT_TO, activity.email)
                    if (!activity.isOtpMailSupported) {
                        activity.binding.contentLayout.bodyText.visibility = View.GONE
                        activity.binding.textInputLayout.setPlaceholderText(
                            activity.getString(R.string.ENTER_EVENT_CODE)
                        )
                        activity.binding.textInputLayout.hint = activity.getString(R.string.ENTER_EVENT_CODE)
                        activity.binding.bodyTextThree.visibility = View.GONE
                        activity.binding.bodyTextOne.visibility = View.GONE
                    } else {
                        activity.binding.contentLayout.bodyText.visibility = View.VISIBLE
                        activity.binding.textInputLayout.setPlaceholderText(
                            activity.getString(R.string.ENTER_OTP)
                        )
                        activity.binding.textInputLayout.hint = activity.getString(R.string.ENTER_OTP)
                    }
                }
                activity.binding.textInputLayout.setHintAnimationEnabled(true)
                activity.binding.textInputLayout.setHintEnabled(true)
            }

            is SetPasswordActivity -> {
                val s = context
                if (data != null) {

                    if (data.eventData != null && data.eventData.isNotEmpty()) {
                        val specificSize = Store.cdnUrl + "logo/" + EventConfig.eventCode + "/300/"
                        val imgUrl = specificSize + data.eventData[0]?.imgFileName.toString()

                        val logoView = s.binding.errorBinding.imageView
                        val logoContext = s.binding.errorBinding.imageView.context
                        if (logoContext != null && logoView != null && imgUrl != null) {
                            Glide.with(logoContext)
                                .load(imgUrl)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(logoView)
                        }
                    }
                    s.binding.errorBinding.headingText.text = data.eventName
                }
            }

            is OnBoardingActivity -> {
                // data!! throws if the state call gave null; the result is stored on the screen
                // before init() runs.
                context.stateCallResponse2 = data!!
                context.init()
            }

            is ViewAllNavigationActivity -> {
                val activity = context
                if (data != null) {
                    // The three lists are cleared before they are refilled, so a repeated state
                    // call does not append duplicates.
                    activity.peopleIds.clear()
                    activity.meetingIds.clear()
                    activity.sessionIds.clear()
                    data.let {
                        activity.stateCallResult = it
                    }


                    // savePreviewAndRestart restarts only a MainActivity, so for this screen it
                    // only saves the preview theme.
                    if (Store.defaultEventType == "MULTI") {
                        savePreviewAndRestart(activity, data.previewData ?: "")
                    }
                    // peopleIds, meetingIds and sessionIds are filled in step from the PEOPLE
                    // tab's subsections: meta name, label and defaultSortOrder. Index i therefore
                    // refers to the same subsection in all three lists, and null values become the
                    // text null.
                    for (item in activity.getWebTabs(activity.stateCallResult).orEmpty()) {
                        if (item?.eventSectionMetaName == "PEOPLE") {

                            item.eventSubsections?.let {
                                for (subItem in it) {
                                    activity.peopleIds.add(subItem?.eventSubectionMetaName.toString())
                                    activity.meetingIds.add(subItem?.label.toString())
                                    activity.sessionIds.add(subItem?.defaultSortOrder.toString())
                                }
                            }
                        }
                    }
                }
                // In multi-event builds the socket is dropped, and reconnected only when an access
                // token is stored. This runs even when data is null.
                if (Store.defaultEventType == "MULTI") {
                    SocketAuth.socket = null
                    if ((AppPrefs.getInstance(activity)
                            ?.getString(
                                "AccessToken",
                                ""
                            )?.length ?: 0) > 0
                    ) {
                        activity.getSocketViewModel().socketRepository.connect()
                    }
                    activity.pendingMessage?.dismiss()
                }
                // Reads navigation extras, where notifications come in two shapes. With camefrom
                // equal to TorritraFirebaseMessagingService the keys are uppercase (CONTEXT_ID,
                // ID, CONTEXT). With no camefrom key at all they are lowercase (id, context), and
                // the context id sits inside the custom JSON. Any other camefrom value skips both
                // shapes.
                if (activity.intent.extras != null) {
                    val bundle = activity.intent.extras
                    activity.tab = if (bundle!!.containsKey("TAB")) bundle.getString(
                        "TAB"
                    ).toString() else ""
                    println("Notification bundle $bundle")
                    if (bundle.containsKey("camefrom")) {
                        if (bundle.getString("camefrom")
                                .toString() == "TorritraFirebaseMessagingService"
                        ) {
                            if (bundle.containsKey("CONTEXT_ID")) {
                                activity.contextId =
                                    bundle.getString("CONTEXT_ID").toString()
                            }

                            if (bundle.containsKey("ID")) {
                                activity.headerText =
                                    bundle.getString("ID").toString()
                            }

                            if (bundle.containsKey("CONTEXT")) {
                                // Each notification context either picks the section to open, or
                                // starts another screen and finishes this one; SESSION_LIVE only
                                // finishes. Unknown contexts leave section unchanged.
                                when (bundle.getString("CONTEXT")
                                    .toString()) {

                                    "MEETING_REJECTED", "MEETING_REMINDER", "MEETING_APPROVED", "MEETING_JOIN", "MEETING_SEND", "MEETING_LEAVE", "MEETING_CANCELLED" -> {
                                        activity.section = "MEETINGS"
                                    }

                                    "POLL_CREATED" -> {
                                        activity.section = "EVENT_FEED"
                                    }

                                    "PROFILE_VIEW" -> {
                                        activity.section = "PEOPLE"
                                    }

                                    "FEED_TAG", "POST_COMMENT" -> {
                                        val feedIntent = Intent(
                                            activity.applicationContext,
                                            FeedDetailActivity::class.java
                                        )
                                        feedIntent.putExtra("camefrom", "ViewAllNavigationActivity")
                                        feedIntent.putExtra("FEED_ID", activity.contextId)
                                        activity.startActivity(feedIntent)
                                        activity.finish()
                                    }

                                    "AGENDA_TAG" -> {
                                        activity.section = "AGENDA"
                                    }

                                    "SESSION_LIVE" -> {
                                        activity.finish()
                                    }

                                    "ONE_ONE_CHAT" -> {
                                        val chatIntent = Intent(
                                            activity.applicationContext,
                                            NewChatActivity::class.java
                                        )
                                        chatIntent.putExtra("IsFromChatMessages", true)
                                        chatIntent.putExtra(
                                            "CHAT_ID",
                                            activity.contextId
                                        )
                                        // In this shape TARGET_ID is sent empty; the lowercase
                                        // shape passes headerText instead.
                                        chatIntent.putExtra("TARGET_ID", "")
                                        chatIntent.putExtra("CHAT_NAME", "")
                                        activity.startActivity(chatIntent)
                                        activity.finish()
                                    }

                                    "ROOM_STARTED_MODERATOR" -> {
                                        activity.section = "ROOMS"
                                    }

                                    "POST_CREATED" -> {
                                        activity.section = "EVENT_FEED"
                                    }

                                    "ORGANISER_NOTIF" -> {
                                        // The link comes from the link extra first, then from a
                                        // link field inside the custom JSON. A missing field or
                                        // unparsable JSON gives an empty string.
                                        val notificationUri = if (bundle.containsKey("link"))
                                            bundle.getString("link")
                                                .toString()
                                        else if (bundle.containsKey("custom")) {
                                            try {
                                                val custom = JSONObject(
                                                    bundle.getString("custom").toString()
                                                )
                                                if (custom.has("link")) {
                                                    custom.getString("link")
                                                } else {
                                                    ""
                                                }
                                            } catch (e: JSONException) {
                                                ""
                                            }
                                        } else {
                                            ""
                                        }

                                        // Survey links open the survey, any other link shows the notification sheet
                                        if (notificationUri.isNotEmpty() && notificationUri.contains(
                                                "survey"
                                            )
                                        ) {
                                            // The survey id is the last path segment. A link
                                            // ending in /survey/77 gives 77, while a link ending
                                            // in a slash gives an empty id.
                                            val linkSlugs =
                                                notificationUri.split("/")
                                            val slug =
                                                linkSlugs[linkSlugs.size - 1]

                                            val intent = Intent(
                                                activity,
                                                SurveyQuestionActivity::class.java
                                            )
                                            intent.putExtra(
                                                "survey_id",
                                                slug
                                            )
                                            intent.putExtra(
                                                "session",
                                                "GENERAL"
                                            )
                                            intent.putExtra(
                                                "camefrom",
                                                "NOTIFICATION"
                                            )
                                            activity.startActivity(intent)
                                            activity.finish()
                                        } else {
                                            // Any non-survey link, including an empty one, shows
                                            // the notification sheet over this screen instead of
                                            // leaving it.
                                            val notificationBottomSheet =
                                                NotificationBottomSheet.newInstance(
                                                    ViewAllNavigationActivity::class.simpleName ?: ""
                                                )
                                            notificationBottomSheet.show(
                                                activity.supportFragmentManager,
                                                NotificationBottomSheet.TAG
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        if (bundle.containsKey("id")) {
                            activity.headerText =
                                bundle.getString("id").toString()
                        }

                        if (bundle.containsKey("custom")) {
                            val customObject = bundle.getString("custom").toString()
                            // Unparsable custom JSON is ignored, and contextId keeps its earlier
                            // value.
                            try {
                                val custom = JSONObject(customObject)
                                if (custom.has("contextId")) {
                                    activity.contextId = custom.getString("contextId")
                                }
                            } catch (e: JSONException) {
                            }
                        }

                        if (bundle.containsKey("context")) {
                            when (bundle.getString("context").toString()) {

                                "MEETING_REJECTED", "MEETING_REMINDER", "MEETING_APPROVED", "MEETING_JOIN", "MEETING_SEND", "MEETING_LEAVE", "MEETING_CANCELLED" -> {
                                    activity.section = "MEETINGS"
                                }

                                "POLL_CREATED" -> {
                                    activity.section = "EVENT_FEED"
                                }

                                "PROFILE_VIEW" -> {
                                    activity.section = "PEOPLE"
                                }

                                "ONE_ONE_CHAT" -> {

                                    val chatIntent = Intent(
                                        activity.applicationContext,
                                        NewChatActivity::class.java
                                    )
                                    chatIntent.putExtra("IsFromChatMessages", true)
                                    chatIntent.putExtra(
                                        "CHAT_ID",
                                        activity.contextId
                                    )
                                    // In this shape the chat target is the headerText taken from
                                    // the id extra.
                                    chatIntent.putExtra(
                                        "TARGET_ID",
                                        activity.headerText
                                    )
                                    chatIntent.putExtra("CHAT_NAME", "")
                                    activity.startActivity(chatIntent)
                                    activity.finish()
                                }

                                "ROOM_STARTED_MODERATOR" -> {
                                    activity.section = "ROOMS"
                                }

                                "POST_CREATED" -> {
                                    activity.section = "EVENT_FEED"
                                }

                                "FEED_TAG", "POST_COMMENT" -> {
                                    val feedIntent = Intent(
                                        activity.applicationContext,
                                        FeedDetailActivity::class.java
                                    )
                                    feedIntent.putExtra("camefrom", "ViewAllNavigationActivity")
                                    feedIntent.putExtra("FEED_ID", activity.contextId)
                                    activity.startActivity(feedIntent)
                                    activity.finish()
                                }

                                "SESSION_LIVE" -> {
                                    activity.finish()
                                }

                                "AGENDA_TAG" -> {
                                    activity.section = "AGENDA"
                                }

                                "ORGANISER_NOTIF" -> {
                                    val notificationUri = if (bundle.containsKey("link"))
                                        bundle.getString("link")
                                            .toString()
                                    else if (bundle.containsKey("custom")) {
                                        try {
                                            val custom = JSONObject(
                                                bundle.getString("custom").toString()
                                            )
                                            if (custom.has("link")) {
                                                custom.getString("link")
                                            } else {
                                                ""
                                            }
                                        } catch (e: JSONException) {
                                            ""
                                        }
                                    } else {
                                        ""
                                    }

                                    if (notificationUri.isNotEmpty() && notificationUri.contains(
                                            "survey"
                                        )
                                    ) {
                                        val linkSlugs =
                                            notificationUri.split("/")
                                        val slug =
                                            linkSlugs[linkSlugs.size - 1]

                                        val intent = Intent(
                                            activity,
                                            SurveyQuestionActivity::class.java
                                        )
                                        intent.putExtra(
                                            "survey_id",
                                            slug
                                        )
                                        intent.putExtra(
                                            "session",
                                            "GENERAL"
                                        )
                                        intent.putExtra(
                                            "camefrom",
                                            "NOTIFICATION"
                                        )
                                        activity.startActivity(intent)
                                        activity.finish()
                                    } else {
                                        val notificationBottomSheet =
                                            NotificationBottomSheet.newInstance(
                                                ViewAllNavigationActivity::class.simpleName ?: ""
                                            )
                                        notificationBottomSheet.show(
                                            activity.supportFragmentManager,
                                            NotificationBottomSheet.TAG
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // These extras are read after the notification context, so LOAD_FRAGMENT
                    // overrides any section chosen from it.
                    if (bundle.containsKey("TITLE")) {
                        activity.screenTitle =
                            bundle.getString("TITLE").toString()
                    }

                    if (bundle.containsKey("LOAD_FRAGMENT")) {
                        activity.section =
                            bundle.getString("LOAD_FRAGMENT").toString()
                    }
                    // getTabNameOrDefault reads the activity's stateCallResponse field, which is
                    // separate from the stateCallResult assigned above.
                    if (activity.screenTitle.isNullOrEmpty() && activity.section == "MEETINGS") {
                        activity.screenTitle = activity.getTabNameOrDefault("MEETINGS")
                    }
                    if (bundle.containsKey("CategoryList")) {
                        // When CategoryList is present its list must be non-null; the !! throws
                        // otherwise.
                        activity.categoryList =
                            bundle.getStringArrayList("CategoryList")!!
                    }
                    if (bundle.containsKey("EVENT_SECTION_ID")) {
                        activity.sectionId = bundle.getInt("EVENT_SECTION_ID")
                    }
                    if (bundle.containsKey("EVENT_SUB_SECTION_ID")) {
                        activity.subSectionId =
                            bundle.getInt("EVENT_SUB_SECTION_ID")
                    }
                    if (bundle.containsKey("SHOW_LIVE")) {
                        activity.showLive = bundle.getBoolean(
                            "SHOW_LIVE", false
                        )
                    }
                }
                // init() runs on every path through this branch, after the extras have set
                // section, title and ids.
                activity.init()
            }

            is ProfileSectionsActivity -> {
                // This screen applies the result itself with its own method.
                context.applyStateCallResponse(data, isFromLanguageCHange)
            }

            is ProfileActivity -> {
            }

            is EventListActivity -> {
                val activity = context
                // The event list screen stores the result as its login session.
                activity.saveLoginSession(data)
            }
        }
    }

    /**
     * Final, so no subclass can replace the locale wrapping. Two app language codes are mapped to
     * locale tags, BP to pt_BR and ZH-HK to zh_HK; any other code is passed on as read. The
     * wrapped context goes to super, so strings and resources resolve in that language from the
     * first read.
     */
    final override fun attachBaseContext(newBase: Context) {
        var language = AppHelper.getLanguageCode(newBase)
        if (language == "BP") {
            language = "pt_BR"
        } else if (language == "ZH-HK") {
            language = "zh_HK"
        } else {
            language = AppHelper.getLanguageCode(newBase)
        }
        val context: Context = LocaleContextWrapper.wrap(newBase, language)
        super.attachBaseContext(context)
    }

    /**
     * Requests the event state for eventId, always with source COMMUNITY, app_version 1.0.1 and
     * device ANDROID. language is EventConfig's language parsed as an integer, or 34 when it is
     * not numeric. The caller's context, callback and flags reach the reply only through
     * stateCallResponseHandler, so a newer call replaces the handler that an earlier call's reply
     * would use.
     */
    fun requestStateCall(
        context: Context,
        isLanguageChange: Boolean = false,
        eventId: Int,
        isFromProfile: Boolean = false,
        cameFrom: String = "",
        responseCallback: StateCallResponseCallback? = null
    ) {
        val stateCallReq = StateCallRequest()
        isCommunitySource = isFromProfile
        stateCallReq.source = "COMMUNITY"
        stateCallReq.event_id = eventId
        stateCallReq.app_version = "1.0.1"
        stateCallReq.device_type = "ANDROID"
        stateCallReq.language = EventConfig.getLanguage().toIntOrNull() ?: 34

        val payload =
            Payload(stateCallReq)
        val request =
            Request(payload)
        // The Request<StateCallRequest> is cast unchecked to Request<Any>. Generics are erased at
        // run time, so the cast itself cannot fail.
        @Suppress("UNCHECKED_CAST")
        stateCallViewModel.fetchStateCall(
            eventId,
            request as Request<Any>,
            true
        )
        // The observer is attached only once per activity instance. It delivers to the handler
        // built from the latest call's responseCallback, cameFrom, isLanguageChange and context.
        stateCallResponseHandler = StateCallResponseHandler(
            this as BaseBindingActivity<ViewDataBinding>,
            responseCallback,
            cameFrom,
            eventId,
            isLanguageChange,
            context,
        )
        if (!isStateCallObserving) {
            isStateCallObserving = true
            stateCallViewModel.stateCallResponse.observe(this) {
                stateCallResponseHandler?.invoke(it)
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /** Progress goes nowhere when the caller asked for none (an upload without its button). */
        private val NoProgress = object : NumberCallback {
            override fun onNumberSelected(position: Int) {}
        }

        /**
         * Saves the preview theme data for the current event. Only when context is a MainActivity
         * does it go on to restart it. On Android O and later it sends a pip_video_control
         * broadcast with control_type FINISH_PIP. It then disconnects and clears the socket,
         * dismisses open dialogs, starts the same intent and finishes.
         * overridePendingTransition(0, 0) after finish removes the transition animation for the
         * restart.
         */
        @JvmStatic
        fun savePreviewAndRestart(context: Context, data: String) {
            HDSThemeColorHelper.savePreviewTheme(
                context,
                data,
                EventConfig.getEventId().toString()
            )
            when (context) {
                is MainActivity -> {
                    val activity = context
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intent = Intent()
                        intent.action = "pip_video_control"
                        intent.putExtra("control_type", "FINISH_PIP")
                        activity.sendBroadcast(intent)
                    }
                    activity.getSocketViewModel().disconnectSocket()
                    SocketAuth.socket = null
                    activity.bottomSheetDialog?.dismiss()
                    activity.dismissProgress()
                    activity.startActivity(activity.intent)
                    activity.finish()
                    activity.overridePendingTransition(0, 0)
                }
            }
        }

        /**
         * Returns true when any profile group id equals the mongodbId of exactly one visibleTo
         * entry; null or empty inputs give false. Duplicate entries with the same id make
         * singleOrNull return null, so that group does not count.
         */
        @JvmStatic
        fun hasVisibleGroup(
            visibleTo: List<VisibleToItem?>?,
            profile: Profile?
        ): Boolean {
            if (profile != null && !profile.groups.isNullOrEmpty() && !visibleTo.isNullOrEmpty()) {

                for (it in profile.groups) {
                    val visibleToItem = visibleTo.singleOrNull { visible -> visible?.mongodbId ?: "" == it }
                    if (visibleToItem != null) {
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Wires the survey and quiz toggle. The container shows when the navigate data marks the
     * general survey visible or canExpandSurvey is set. A click collapses only when both texts are
     * showing, hiding both and turning the arrow to 180 degrees. Otherwise it shows each allowed
     * text and turns the arrow back to 0. The quiz rule reads the cached stateCallResponse rather
     * than data.
     */
    fun setupSurveyButtons(
        tvSurvey: HDSCustomThemeTextView?,
        tvQuiz: HDSCustomThemeTextView?,
        data: NavigateCallResponse?,
        ivSurveyToggle: CustomThemeImageView?,
        lautSurveyQuiz: CustomThemeLinearLayout?,
        canExpandSurvey: Boolean,
        canExpandQuiz: Boolean
    ) {
        if (data?.isGeneralSurveyVisible == true || canExpandSurvey) {
            lautSurveyQuiz?.visibility = View.VISIBLE
        } else {
            lautSurveyQuiz?.visibility = View.GONE
        }
        ivSurveyToggle?.let { toggle ->
            toggle.setOnClickListener {

                if (tvSurvey?.visibility == View.VISIBLE && tvQuiz?.visibility == View.VISIBLE) {
                    toggle.animate().rotation(180f)
                    tvQuiz.visibility = View.GONE
                    tvSurvey.visibility = View.GONE

                } else {
                    if (data?.isGeneralSurveyVisible == true || canExpandSurvey) {
                        tvSurvey?.visibility = View.VISIBLE

                    }
                    if (stateCallResponse?.eventSettings?.isGeneralQuizVisible == true || canExpandQuiz) {
                        tvQuiz?.visibility = View.VISIBLE
                    }
                    toggle.animate().rotation(0f)
                }
            }
        }
        tvSurvey?.setOnClickListener(app.click.ClickDispatcher(3, this))
        tvQuiz?.setOnClickListener(app.click.ClickDispatcher2(4, this))
    }

    /**
     * Replaces any current dialog with a new one that cannot be cancelled. The old one is
     * dismissed first because the field is then overwritten and nothing else could reach it.
     * Nothing happens while the activity is finishing. The spinner is tinted with the theme accent
     * color, and the background is dimmed to 0.75.
     */
    fun showProgressDialog(context: Context) {
        if (!isFinishing) {
            if (::progressDialog.isInitialized && progressDialog.isShowing) {
                progressDialog.dismiss()
            }
            progressDialog = Dialog(context)
            progressDialog.setCancelable(false)
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setContentView(R.layout.layout_dialog_loading)
            val progressBar =
                progressDialog.findViewById<ProgressBar>(R.id.dlPbLoader)
            if (progressBar != null) {
                progressBar.indeterminateTintList = ColorStateList.valueOf(
                    HDSThemeColorHelper.getThemeColor(
                        this,
                        getString(
                            R.string.ACCENT_COLOR
                        )
                    )
                )
            }
            progressDialog.window?.setDimAmount(0.75f)
            progressDialog.show()
        }
    }

    /**
     * In multi-event builds, a screen whose bound event differs from the current one starts
     * MainActivity. eventId 0, meaning no layout was bound, is exempt. This screen itself is not
     * finished here.
     */
    override fun onStart() {
        super.onStart()
        if (Store.defaultEventType == Store.EventType.MULTI.name) {
            // Go back to the main screen when another event was selected meanwhile
            if (eventId != 0 && eventId != EventConfig.getEventId()) {
                startActivity(Intent(applicationContext, MainActivity::class.java))
            }
        }
    }

    /**
     * Dismisses a showing dialog whenever the screen leaves the foreground, so it is not still up
     * when the user returns.
     */
    override fun onStop() {
        super.onStop()
        if (::progressDialog.isInitialized) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Works like endRoomCall but sends ROOM_LEAVE. It shares isObserverAttached, so if endRoomCall
     * attached its observer first, that observer also receives this reply.
     */
    fun leaveRoom() {
        val userInteractionRequest =
            UserInteractionRequest()
        userInteractionRequest.roomId =
            AppPrefs.getInstance(applicationContext).getString("roomId", "")
        userInteractionRequest.roomChannelId =
            AppPrefs.getInstance(applicationContext).getString("roomChannelId", "")

        val payload = Payload(userInteractionRequest)
        val request =
            Request(payload)
        getUserInteractionViewModel().fetchUserInteraction(request, "ROOM_LEAVE", false)
        if (!isObserverAttached) {
            isObserverAttached = true
            getUserInteractionViewModel().interactionResult.observe(
                this, Observer(LeaveRoomResponseHandler(this as VideoCallActivity))
            )
        }
    }

    /**
     * Leaves the current lounge using the channel, channel user and source id from preferences
     * (source defaults to 0); isLogoutUser is passed on to the view model. On the first reply the
     * observer clears the lounge keys, resets isObserverAttached and removes every
     * interactionResult observer of this activity, so the next call attaches a fresh one. That
     * removal also drops observers attached by endRoomCall or leaveRoom.
     */
    fun leaveLounge(isLogoutUser: Boolean) {
        val userInteractionRequest =
            UserInteractionRequest()
        userInteractionRequest.loungeChannelId =
            AppPrefs.getInstance(applicationContext).getString("loungeChannelId", "")
        userInteractionRequest.loungeChannelUserId =
            AppPrefs.getInstance(applicationContext).getString("loungeChannelUserId", "")
        userInteractionRequest.sourceId =
            AppPrefs.getInstance(applicationContext).getInt(0, "loungeSourceId")
        val payload = Payload(userInteractionRequest)
        val request =
            Request(payload)
        getUserInteractionViewModel().fetchUserInteraction(request, "LOUNGE_LEAVE", isLogoutUser)
        if (!isObserverAttached) {
            isObserverAttached = true
            getUserInteractionViewModel().interactionResult.observe(this) { response ->
                AppPrefs.getInstance(applicationContext)!!
                    .putBoolean("isUserJoinedInLounge", false)
                AppPrefs.getInstance(applicationContext)!!.putInt(0, "loungeSourceId")
                AppPrefs.getInstance(applicationContext)!!
                    .putString("loungeChannelId", "")
                AppPrefs.getInstance(applicationContext)!!
                    .putString("loungeChannelUserId", "")
                AppPrefs.getInstance(applicationContext)!!
                    .putString("loungeId", "")
                isObserverAttached = false
                getUserInteractionViewModel().interactionResult.removeObservers(
                   this
                )
                // The preferences are cleared before this check, so even a null reply ends the
                // lounge state locally.
                if (response != null) {
                    println("Leave lounge hit")
                }
            }
        }
    }

    /**
     * Stores id and callback, then requests the meeting and tells the view model whether the
     * network is available; the payload wraps an empty UserMeetingResponse. The single observer
     * forwards only replies whose success data is non-null. It sends them to meetingCallback as it
     * is at delivery time, and a null callback then throws through the !!.
     */
    fun fetchUserMeeting(id: String, callback: UserMeetingCallback?) {
        val userMeetingResponse =
            UserMeetingResponse()
        val request = Payload(userMeetingResponse)
        this.meetingId = id
        meetingCallback = callback

        userMeetingViewModel.getUserMeeting(
            NetworkUtils.isNetworkAvailable(applicationContext),
            this.meetingId,
            request
        )
        if (!isMeetingObserving) {
            isMeetingObserving = true
            userMeetingViewModel.meetingResult.observe(
                this
            ) { data ->
                if (data.success != null) {
                    if (data.success?.data != null) {
                        val meetingResponse =
                            data.success?.data
                        println("userMeetingResponse => ${meetingResponse!!}")
                        meetingCallback!!.onUserMeetingLoaded(meetingResponse)
                    }
                }
            }
        }
    }
}
