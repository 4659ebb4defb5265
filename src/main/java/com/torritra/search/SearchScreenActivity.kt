package com.torritra.search

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.view.Window
import androidx.activity.p_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.BaseSearchActivity
import app.callbacks.EditorActionListener
import app.callbacks.JoinOrBrowseHandler
import app.callbacks.RegistrationResultHandler
import app.callbacks.SearchErrorHandler
import app.callbacks.SearchListHandler
import app.callbacks.SearchPaginationListener
import app.callbacks.SearchQueryWatcher
import app.callbacks.SearchResultsHandler
import app.callbacks.StubInflateListener
import app.databinding.SearchListBinding2
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider
import browser.TabIntent.CustomTabsBuilder
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.search.RecentSearchData
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import common.ContextHelper
import compat.ColorCompat
import event.CurrentEvent
import graphics.ColorMath
import session.ui.AllSessionsBottomSheetFragment
import session.ui.SessionDetailsBottomSheet

class SearchScreenActivity : BaseSearchActivity(), View.OnClickListener,
    RecentSearchAdapter.OnSearchClickListener,
    SessionSlotAdapter.OnSlotClickListener, SessionSlotAdapter.OnSessionActionListener,
    SessionDetailsBottomSheet.SessionCallback {

    lateinit var binding: SearchListBinding2
    var recentSearchAdapter: RecentSearchAdapter? = null
    var noSearchDataStub: ViewStub? = null
    var pageNumber: Int = 0
    var hasNextPage: Boolean = false
    var showRecentSearches: Boolean = false
    val searchViewModelLazy: ViewModelLazy<SearchViewModel>
    val userInteractionViewModelLazy: ViewModelLazy<UserInteractionViewModel>
    val sessionViewModelLazy: ViewModelLazy<SessionViewModel>
    var sessionSearchAdapter: SessionSlotAdapter? = null
    var agendaGroups: ArrayList<Agenda> = ArrayList()
    var clickAction: SessionInteractionClickAction? = null
    var clickedSessionPosition: Int = -1
    var clickedAgendaPosition: Int = -1
    /**
     * Read on first access of value, after the activity has a context, and kept for the activity's
     * life; with no prefs the time zone is sent as an empty string.
     */
    val timeZoneName = kotlin.lazy {
        val prefs = AppPrefsProvider.getInstance(this)
        if (prefs != null) p_2.p(StringBuilder("TimeZoneName_"), prefs, "") else ""
    }

    val searchViewModel get() = searchViewModelLazy.value
    val sessionViewModel get() = sessionViewModelLazy.value

    var isFirstLaunch = true

    /**
     * The lazies only hold lambdas here; the view model store is not touched until a view model is
     * first read, which must not happen before the activity is attached.
     */
    init {
        this.searchViewModelLazy = ViewModelLazy(
            SearchViewModel::class,
            { this.getViewModelStore() },
            { this.getDefaultViewModelProviderFactory() },
            { this.getDefaultViewModelCreationExtras() })

        this.userInteractionViewModelLazy = ViewModelLazy(
            UserInteractionViewModel::class,
            { this.getViewModelStore() },
            { this.getDefaultViewModelProviderFactory() },
            { this.getDefaultViewModelCreationExtras() })

        this.sessionViewModelLazy = ViewModelLazy(
            SessionViewModel::class,
            { this.getViewModelStore() },
            { this.getDefaultViewModelProviderFactory() },
            { this.getDefaultViewModelCreationExtras() })
    }

    /**
     * Called at the end of onCreate, so binding is already set and every binding access below is
     * safe.
     */
    fun init() {

        binding.actionButton.setOnClickListener(this)

        sessionSearchAdapter = SessionSlotAdapter(this, "SearchScreenActivity").apply {
            this.sessionAdapter = this@SearchScreenActivity
            this.sessionListener = this@SearchScreenActivity
        }
        binding.secondList.adapter = sessionSearchAdapter
        binding.secondList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Pagination is driven by scroll events on the results list, so pageNumber and hasNextPage
        // are meant to be kept in step by that listener and the result handler.
        binding.secondList.addOnScrollListener(SearchPaginationListener(this))

        searchViewModel.recentSearches.observe(
            this@SearchScreenActivity,
            LiveDataObserverWrapper(SearchListHandler(this@SearchScreenActivity))
        )

        // Started before any query is typed, so the session list can be fetched independent of
        // what the user enters.
        searchViewModel.fetchSessionList(CurrentEvent.id())

        recentSearchAdapter = RecentSearchAdapter(this).apply {
            this.listener = this@SearchScreenActivity
        }
        binding.firstList.adapter = recentSearchAdapter
        binding.firstList.layoutManager = LinearLayoutManager(this)

        binding.searchView.searchViewEditText?.addTextChangedListener(SearchQueryWatcher(this))


        sessionViewModel.sessionListAllLiveData.observe(
            this@SearchScreenActivity,
            LiveDataObserverWrapper(SearchResultsHandler(this@SearchScreenActivity))
        )

        sessionViewModel.clickInteractionLiveData.observe(
            this@SearchScreenActivity,
            LiveDataObserverWrapper(RegistrationResultHandler(this@SearchScreenActivity))
        )

        // Starts false; onItemClick sets it true and the clear button resets it, and its value is
        // passed on as shouldFetchSlots when a slot sheet opens.
        showRecentSearches = false
    }

    fun searchSessions(query: String) {
        // Each call asks for one page of at most 10 sessions at the current pageNumber; callers
        // advance or reset pageNumber before calling.
        sessionViewModel.fetchAllSessions(
            sessionInitApiRequest = SessionInitApiRequest(
                timeZone = timeZoneName.value,
                registered = false,
                currentPage = pageNumber,
                limit = 10,
                searchKey = query
            )
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since a window feature cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // A dark status bar colour gets light icons, a light one dark icons
        val isColorDark = ColorMath.luminance(window.statusBarColor) < 0.5
        val w = window
        val decorView = w.decorView
        var flags = decorView.systemUiVisibility
        // The light status bar flag exists only from API 23, so below that the flags are written
        // back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing the flag gives light icons for a dark bar; setting it gives dark icons for
            // a light bar.
            flags =
                if (isColorDark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decorView.systemUiVisibility = flags
        this.binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.layout_activity_search_screen
        ) as SearchListBinding2
        noSearchDataStub = findViewById<ViewStub>(R.id.noSearchData)
        noSearchDataStub?.setOnInflateListener(StubInflateListener())
        // Inflated at once, so the stub is replaced and this reference no longer stands for a view
        // in the layout.
        noSearchDataStub?.inflate()

        binding.searchView.setStartIconOnClickListener {
            finish()
        }
        binding.searchView.searchViewEditText?.setOnEditorActionListener(
            EditorActionListener(
                this
            )
        )
        init()
    }

    /**
     * Picking a recent search fills the box, hides the recent list, and stores the query again
     * under the SESSION module for the current event.
     */
    override fun onItemClick(query: String) {
        binding.searchView.searchViewEditText?.setText(query)
        binding.recentSearchGroup.visibility = View.GONE
        binding.bodyText.visibility = View.VISIBLE
        searchViewModel.saveRecentSearch(
            recentSearch = RecentSearchData(
                query,
                "SESSION",
                CurrentEvent.id()
            )
        )

        showRecentSearches = true
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.btnClear -> {

                    showRecentSearches = false
                    // The count is read before the items are deleted, so the event reports how
                    // many entries were cleared; a missing adapter gives the text "null".
                    sessionViewModel.trackAnalyticsEvent(
                        context = this,
                        featureName = "ClearRecentSearchClicked",
                        eventCount = binding.firstList.adapter?.itemCount.toString()
                    )

                    searchViewModel.deleteRecentSearchItems()


                    binding.recentSearchGroup.visibility = View.GONE
                    // The adapter's own list is emptied too so the screen clears without waiting
                    // for the deletion to come back from the view model.
                    recentSearchAdapter?.items?.clear()
                    recentSearchAdapter?.h()
                }
            }
        }
    }

    override fun onSlotClick(
        sessionId: Int,
        slotName: String,
        slotPosition: Int,
        ruleId: Int,
        agendaPosition: Int
    ) {
        val sessionSlotBottomSheet = SessionDetailsBottomSheet.newInstance(
            slotId = sessionId,
            agendaPosition = agendaPosition,
            slotPosition = slotPosition,
            ruleId = ruleId, slotName = slotName,
            searchKey = binding.searchView.searchViewEditText?.text.toString(),
            shouldFetchSlots = showRecentSearches,
        )
        sessionSlotBottomSheet.sessionCallback = this@SearchScreenActivity
        sessionSlotBottomSheet.show(supportFragmentManager, AllSessionsBottomSheetFragment.TAG)
    }

    override fun onInteraction(
        sessionId: Int,
        clickAction: SessionInteractionClickAction,
        slotIndex: Int,
        agendaPosition: Int,
        agenda: AgendaX?,
    ) {


        // Remembered so the registration result handler can tell which action and which row the
        // reply belongs to.
        this.clickAction = clickAction
        clickedSessionPosition = slotIndex
        clickedAgendaPosition = agendaPosition
        sessionViewModel.performSessionClick(
            request = SessionClickInteractionRequest(
                session_id = sessionId,
            ),
            clickAction = clickAction
        )
    }


    /**
     * Here featureId is used as the index of the agenda group and clickedAgendaPosition as the row
     * inside it; an index out of range throws rather than being skipped.
     */
    override fun onSessionAction(
        sessionId: String,
        featureId: Int,
        status: String,
        sheduleInfo: Boolean,
        clickedAgendaPosition: Int,
    ) {

        agendaGroups[featureId]?.agendaList?.get(clickedAgendaPosition)?.setInMySchedule(
            sheduleInfo
        )
        agendaGroups[featureId]?.agendaList?.get(clickedAgendaPosition)?.set_registered(
            sessionId
        )
        agendaGroups[featureId]?.agendaList?.get(clickedAgendaPosition)?.setRegistration_status(
            status
        )
        // Only the changed group is redrawn.
        sessionSearchAdapter?.i(featureId)

    }

    override fun onAgendaClick(
        eventId: String,
        agendaX: AgendaX
    ) {
        val sessionViewModel = sessionViewModelLazy.value
        val joinLogic = sessionViewModel.resolveJoinScreen(
            this@SearchScreenActivity,
            eventId, agendaX
        )

        // Actions are compared by their enum names as strings; an action matching none of the
        // branches does nothing.
        when (joinLogic.openAction) {
            SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString() -> {
                startActivity(joinLogic.intent)
                return
            }
            SessionViewModel.SessionJoinScreenEnum.BROWSER.toString() -> {
                // An empty video id means there is nothing to open, so the tap is ignored.
                if (joinLogic.videoId.isNotEmpty()) {
                    val tabsBuilder = CustomTabsBuilder()
                    tabsBuilder.setToolbarColor(
                        ColorCompat.getColor(
                            this,
                            R.color.purple_200
                        )
                    )
                    AppHelper.openInChrome(
                        this@SearchScreenActivity,
                        tabsBuilder.build(),
                        Uri.parse(joinLogic.videoId)
                    )
                }
            }
            SessionViewModel.SessionJoinScreenEnum.ZOOM.toString() -> {
                if (joinLogic.webinarId.isNotEmpty()) {
                    val userInteractionRequest = UserInteractionRequest()

                    // A meeting sends a meeting id and a webinar sends a webinar id; the action
                    // name follows the same choice.
                    val actionName = if (joinLogic.torritraZoomMeeting) {
                        userInteractionRequest.setMeeting_id(joinLogic.webinarId)
                        "SESSION_ZOOM_TORRITRA_MEETING"
                    } else {
                        userInteractionRequest.setWebinarId(joinLogic.webinarId)
                        "SESSION_ZOOM_WEBINAR"
                    }

                    val request = Request(Payload(userInteractionRequest))
                    userInteractionViewModelLazy.value
                        .fetchUserInteraction(
                            request,
                            actionName,
                            ContextHelper.from(this@SearchScreenActivity)
                        )
                    // A new observer is added on every tap; because the wrapper's equality
                    // compares the lambda, only a repeat of the same lambda would be seen as
                    // already present.
                    userInteractionViewModelLazy.value
                        .interactionResult.observe(
                            this@SearchScreenActivity,
                            LiveDataObserverWrapper(
                                JoinOrBrowseHandler(
                                    joinLogic.torritraZoomMeeting,
                                    joinLogic.hostZoomMeeting,
                                    this@SearchScreenActivity
                                )
                            )
                        )

                    userInteractionViewModelLazy.value
                        .error.observe(
                            this@SearchScreenActivity,
                            LiveDataObserverWrapper(SearchErrorHandler(this@SearchScreenActivity))
                        )
                }

            }
        }

    }

    enum class SearchModule {
        SESSION,
        PEOPLE,
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
