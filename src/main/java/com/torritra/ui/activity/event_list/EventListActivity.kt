/*
 * Shows the organiser's events as a horizontal strip of ongoing events above a paged vertical list
 * that four filter chips narrow by type, and routes the user onward once an event is picked. Every
 * list request goes through loadEvents, which reads the shared currentPage field, and its result
 * comes back through the view model's LiveData to handler objects built around this activity.
 * Those handlers, along with the click and scroll handlers, call back into the public members
 * here: selectedEvent, saveLoginSession and routeAfterLogin. When cover images are turned off,
 * startup also asks the user view model for an app-update check.
 */
package com.torritra.ui.activity.event_list

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import config.EventConfig
import androidx.core.content.ContextCompat
import app.databinding.ContestListBinding2
import app.eventlist.AppUpdateHandler
import app.eventlist.BindingActivityBase
import app.eventlist.ErrorSnackbarHandler
import app.eventlist.EventItemClickHandler
import app.eventlist.EventItemSelectHandler
import app.eventlist.EventListResponseHandler
import app.eventlist.EventListScrollListener
import app.eventlist.NoOpErrorHandler
import app.events.adapters.OngoingEventAdapter
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Observer
import app.update.AppUpdateHelper
import app.util2.AppPrefs.AppPrefsProvider
import com.google.gson.Gson
import com.torritra.constants.Common
import com.torritra.di.Store
import com.torritra.enumeration.EventListType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.ProfilePictures
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.utils.Helper
import app.socket.SocketAuth
import com.torritra.viewmodels.event_list.EventListViewModel

/**
 * The EventListActivity class is responsible for displaying a list of events and handling user interactions related to event listing.
 *
 * This activity extends the BindingActivityBase and implements the CompoundButton.OnCheckedChangeListener and
 * SwipeRefreshLayout.OnRefreshListener interfaces.
 */
class EventListActivity : BindingActivityBase<ContestListBinding2>(),
    CompoundButton.OnCheckedChangeListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val INITIAL_FLAG = 0
    }

    /**
     * Data binding object for the activity layout.
     */
    lateinit var binding: ContestListBinding2

    /**
     * Adapter for displaying ongoing events.
     */
    var placeholderAdapter: OngoingEventAdapter? = null

    /**
     * The adapter for displaying all events.
     */
    var eventsAdapter: AllEventsAdapter? = null

    /**
     * The currently selected event.
     */
    var selectedEvent: EventListItem? = null

    var isPaused = false

    var needsReload = true

    var sortOrder = 0

    var pageSize = 0

    var isLoadingMore = false

    /**
     * The current page number of the event list.
     */
    var currentPage = 1

    /**
     * The layout manager for the event list.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * The currently selected event type.
     */
    var selectedType: EventListType = EventListType.ALL

    /**
     * Lazy-initialized view model for the event list.
     */
    val eventListViewModel by viewModels<EventListViewModel>()


    /**
     * Tints the status bar, sets the layout through data binding and only then calls init, because
     * init reads binding straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor =
            ContextCompat.getColor(this, R.color.event_list_button_color)
        // Luminance runs from 0 for black to 1 for white, so any colour below the midpoint counts
        // as dark and gets light icons.
        val isDarkStatusBar = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val flags: Int = window.decorView.systemUiVisibility
        // A dark status bar needs light icons, a light one dark icons
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // and with inv() clears only the light-status-bar bit and or sets it, so every other
            // system UI flag in flags keeps its value.
            if (isDarkStatusBar) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // The light-status-bar flag exists only from Android M, so older versions keep their
            // flags unchanged.
            flags
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_list)
        init()
    }

    /**
     * Wires the four chips and the pull-to-refresh to this activity, builds both lists with their
     * loading placeholders, attaches the observers and sends the first request. After that it may
     * start the app-update check.
     */
    fun init() {
        binding.emptyImage.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        // One listener serves all four chips, and onCheckedChanged tells them apart by view id.
        binding.liveChip.setOnCheckedChangeListener(this)
        binding.pastChip.setOnCheckedChangeListener(this)
        binding.upcomingChip.setOnCheckedChangeListener(this)
        binding.allChip.setOnCheckedChangeListener(this)
        binding.refreshLayout.setOnRefreshListener(this)
        // The horizontal strip uses OngoingEventAdapter, and a tap there goes to
        // EventItemSelectHandler.
        placeholderAdapter = OngoingEventAdapter(this, EventItemSelectHandler(this))
        binding.listShimmer.adapter = placeholderAdapter
        binding.listShimmer.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        binding.listShimmer.isNestedScrollingEnabled = false
        // The strip shows its shimmer placeholder until real items arrive.
        binding.listShimmer.showShimmerAdapter()
        eventsAdapter = AllEventsAdapter(this, EventItemClickHandler(this))
        binding.shimmerList.adapter = eventsAdapter
        // This vertical layout manager is kept in a field so that code outside this method can
        // query the main list's scroll position.
        layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        binding.shimmerList.layoutManager = layoutManager
        binding.shimmerList.isNestedScrollingEnabled = false
        binding.shimmerList.showShimmerAdapter()

        // The observers are bound to this activity's lifecycle, so they receive results only while
        // it is at least started.
        getViewModel().eventListResponse.observe(this, Observer(EventListResponseHandler(this)))
        getViewModel().error.observe(this, Observer(ErrorSnackbarHandler(this)))

        // The first request asks for ongoing events too, which fill the horizontal strip. Chip
        // changes later pass false and re-shimmer only the vertical list.
        loadEvents(selectedType, true)
        // The safe call skips the scroll listener if no tree observer is returned. The listener
        // gets this activity so it can request more pages.
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(EventListScrollListener(this))

        // The app-update check runs only when Common.coverImageEnabled is false.
        if (!Common.coverImageEnabled) {
            userViewModel.appUpdateResult.observe(this, Observer(AppUpdateHandler(this)))
            userViewModel.error.observe(this, Observer(NoOpErrorHandler))

            // The stored default type is compared by enum name, so it must hold exactly "MULTI" to
            // count as multi-event.
            val isMultiEvent =
                Store.defaultEventType == Store.EventType.MULTI.name
            val appUpdateRequestData = AppUpdateRequest()
            // If versionName is null, orEmpty() turns it into "", so the request never carries a
            // null version.
            appUpdateRequestData.appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
            appUpdateRequestData.deviceType = "ANDROID"
            // A multi-event build sends no eventId, so the check covers the whole organiser rather
            // than one event.
            if (!isMultiEvent)
                appUpdateRequestData.eventId = EventConfig.eventId
            appUpdateRequestData.organiserId = EventConfig.organiserId.toInt()
            // The helper is prepared before the request goes out, so AppUpdateHandler can use it
            // when appUpdateResult arrives.
            AppUpdateHelper.prepare(this)
            userViewModel.fetchUserDetails(
                Request(
                    Payload(
                        appUpdateRequestData
                    )
                )
            )
        }
    }

    /**
     * Pull-to-refresh: clears the ongoing items, goes back to page 1, shows both shimmers and
     * reloads ALL events including ongoing ones. It then forces the spinner on and checks the all
     * chip.
     */
    override fun onRefresh() {
        placeholderAdapter?.items?.clear()
        // This must be reset before loadEvents, which copies currentPage into the request.
        currentPage = 1
        binding.shimmerList.showShimmerAdapter()
        binding.listShimmer.showShimmerAdapter()
        loadEvents(EventListType.ALL, true)
        binding.refreshLayout.isRefreshing = true
        binding.allChip.isChecked = true
    }

    /**
     * Back works normally only when the "IsLoggedIn" preference is true. If it is false, or the
     * preferences instance is null, finishAffinity closes every activity in the task below this
     * one.
     */
    override fun onBackPressed() {
        val appPref = AppPrefsProvider.getInstance(this)
        if (appPref?.getBoolean("IsLoggedIn", false) == true) {
            super.onBackPressed()
        } else {
            finishAffinity()
        }
    }


    /**
     * Function called when the checked state of a compound button (chip) is changed.
     *
     * @param buttonView The view of the compound button that was checked/unchecked.
     * @param isChecked  The new checked state of the compound button.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only a chip becoming checked does anything. Unchecks and any id not listed here are
        // ignored.
        when (buttonView?.id) {
            // Each branch follows the same pattern: set the type, reset the page to 1 before
            // loading, colour the chosen chip as selected (button-colour stroke and text on the
            // selected background) and the other three as idle (border stroke, secondary text,
            // transparent background), then load without ongoing events.
            R.id.chipOngoing -> if (isChecked) {
                selectedType = EventListType.ONGOING
                currentPage = 1
                setOngoingChipColors(
                    R.color.event_list_button_color,
                    R.color.event_list_button_color,
                    R.color.event_list_selected_chip_background_color
                )
                setUpcomingChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )

                setPastChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )

                setAllChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )
                // Requests page 1 of the chosen type, since currentPage was reset above.
                loadEvents(selectedType, false)
                binding.shimmerList.showShimmerAdapter()
                needsReload = true
            }

            // Same steps as the ongoing branch, with UPCOMING as the selected type.
            R.id.chipUpcoming -> if (isChecked) {
                selectedType = EventListType.UPCOMING
                currentPage = 1
                setOngoingChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )
                setUpcomingChipColors(
                    R.color.event_list_button_color,
                    R.color.event_list_button_color,
                    R.color.event_list_selected_chip_background_color
                )

                setPastChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )

                setAllChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )
                loadEvents(selectedType, false)
                binding.shimmerList.showShimmerAdapter()
                needsReload = true
            }

            // The chipPast id maps to EventListType.ENDED, so the request type string is "ENDED".
            R.id.chipPast -> if (isChecked) {
                selectedType = EventListType.ENDED
                currentPage = 1
                setOngoingChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )
                setUpcomingChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )

                setPastChipColors(
                    R.color.event_list_button_color,
                    R.color.event_list_button_color,
                    R.color.event_list_selected_chip_background_color
                )

                setAllChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )
                loadEvents(selectedType, false)
                binding.shimmerList.showShimmerAdapter()
                needsReload = true
            }

            // Same steps as the other branches, with ALL as the selected type.
            R.id.chipAll -> if (isChecked) {
                selectedType = EventListType.ALL
                currentPage = 1
                setOngoingChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )
                setUpcomingChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )

                setPastChipColors(
                    R.color.event_list_border_color,
                    R.color.event_list_secondary_body_20_text_color,
                    R.color.color_transparent
                )

                setAllChipColors(
                    R.color.event_list_button_color,
                    R.color.event_list_button_color,
                    R.color.event_list_selected_chip_background_color
                )
                loadEvents(selectedType, false)
                binding.shimmerList.showShimmerAdapter()
                needsReload = true
            }
        }
    }

    /**
     * Loads events based on the given event type and whether to show ongoing events.
     *
     * This function initiates the event loading process by sending an event request to the event list view model.
     * The view model will handle the network call and update the corresponding LiveData, which can be observed for results.
     *
     * @param eventType The event type to filter by (e.g., 'ALL', 'ONGOING', etc.).
     * @param showOngoingEvent A flag indicating whether to include ongoing events in the results.
     */
    fun loadEvents(eventType: EventListType, showOngoingEvent: Boolean) {
        // The request carries at most 10 list items and 5 ongoing items per call, starting from
        // the page held in currentPage. For example, with currentPage 2 and the ONGOING type, the
        // request sends currentPage=2, limit=10, type="ONGOING".
        val request = EventListRequest()
        request.currentPage = currentPage
        request.limit = 10
        request.onGoingLimit = 5
        request.organiserId = EventConfig.organiserId.toInt()
        request.showOngoingEvent = showOngoingEvent
        // The server receives the enum constant's name, not its ordinal.
        request.type = eventType.name
        val eventsRequest = Request(Payload(request))

        // Nothing is returned here. The result arrives through eventListResponse or error, which
        // init observes.
        getViewModel().loadEvents(eventsRequest)
    }

    /**
     * Returns the view model created lazily by viewModels(). That instance lives across
     * configuration changes, so a rotation does not reset it.
     */
    fun getViewModel(): EventListViewModel {
        return eventListViewModel
    }

    /**
     * Hides the progress bar, then opens the main screen if a saved multi-event user is stored
     * under the selected event's id, and the login screen otherwise. Either way this activity
     * finishes.
     */
    fun routeAfterLogin() {
        binding.progressBar.visibility = View.GONE

        // Check whether a user is already logged in to the selected event
        val savedUsersData: HashMap<Int, LoggedInUserDetails>? =
            Helper.getMultiEventLoggedInUsersData(this)
        // When selectedEvent is null the lookup key is null, which no Int key matches, so the user
        // goes to login. The same happens when no saved map exists.
        val isAlreadyLoginInEventGroup =
            savedUsersData != null && savedUsersData.containsKey(selectedEvent?.id)

        if (isAlreadyLoginInEventGroup) {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            finish()
        } else {
            // Clears the logged-in flag before login, so that onBackPressed on this screen would
            // close the task.
            AppPrefsProvider.getInstance(this)?.putBoolean("IsLoggedIn", false)
            val intent = Intent(applicationContext, LoginActivity::class.java)
            // The chosen event goes to the login screen as the "event" extra.
            intent.putExtra("event", selectedEvent)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Does nothing, not even routing, unless the response carries an access token. Otherwise it
     * saves the session preferences, fills them from any saved user of the selected event, stores
     * any preview theme and then routes the user.
     */
    fun saveLoginSession(response: StateCallResponse?) {
        if (response?.accessToken != null) {

            AppPrefsProvider.getInstance(this)
                ?.putString("AccessToken", response.accessToken)
            // The flag is true only when isOtpLogin is exactly "YES". Any other value, including
            // null, stores false.
            AppPrefsProvider.getInstance(this)
                ?.putBoolean("RESTRICT_LOGIN", response.isOtpLogin == "YES")
            AppPrefsProvider.getInstance(this)
                ?.putString("EVENT_TYPE", response.eventType)
            if (response.isWebappMultiskinSupport != null)
                AppPrefsProvider.getInstance(this)?.putString(
                    "IS_WEBAPP_MULTISKIN_SUPPORT",
                    response.isWebappMultiskinSupport
                )

            if (selectedEvent != null) {

                val savedUsersData: HashMap<Int, LoggedInUserDetails>? =
                    Helper.getMultiEventLoggedInUsersData(this)

                // This is null when there is no saved map or no entry for the event, and then
                // every field check below is skipped.
                val selectedUserData = savedUsersData?.get(selectedEvent!!.id)

                // If a saved token exists for this event, it overwrites the response token written
                // above. IsLoggedIn is set true only in this case.
                if (!selectedUserData?.accessToken.isNullOrEmpty()) {
                    AppPrefsProvider.getInstance(this)
                        ?.putString("AccessToken", selectedUserData?.accessToken)
                    AppPrefsProvider.getInstance(this)?.putBoolean("IsLoggedIn", true)
                }
                // Each profile field is written only when it is non-empty, so a missing field
                // leaves any value already stored under that key.
                if (!selectedUserData?.firstName.isNullOrEmpty())
                    AppPrefsProvider.getInstance(this)?.putString(
                        "LoggedInUserFirstName",
                        selectedUserData?.firstName
                    )

                if (!selectedUserData?.lastName.isNullOrEmpty())
                    AppPrefsProvider.getInstance(this)?.putString(
                        "LoggedInUserLastName",
                        selectedUserData?.lastName
                    )
                if (!selectedUserData?.designation.isNullOrEmpty())
                    AppPrefsProvider.getInstance(this)?.putString(
                        "LoggedInUserDesignation",
                        selectedUserData?.designation
                    )

                if (!selectedUserData?.userRole.isNullOrEmpty())
                    AppPrefsProvider.getInstance(this)?.putString(
                        "LoggedInUserRole",
                        selectedUserData?.userRole
                    )

                val profileThumb = selectedUserData?.profileThumb
                if (profileThumb != null && profileThumb.isNotEmpty()) {
                    AppPrefsProvider.getInstance(this)
                        ?.putString(
                            "LoggedInUserProfileThumb",
                            profileThumb
                        )

                }
                val profileOriginal = selectedUserData?.profileOriginal
                if (profileOriginal != null && profileOriginal.isNotEmpty()) {
                    AppPrefsProvider.getInstance(this)?.putString(
                        "LoggedInUserProfileOriginal",
                        profileOriginal
                    )
                }

                // A null id counts as length 0, so this matches the empty checks above.
                if ((selectedUserData?.loggedInUserMongoId?.length ?: 0) > 0) {
                    AppPrefsProvider.getInstance(this)?.putString(
                        "LoggedInUSerMongoId",
                        selectedUserData?.loggedInUserMongoId
                    )
                }
                // The event id is saved only when it is non-null. The !! inside is reached only
                // after that check.
                selectedEvent!!.id?.let {
                    EventConfig.saveEventId(this, selectedEvent!!.id!!)
                }
                val profilepic = ProfilePictures(
                    selectedUserData?.profileThumb, selectedUserData?.profileOriginal
                )
                // The arguments are positional, so their order must match LoginResponse's
                // constructor. A missing mongo id is sent as "" rather than null.
                val userDetails = LoginResponse(
                    null, null, null, selectedUserData?.lastName,
                    null, null, null, profilepic, null, null, null,
                    null, selectedUserData?.accessToken, null,
                    selectedUserData?.firstName, selectedUserData?.loggedInUserMongoId ?: "",
                    selectedUserData?.designation, null, selectedUserData?.userRole, null,
                    null, null, null, null, null, null, null
                )
                val json = Gson()
                // Gson serialises the object, leaving out null fields by default, and the
                // resulting JSON string is stored as "LoggedInUserData".
                val userDetailsJson = json.toJson(userDetails)

                AppPrefsProvider.getInstance(this)
                    ?.putString("LoggedInUserData", userDetailsJson)
                onLoggedInUserChanged()
            }

            // Both branches end in routeAfterLogin. A non-empty previewData only adds saving the
            // preview theme first.
            if (response.previewData != null && response.previewData.isNotEmpty()) {
                HDSThemeColorHelper.savePreviewTheme(
                    this,
                    response.previewData,
                    EventConfig.eventId.toString()
                )
                routeAfterLogin()

            } else routeAfterLogin()
        }
    }

    /**
     * The signed-in user is now the one saved for the picked event: the socket of the previous
     * user is dropped, so the next screen connects as this one.
     */
    private fun onLoggedInUserChanged() {
        SocketAuth.socket = null
    }

    /**
     * The parameters are colour resource ids, not colour values. Stroke and text are resolved as
     * colour state lists, and the background as a single colour int. The three helpers below do
     * the same for their own chips.
     */
    fun setAllChipColors(strokeColor: Int, textColor: Int, backgroundColor: Int) {
        binding.allChip.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    fun setOngoingChipColors(
        strokeColor: Int, textColor: Int, backgroundColor: Int
    ) {
        binding.liveChip.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    fun setPastChipColors(strokeColor: Int, textColor: Int, backgroundColor: Int) {
        binding.pastChip.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }

    fun setUpcomingChipColors(
        strokeColor: Int, textColor: Int, backgroundColor: Int
    ) {
        binding.upcomingChip.apply {
            chipStrokeColor = ContextCompat.getColorStateList(this@EventListActivity, strokeColor)
            setTextColor(ContextCompat.getColorStateList(this@EventListActivity, textColor))
            setBackgroundColor(ContextCompat.getColor(this@EventListActivity, backgroundColor))
        }
    }
}
