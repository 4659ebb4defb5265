/*
 * The main screen is driven by three server answers. The state call answer reaches
 * onStateResponse, whose buildTabs fills mainTabs for the bar and tabList for the "more" sheet. It
 * then opens the section named by the intent's NavigateTo, or the first bar item. Bar selections,
 * sheet choices and openScreen all end in openTab, which swaps the fragment in layout_inflate or
 * starts a section's own screen. The navigate answer decides which toolbar buttons show, stores
 * the profile and booth in preferences, and may send the user to onboarding. The live status is
 * read again on every resume.
 */
package com.torritra.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.ActionRunnable
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.NavMenuAdapter
import app.callback.StateCallResponseCallback
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.databinding.MainActivityBinding
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.eventfeed.EventFeedFragment
import app.events.adapters.LoggedInEventAdapter
import app.main.callbacks.AppUpdateHandler
import app.main.callbacks.BindingActivity
import app.main.callbacks.BottomSheetCallback
import app.main.callbacks.ChatListUpdateHandler
import app.main.callbacks.DrawerEventHandler
import app.main.callbacks.ErrorDisplayHandler
import app.main.callbacks.LiveStatusCallback
import app.main.callbacks.QuizListCallback
import app.main.callbacks.TabSelectionHandler
import app.main.callbacks.TaggingSettingsHandler
import app.main.callbacks.ToolbarHeightListener
import app.main.callbacks.ViewHeightListener
import app.mysession.MyScheduleMeetingsFragment
import app.notifications.NotificationBottomSheet
import app.tasks.DispatchRunnable
import app.ui.LanguageTimezoneBottomSheet
import app.ui.SwitchEventAlertDialog
import app.util2.AppHelper
import app.util2.AppPrefs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.pixplicity.sharp.Sharp
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.TabsModel
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Timezone
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.statecall.WebTabItem
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.reception.WelcomeScreenActivity
import com.torritra.survey.SurveyTypeEnum
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.scan_lead.TalsaRiaActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import com.torritra.utils.Helper
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.navigation.LiveStatusViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.quiz.QuizViewModel
import config.EventConfig
import contest.ContestViewPagerFragment
import dorterex.DorteRexFragment2
import java.net.URLDecoder
import kotlin.jvm.internal.Ref
import ui.HappeningNowFragment
import ui.LeaderBoardFragment
import ui.LoungeFragment
import ui.PeopleTabsFragment
import ui.ReceptionFragment
import ui.RoomsFragment
import ui.SessionViewPagerFragment

/**
 * The main screen: a tab bar built from the event's sections, a "more" sheet for the sections
 * beyond it, a drawer that switches between the events the user is logged in to, and the badges of
 * the live status. Every section of the app is reached through openTab or openScreen.
 */
class MainActivity : BindingActivity<MainActivityBinding>(), View.OnClickListener, StateCallResponseCallback {

    companion object {
        const val CLASS_ID = 0

        /** The bottom bar holds at most five items, the last of them "more" when sections overflow. */
        const val MAX_BAR_TABS = 5

        /**
         * The screen each section key opens, by class. Sections that are screens of their own
         * (NOTIFICATION, MY_SCHEDULE, QUIZ, SURVEY, CHAT) are started by openTab and have no fragment here.
         */
        @JvmStatic
        fun sectionFragment(key: String, embedCode: String = "", fileName: String = "", sectionId: String = ""): Fragment? =
            when (key) {
                "RECEPTION" -> ReceptionFragment()
                "AGENDA" -> SessionViewPagerFragment()
                "PEOPLE", "SPEAKERS", "ATTENDEES" -> PeopleTabsFragment()
                "LOUNGE" -> LoungeFragment()
                "ROOMS" -> RoomsFragment()
                "VIRTUAL_BOOTH" -> DorteRexFragment2()
                "MEETINGS" -> MyScheduleMeetingsFragment()
                "EVENT_FEED" -> EventFeedFragment()
                "LEADERBOARD" -> LeaderBoardFragment()
                "HAPPENING_NOW" -> HappeningNowFragment()
                "CONTESTS" -> ContestViewPagerFragment()
                else -> if (embedCode.isNotEmpty() || fileName.isNotEmpty())
                    // Any key without a fragment of its own shows as a web view when its section
                    // has embed code or a file. With neither, the result is null: openTab then
                    // does nothing, and ViewAllNavigationActivity closes.
                    WebViewFragment.Factory.newInstance(embedCode, fileName, sectionId, false) else null
            }
    }

    val binding: MainActivityBinding get() = mBinding
    val hostActivity: Activity get() = this
    /**
     * The base class's state call answer, set by onStateResponse.
     */
    val mainStateCall: StateCallResponse? get() = stateCallResponse

    /**
     * Each view model is created on first use, scoped to this activity, and kept across
     * configuration changes.
     */
    private val navigationCallViewModel by viewModels<NavigationCallViewModel>()
    private val liveStatusViewModel by viewModels<LiveStatusViewModel>()
    private val eventListViewModel by viewModels<EventListViewModel>()
    private val quizViewModel by viewModels<QuizViewModel>()

    /** The PEOPLE section's subsections, index-aligned: keys, labels and default sort orders. */
    val sectionKeys = ArrayList<String>()
    val peopleLableList = ArrayList<String>()
    val sortKeys = ArrayList<String>()
    /**
     * These are other names for the same lists, not copies, so a change through any of them shows
     * in sectionKeys or sortKeys.
     */
    val sectionMetaNames: ArrayList<String> get() = sectionKeys
    val sectionSortTypes: ArrayList<String> get() = sortKeys
    val tabNames: ArrayList<String> get() = sectionKeys

    /** The sections on the bottom bar, in the server's order, and those in the "more" sheet. */
    val mainTabs = ArrayList<TabsModel>()
    val tabList = ArrayList<TabsModel>()
    /** The bar position back returns to before it leaves the app. */
    var MAIN_SCREEN_BACK_COUNT = 0
    var navMenuAdapter: NavMenuAdapter? = null
    var pendingTab: TabsModel? = null
    /**
     * When true, the next selection of the "more" item does not expand the sheet, and the flag
     * resets.
     */
    var skipSelection = false
    var isNavigating = false
    /**
     * The bar index of the section last opened from the bar or through openScreen.
     */
    var lastSelectedItem = 0
    /**
     * -1 means there is no "more" item. buildTabs gives no menu item a negative id, so -1 never
     * matches a selection.
     */
    private var moreItemId = -1
    /**
     * Null until openTab shows a fragment. Sections that open their own screen never set it, so it
     * keeps pointing at the last fragment section.
     */
    private var currentTab: TabsModel? = null
    /** The arguments openScreen hands to the section it opens next. */
    private var pendingArgs: Bundle? = null

    lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    var bottomSheetDialog: DialogFragment? = null
    /**
     * Set whenever code rather than the user hides the "more" sheet.
     */
    var skipAnimation = false
    var toolbarHeight = 0
    /**
     * Reset to 0 by hideLoader before the bar runnable is posted.
     */
    @JvmField var bottomBarAlpha = 0f
    @JvmField val fadeDelay = 30L
    /**
     * Both are created in onCreate; onDestroy checks that the handler exists before clearing it.
     */
    lateinit var handlerToShowBottomBar: Handler
    lateinit var runnableToShowBottomBar: ActionRunnable

    var eventAdapter: LoggedInEventAdapter? = null
    var switchEventDialog: SwitchEventAlertDialog? = null
    var isQuizAvailable = false
    /**
     * The last navigate answer, or null until one arrives.
     */
    var navigateResponse: NavigateCallResponse? = null

    var timezonesApplied = false
    /**
     * onNavigateResponse replaces its contents with the profile's zone alone.
     */
    val selectedTimezones = ArrayList<Timezone>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_main)
        // Bound to the main looper, so the runnables posted to it run on the UI thread after the
        // current work.
        handlerToShowBottomBar = Handler(Looper.getMainLooper())
        runnableToShowBottomBar = ActionRunnable(16, this)

        // The global layout listeners run after each layout pass, when the toolbar's and
        // extraLayout's heights are known.
        binding.toolbarInclude.root.viewTreeObserver.addOnGlobalLayoutListener(ToolbarHeightListener(this))
        binding.extraLayout.viewTreeObserver.addOnGlobalLayoutListener(ViewHeightListener(this, Ref.IntRef()))
        setupToolbar()
        setupMoreSheet()
        setupDrawer()

        binding.badgeImage.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
        binding.shapeImage.setOnClickListener(this)
        binding.coverImage.setOnClickListener(this)
        binding.placeholderImage.setOnClickListener(this)
        binding.actionImage.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.secondaryBodyText.setOnClickListener(ClickDispatcher(3, this))
        binding.bodyText.setOnClickListener(ClickDispatcher2(4, this))
        binding.root.findViewById<View>(R.id.tvLanguageTimezone)?.setOnClickListener(this)

        // Each answer stream reaches its handler only while this activity is at least started.
        liveStatusViewModel.liveStatusResponse.observe(this, FunctionObserver(LiveStatusCallback(this) as (Any?) -> Unit))
        liveStatusViewModel.error.observe(this, FunctionObserver(ErrorDisplayHandler(this) as (Any?) -> Unit))
        navigationCallViewModel.navigateResponse.observe(this, Observer { onNavigateResponse(it) })
        navigationCallViewModel.tagSettingsResponse.observe(this, FunctionObserver(TaggingSettingsHandler(this) as (Any?) -> Unit))
        quizViewModel.generalQuiz.observe(this, FunctionObserver(QuizListCallback(this) as (Any?) -> Unit))
        userViewModel.appUpdateResult.observe(this, FunctionObserver(AppUpdateHandler(this) as (Any?) -> Unit))

        // Passing this as the callback sends the answer to onStateResponse, and a failure to
        // onError.
        requestStateCall(this, false, EventConfig.eventId, false, "MainActivity", this)
        navigationCallViewModel.fetchNavigateCall(Request(Payload(NavigateCallRequest("COMMUNITY"))))
        // Asks for the first page of general quizzes, at most 10.
        quizViewModel.fetchGeneralQuiz(hashMapOf<String, Any>("page" to 1, "limit" to 10))
        // Unlike the login screen, the update check here always names the current event.
        userViewModel.fetchUserDetails(Request(Payload(AppUpdateRequest().apply {
            appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
            deviceType = "ANDROID"
            eventId = EventConfig.eventId
            organiserId = EventConfig.organiserId.toInt()
        })))
    }

    override fun onResume() {
        super.onResume()
        // Read again each time the screen returns to the front, so the badges follow what changed
        // elsewhere.
        liveStatusViewModel.fetchLiveStatus(Request(Payload(LiveStatusCallRequest("COMMUNITY"))))
    }

    /** The welcome screen greets a user once per event (it marks itself shown when it closes). */
    private fun showWelcomeOnce() {
        val prefs = AppPrefs.getInstance(this)
        // The key is per event and per user, e.g. event 42 and user "abc" give
        // "42_abc_IS_WELCOME_SCREEN_SHOWN". A different user or event on the same device sees the
        // welcome again.
        val key = EventConfig.eventId.toString() + "_" + prefs.getString("LoggedInUSerMongoId", "") + "_IS_WELCOME_SCREEN_SHOWN"
        if (!prefs.getBoolean(key, false)) startActivity(Intent(this, WelcomeScreenActivity::class.java))
    }

    private fun setupToolbar() {
        val prefs = AppPrefs.getInstance(this)
        binding.titleText.text = prefs.getString("EVENT_NAME", "")
        val logo = prefs.getString("EVENT_LOGO_IN_NAV", "").orEmpty()
        // The logo shows only when it is enabled and a file name is stored; otherwise its view is
        // removed from the layout.
        if (prefs.getBoolean("ENABLE_EVENT_LOGO_IN_NAV", false) && logo.isNotEmpty()) {
            binding.iconImage.visibility = View.VISIBLE
            Glide.with(this).load(Store.cdnUrl + "logo/" + EventConfig.organiserId + "/300/" + logo).into(binding.iconImage)
        } else {
            binding.iconImage.visibility = View.GONE
        }
        val thumb = prefs.getString("LoggedInUserProfileThumb", "").orEmpty()
        // With no stored thumbnail, the profile button shows the placeholder image.
        if (thumb.isNotEmpty()) {
            Glide.with(this).load(Store.cdnUrl + "profile/" + thumb).into(binding.shapeImage)
        } else {
            binding.shapeImage.setImageResource(R.drawable.ic_user_profile_placeholder)
        }
        // The bar's selected section in the event's accent, and no app colour behind the toolbar's round corners.
        binding.toolbarInclude.bottomNavigation.itemIconTintList = HDSThemeColorHelper.getColorStateList(this)
        binding.toolbarInclude.bottomNavigation.itemTextColor = HDSThemeColorHelper.getColorStateList(this)
        binding.appBarLayout.background = null
        binding.footerLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.GONE
        // The lead scanner is for booth owners; navigate tells who is one.
        (binding.placeholderImage.parent as View).visibility = View.GONE
        // Hidden until the navigate answer tells whether a survey or a quiz exists.
        binding.mainContainer.visibility = View.GONE
    }

    private fun setupMoreSheet() {
        val params = binding.linearContainer.layoutParams as CoordinatorLayout.LayoutParams
        // A behavior is attached when the layout declared none, because BottomSheetBehavior.from
        // throws for a view without one.
        if (params.behavior !is BottomSheetBehavior<*>) params.behavior = BottomSheetBehavior<LinearLayout>()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.linearContainer)
        bottomSheetBehavior.isHideable = true
        // Hideable with a peek height of 0, the sheet stays fully off screen until the "more" item
        // expands it.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback(this))
        binding.separatorView.setOnClickListener(ClickDispatcher2(10, this))
        binding.overlayImage.setOnClickListener(this)
        binding.labelText.text = AppPrefs.getInstance(this).getString("EVENT_NAME", "")
        binding.listView.layoutManager = LinearLayoutManager(this)
        // The adapter holds tabList itself, which is why buildTabs refills that list in place and
        // notifies instead of replacing it.
        navMenuAdapter = NavMenuAdapter(tabList, this, TabSelectionHandler(this))
        binding.listView.adapter = navMenuAdapter
        // Every bar selection goes through onBarItemSelected, and its return value decides whether
        // the item shows as selected.
        binding.toolbarInclude.bottomNavigation.setOnItemSelectedListener { item -> onBarItemSelected(item.itemId) }
    }

    /** The drawer lists the events this user is logged in to, in a multi-event build only. */
    private fun setupDrawer() {
        // In a single-event build, the drawer button's row is hidden and the drawer is locked, so
        // a swipe cannot open it either.
        if (Store.defaultEventType != Store.EventType.MULTI.name) {
            (binding.actionImage.parent as View).visibility = View.GONE
            binding.drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            return
        }
        // Missing data gives an empty map, so no event passes the filter below.
        val loggedInUsers = Helper.getMultiEventLoggedInUsersData(this) ?: HashMap()
        eventAdapter = LoggedInEventAdapter(this, EventConfig.eventId, DrawerEventHandler(this, loggedInUsers))
        binding.secondaryList.layoutManager = LinearLayoutManager(this)
        binding.secondaryList.adapter = eventAdapter
        val updateHandler = ChatListUpdateHandler(this)
        eventListViewModel.eventListResponse.observe(this) { response ->
            val events = response?.success?.data?.eventList.orEmpty()
            // Only events with a stored login are handed on, e.g. 3 events returned with 2 logged
            // in gives a list of 2.
            updateHandler(events.filter { loggedInUsers.containsKey(it.id) })
        }
        // Only the first page of up to 50 events is asked for; events beyond it are never listed.
        eventListViewModel.loadEvents(Request(Payload(EventListRequest().apply {
            type = "ALL"
            currentPage = 1
            limit = 50
        })))
    }

    override fun onStateResponse(stateCallResponse: StateCallResponse?) {
        // A null answer is ignored, so the previous state and tabs stay.
        this.stateCallResponse = stateCallResponse ?: return
        buildTabs(stateCallResponse)
    }

    override fun onError() {
        // On failure the progress indicator ends and the tabs stay as they were.
        hideLoader()
    }

    /**
     * Builds the tab bar and the "more" menu from the event's sections in the server's order: the
     * primary sections go on the bar while there is room, the others into the sheet.
     */
    fun buildTabs(response: StateCallResponse) {
        // A null or empty isVisible counts as visible; any other value than "YES" hides the
        // section.
        val webTabs = getWebTabs(response).orEmpty().filter { it.isVisible.isNullOrEmpty() || it.isVisible == "YES" }
        // Cleared first, so a second answer does not append the subsections twice.
        sectionKeys.clear(); peopleLableList.clear(); sortKeys.clear()
        webTabs.firstOrNull { it.eventSectionMetaName == "PEOPLE" }?.eventSubsections?.forEach {
            // A null name is stored as the text "null", which keeps the three lists the same
            // length.
            sectionKeys.add(it.eventSubectionMetaName.toString())
            peopleLableList.add(it.label.toString())
            sortKeys.add(it.defaultSortOrder.toString())
        }
        // The virtual booth's subsections, or an empty list when the event has no booth section.
        eventSubsections = webTabs.firstOrNull { it.eventSectionMetaName == "VIRTUAL_BOOTH" }?.eventSubsections ?: arrayListOf()

        // tabId is the item's index in webTabs, which lets the next line find the item again as
        // webTabs[t.tabId].
        val tabs = webTabs.mapIndexed { index, item -> tabFor(index, item) }
        val primary = tabs.filter { t -> webTabs[t.tabId].isPrimary == "YES" }
        // Take 7 visible sections with primary ones at indexes 2 and 5. There are more than 5, so
        // room is 4. The candidate order is 2,5,0,1,3,4,6, and the first 4 taken are 2,5,0,1.
        // Sorted, the bar shows 0,1,2,5 and the sheet gets 3,4,6. With exactly 5 sections, all of
        // them go on the bar and there is no "more" item.
        val overflow = tabs.size > MAX_BAR_TABS
        val room = if (overflow) MAX_BAR_TABS - 1 else MAX_BAR_TABS
        mainTabs.clear(); tabList.clear()
        // Primary sections are picked first, then the bar is sorted back into the server's order.
        mainTabs.addAll((primary + tabs.filter { it !in primary }).take(room).sortedBy { it.tabId })
        tabList.addAll(tabs.filter { it !in mainTabs })
        navMenuAdapter?.notifyDataSetChanged()

        val menu = binding.toolbarInclude.bottomNavigation.menu
        menu.clear()
        // Menu item ids are the bar indexes 0 to n-1, so onBarItemSelected can index mainTabs with
        // the id. A tab without a decoded icon gets ic_home.
        mainTabs.forEachIndexed { index, tab ->
            menu.add(Menu.NONE, index, index, tab.tabName).icon = tab.icon
                ?: ContextCompat.getDrawable(this, R.drawable.ic_home)
        }
        moreItemId = -1
        if (tabList.isNotEmpty()) {
            // The "more" item takes the first id after the bar items, e.g. 4 when four sections
            // are on the bar.
            moreItemId = mainTabs.size
            menu.add(Menu.NONE, moreItemId, moreItemId, getString(R.string.VIEW_MORE)).icon =
                ContextCompat.getDrawable(this, R.drawable.ic_more_vert)
        }

        val navigateTo = intent?.getStringExtra("NavigateTo")
        if (!navigateTo.isNullOrEmpty()) {
            // A NavigateTo extra opens that section, with all the intent's extras as its
            // arguments, instead of the first bar item.
            openScreen(intent?.extras, navigateTo)
        } else if (mainTabs.isNotEmpty()) {
            // Back then returns to bar index 0.
            MAIN_SCREEN_BACK_COUNT = 0
            selectBarItem(0)
        }
    }

    private fun tabFor(index: Int, item: WebTabItem): TabsModel {
        val tab = TabsModel(
            tabName = item.label ?: item.eventSectionMetaName.orEmpty(),
            tabFragment = null,
            tabId = index,
            iconSvg = item.svgIcon.orEmpty(),
            tabOrignalName = item.eventSectionMetaName.orEmpty(),
            embedCode = item.embedCode.orEmpty(),
            fileName = item.fileName.orEmpty(),
            id = item.id.orEmpty()
        )
        if (tab.iconSvg.isNotEmpty()) {
            try {
                // The stored SVG is URL-encoded. It is decoded as UTF-8 and drawn with Sharp; a
                // bad string leaves icon null, and buildTabs then falls back to ic_home.
                tab.icon = Sharp.loadString(URLDecoder.decode(tab.iconSvg, "UTF-8")).drawable
            } catch (e: Exception) {
                println("Decoded SVG exec= " + e.message)
            }
        }
        return tab
    }

    private fun selectBarItem(itemId: Int) {
        val nav = binding.toolbarInclude.bottomNavigation
        // When the item is already selected and nothing has been opened yet, the handler is called
        // directly instead of through a change of selection.
        if (nav.selectedItemId == itemId && currentTab == null) onBarItemSelected(itemId) else nav.selectedItemId = itemId
    }

    private fun onBarItemSelected(itemId: Int): Boolean {
        // The "more" item expands the sheet instead of opening a section; returning true marks it
        // as selected on the bar.
        if (itemId == moreItemId) {
            if (skipSelection) {
                skipSelection = false
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            return true
        }
        // An id without a bar tab returns false, so the bar does not mark it.
        val tab = mainTabs.getOrNull(itemId) ?: return false
        lastSelectedItem = itemId
        // The sheet's highlight is cleared because the section now open comes from the bar.
        navMenuAdapter?.clearSelection()
        openTab(tab)
        return true
    }

    /**
     * Opens a section: its fragment in the content frame, or its own screen for the sections that
     * are one. The title follows the section's label.
     */
    fun openTab(tab: TabsModel) {
        // Taken and cleared first, so openScreen's arguments reach this opening only; a section
        // with its own screen drops them.
        val arguments = pendingArgs
        pendingArgs = null
        // The sheet is hidden whenever a section opens, with skipAnimation set first.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            skipAnimation = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // These sections open a sheet or their own screen and return before currentTab or the
        // title change, so both stay on the previous section.
        when (tab.tabOrignalName) {
            "NOTIFICATION" -> {
                NotificationBottomSheet.newInstance(MainActivity::class.java.simpleName)
                    .show(supportFragmentManager, NotificationBottomSheet.TAG)
                return
            }
            "MY_SCHEDULE" -> {
                startActivity(Intent(this, MyScheduleMeetingActivity::class.java))
                return
            }
            "CHAT" -> {
                startActivity(Intent(this, MessageListActivity::class.java))
                return
            }
            "SURVEY", "QUIZ" -> {
                surveyQuizFeature = if (tab.tabOrignalName == "QUIZ") SurveyTypeEnum.SurveyQuizFeature.QUIZ
                else SurveyTypeEnum.SurveyQuizFeature.SURVEY
                startActivity(Intent(this, GeneralSurveyActivity::class.java)
                    .putExtra(SurveyTypeEnum.SurveyQuizFeature.SURVEY.toString(), surveyQuizFeature))
                return
            }
        }
        // A key without a fragment and without web content changes nothing.
        val fragment = sectionFragment(tab.tabOrignalName, tab.embedCode, tab.fileName, tab.id) ?: return
        fragment.arguments = (fragment.arguments ?: Bundle()).apply {
            putString("camefrom", MainActivity::class.java.simpleName)
            // openScreen's arguments are added after camefrom, so a "camefrom" among them replaces
            // this one.
            arguments?.let { putAll(it) }
        }
        tab.tabFragment = fragment
        currentTab = tab
        binding.titleText.text = tab.tabName
        // Replace removes the previous section's fragment. Allowing state loss lets the replace go
        // through when a server answer triggers it after the state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.layout_inflate, fragment).commitAllowingStateLoss()
    }

    /**
     * Opens the section named by key with args for its screen: from the bar when it is there,
     * else from the "more" menu, else on its own.
     */
    fun openScreen(args: Bundle?, key: String) {
        val onBar = mainTabs.firstOrNull { it.tabOrignalName == key }
        val inMenu = tabList.firstOrNull { it.tabOrignalName == key }
        // A key that is in neither list still opens with a default name, provided sectionFragment
        // or openTab knows it.
        val tab = onBar ?: inMenu ?: TabsModel(tabName = getTabNameOrDefault(key), tabFragment = null, tabOrignalName = key)
        pendingArgs = args
        if (onBar != null) {
            lastSelectedItem = mainTabs.indexOf(onBar)
            // When the bar is already on that index, openTab is called directly; otherwise the
            // change of selection goes through onBarItemSelected, which finds pendingArgs still
            // set.
            if (binding.toolbarInclude.bottomNavigation.selectedItemId == lastSelectedItem) openTab(onBar)
            else binding.toolbarInclude.bottomNavigation.selectedItemId = lastSelectedItem
        } else {
            if (inMenu != null) {
                pendingTab = inMenu
                // The runnable is posted, so it runs only after this method and the openTab below
                // have returned.
                handlerToShowBottomBar.post(DispatchRunnable(8, this, inMenu))
            }
            openTab(tab)
        }
    }

    /** Hides the "more" sheet and puts the bar back on the section that is showing. */
    fun refreshSelectedTab() {
        skipAnimation = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // The sheet's highlight is cleared only when the section on show is a bar section; a sheet
        // section keeps its mark.
        if (currentTab != null && currentTab in mainTabs) navMenuAdapter?.clearSelection()
    }

    fun collapseBottomSheet() {
        // Hidden here, and hidden again in refreshSelectedTab with skipAnimation set; either way
        // the sheet ends up hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        refreshSelectedTab()
    }

    private fun onNavigateResponse(response: CommonResponse<NavigateCallResponse>?) {
        // An answer without data is ignored, so the toolbar stays as setupToolbar left it.
        val data = response?.success?.data ?: return
        navigateResponse = data
        // A profile not yet completed goes to onboarding first, whichever screen signed the user in.
        if (data.profile?.onboardingDone.equals("NO", true)) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            // Finishing keeps the main screen from staying below onboarding.
            finish()
            return
        }
        // The welcome comes once the profile is complete, not under onboarding.
        showWelcomeOnce()
        val prefs = AppPrefs.getInstance(this)
        // The profile is stored per event under "NAVIGATE_NEW_DATA_" followed by the event id.
        prefs.putString("NAVIGATE_NEW_DATA_" + EventConfig.eventId, Gson().toJson(data.profile))
        // The speaker the user is, as the session sheet, rows and player read it to make a session's speaker its host.
        prefs.putString("speaker_id", data.profile?.speaker_id?.takeIf { it != 0 }?.toString().orEmpty())
        // The whole answer, as the people lists and profile cards read their access rules from it.
        prefs.putString("NAVIGATE_NEW_API_DATA_" + EventConfig.eventId, Gson().toJson(data))
        // The booth the user runs, as the profile's booth entry, the booth admin and the booth sheet read it.
        val booth = data.partnerDetails
        // Without a booth, the name and path become empty and the numbers below 0, so values left
        // from an earlier answer are overwritten.
        prefs.putString("BoothName", booth?.eName.orEmpty())
        prefs.putString("BOOTH_LOGO_PATH", booth?.eProfileImg.orEmpty())
        // This AppPrefs.putInt takes the value before the key.
        prefs.putInt(booth?.eId ?: 0, "PartnerId")
        prefs.putInt(booth?.isPremium ?: 0, "isPremium")
        prefs.putInt(booth?.isManageProfile ?: 0, "isManageProfile")
        prefs.putInt(booth?.isShowAnalytics ?: 0, "isShowAnalytics")
        // A registration by ticket purchase, as the profile's ticket and invoice entries read it.
        prefs.putBoolean("REGISTER_BY_TICKET_PURCHASE", data.isRegisterByTicketPurchase == true)
        // The bar's scan, meetings and chat buttons: each icon with its word, shown or hidden together.
        (binding.placeholderImage.parent as View).visibility = if (data.partnerDetails != null) View.VISIBLE else View.GONE
        (binding.coverImage.parent as View).visibility = if (data.isMeetingEnabled) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (data.isChatEnabled) View.VISIBLE else View.GONE
        // Shown when a general survey is visible or a quiz was found, using isQuizAvailable as it
        // stands when this answer arrives.
        binding.mainContainer.visibility = if (data.isGeneralSurveyVisible == true || isQuizAvailable) View.VISIBLE else View.GONE
        setupSurveyButtons(binding.secondaryBodyText, binding.bodyText, data, binding.thumbImage, binding.mainContainer, false, isQuizAvailable)
        val timezone = data.profile?.timeZone.orEmpty()
        if (timezone.isNotEmpty()) {
            // The list is replaced by the profile's zone alone, so it holds one entry.
            selectedTimezones.clear()
            selectedTimezones.add(Timezone(name = timezone))
            fetchTimezones(TimezoneSelectionHandler(Ref.ObjectRef<String>().apply { element = "" }, this, Ref.ObjectRef<String>().apply { element = timezone }))
        }
    }

    /** The zones of selectedTimezones that name one; the user's zone once navigate has told it. */
    fun filterTimezones(timezones: List<Timezone>): List<Timezone> = timezones.filter { !it.name.isNullOrEmpty() }

    /** The user's zone is saved: the badges and live flags are read again for it. */
    fun onTimezonesReady() {
        liveStatusViewModel.fetchLiveStatus(Request(Payload(LiveStatusCallRequest("COMMUNITY"))))
    }

    /** Reopens the section on show, so its times follow the saved zone. */
    fun refreshTimezoneView() {
        // When nothing has been opened yet, this does nothing.
        currentTab?.let { openTab(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.badgeImage.id -> NotificationBottomSheet.newInstance(MainActivity::class.java.simpleName)
                .show(supportFragmentManager, NotificationBottomSheet.TAG)
            // Chat goes through openScreen, so the CHAT section starts its own screen through
            // openTab.
            binding.avatarImage.id -> openScreen(null, "CHAT")
            binding.shapeImage.id -> startActivity(Intent(this, ProfileActivity::class.java))
            binding.coverImage.id -> startActivity(Intent(this, MyScheduleMeetingActivity::class.java))
            binding.placeholderImage.id -> startActivity(Intent(this, TalsaRiaActivity::class.java))
            // This button's row is hidden, and the drawer locked, in a single-event build.
            binding.actionImage.id -> binding.drawerLayout.openDrawer(GravityCompat.START)
            binding.overlayImage.id -> collapseBottomSheet()
            binding.actionButton.id -> {
                // The event list replaces this screen, and finishing keeps back from returning to
                // the old event.
                startActivity(Intent(this, EventListActivity::class.java))
                finish()
            }
            // The language row is found by id, and the ?. call means a layout without it simply
            // gets no listener.
            R.id.tvLanguageTimezone -> {
                val sheet = LanguageTimezoneBottomSheet()
                sheet.arguments = Bundle().apply { putString("camefrom", MainActivity::class.java.simpleName) }
                // The sheet is kept in bottomSheetDialog so it can be reached after it has opened.
                bottomSheetDialog = sheet
                sheet.show(supportFragmentManager, LanguageTimezoneBottomSheet.TAG)
            }
        }
    }

    /** A switch of event from the drawer: the screen is built again for the chosen event. */
    fun reloadEvent(isEventSwitch: Boolean) {
        // False does nothing. True starts a fresh main screen that rebuilds everything for the
        // event now in EventConfig.
        if (isEventSwitch) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /** The notifications were seen: the badges are read again. */
    fun onNotificationsClosed() {
        liveStatusViewModel.fetchLiveStatus(Request(Payload(LiveStatusCallRequest("COMMUNITY"))))
    }

    fun dismissSwitchDialog() {
        switchEventDialog?.dismiss()
        // Set to null, so a second call does nothing.
        switchEventDialog = null
    }

    fun showLoader(context: android.content.Context) {
        showProgressDialog(context)
    }

    fun hideLoader() {
        dismissProgress()
        bottomBarAlpha = 0f
        // The runnable is removed before it is posted, so only one run is pending however often
        // hideLoader is called.
        handlerToShowBottomBar.removeCallbacks(runnableToShowBottomBar)
        handlerToShowBottomBar.post(runnableToShowBottomBar)
    }

    fun showLoadingDialog(activity: Activity) {
        showProgressDialog(activity)
    }

    /**
     * All of these are aliases of hideLoader.
     */
    fun hideProgress() = hideLoader()
    fun onContentLoaded() = hideLoader()
    fun onListLoaded() = hideLoader()
    fun onSessionsLoaded() = hideLoader()
    fun onFilterOpened() = hideLoader()

    /** A dialog is about to open over the section: the "more" sheet gives way. */
    fun prepareForDialog() {
        // The sheet is hidden only when it is showing; the loader always ends.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) collapseBottomSheet()
        hideLoader()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back takes these steps in order. It closes the drawer, then the sheet, then returns to
        // the bar item at MAIN_SCREEN_BACK_COUNT, and only then leaves. For example, on bar item 2
        // with the count at 0, back selects item 0, and the next back leaves.
        when {
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN -> collapseBottomSheet()
            currentTab != null && currentTab != mainTabs.getOrNull(MAIN_SCREEN_BACK_COUNT) && mainTabs.isNotEmpty() ->
                selectBarItem(MAIN_SCREEN_BACK_COUNT)
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Pending runnables are removed so none runs after destroy. The check skips the handler
        // when onCreate never got as far as creating it.
        if (::handlerToShowBottomBar.isInitialized) handlerToShowBottomBar.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
