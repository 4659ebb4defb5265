package com.torritra.search

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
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
import config.EventConfig
import session.ui.AllSessionsBottomSheetFragment
import session.ui.SessionDetailsBottomSheet

/**
 * Session search with recent searches (opened from the agenda's search icon). The empty box shows
 * the event's recent searches (kept in the local database, newest first, at most ten); typing
 * searches the sessions page by page (ten a page) and groups them by slot; the keyboard's search
 * key or a picked recent search stores the text as a recent search; a row opens the session's
 * sheet. An empty box asks the server nothing.
 */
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
    val searchViewModelLazy: ViewModelLazy<SearchViewModel> = ViewModelLazy(
        SearchViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val userInteractionViewModelLazy: ViewModelLazy<UserInteractionViewModel> = ViewModelLazy(
        UserInteractionViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val sessionViewModelLazy: ViewModelLazy<SessionViewModel> = ViewModelLazy(
        SessionViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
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

    /** True while a page is asked for (the pagination listener asks no further page then). */
    var isFirstLaunch = true

    /** Called at the end of onCreate, once the binding is set. */
    fun init() {
        binding.actionButton.setOnClickListener(this)
        binding.actionButton.setText(R.string.CLEAR_ALL)
        findViewById<android.widget.TextView>(R.id.tvRecentSearchLabel)?.setText(R.string.RECENT_SEARCHES)

        sessionSearchAdapter = SessionSlotAdapter(this, "SearchScreenActivity").apply {
            this.sessionAdapter = this@SearchScreenActivity
            this.sessionListener = this@SearchScreenActivity
        }
        binding.secondList.adapter = sessionSearchAdapter
        binding.secondList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.secondList.addOnScrollListener(SearchPaginationListener(this))

        recentSearchAdapter = RecentSearchAdapter(this).apply {
            this.listener = this@SearchScreenActivity
        }
        binding.firstList.adapter = recentSearchAdapter
        binding.firstList.layoutManager = LinearLayoutManager(this)

        searchViewModel.recentSearches.observe(this, LiveDataObserverWrapper(SearchListHandler(this)))
        searchViewModel.loadRecentSearches(EventConfig.eventId)

        binding.searchView.searchViewEditText?.addTextChangedListener(SearchQueryWatcher(this))

        sessionViewModel.sessionListAllLiveData.observe(this, LiveDataObserverWrapper(SearchResultsHandler(this)))
        sessionViewModel.clickInteractionLiveData.observe(this, LiveDataObserverWrapper(RegistrationResultHandler(this)))

        showRecentSearches = false
    }

    /**
     * Asks for one page (ten sessions) of the query at the current pageNumber (0 first; the server
     * counts pages from 1). A blank query asks nothing.
     */
    fun searchSessions(query: String) {
        if (query.isBlank()) return
        sessionViewModel.fetchAllSessions(
            SessionInitApiRequest(
                time_zone = timeZoneName.value,
                page = pageNumber + 1,
                limit = 10,
                search = query.trim()
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = HDSThemeColorHelper.getAccentColorValue(this)
        // A dark status bar gets light icons, a light one dark icons.
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (isColorDark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decorView.systemUiVisibility = flags
        binding = DataBindingUtil.setContentView(this, R.layout.layout_activity_search_screen)
        noSearchDataStub = findViewById(R.id.noSearchData)
        noSearchDataStub?.setOnInflateListener(StubInflateListener())
        // Inflated at once; the stub then stands for the inflated view's visibility.
        noSearchDataStub?.inflate()
        noSearchDataStub?.visibility = View.GONE

        binding.searchView.setStartIconOnClickListener { finish() }
        binding.searchView.searchViewEditText?.setHint(R.string.SEARCH_SESSIONS)
        binding.searchView.searchViewEditText?.setOnEditorActionListener(EditorActionListener(this))
        init()
    }

    /**
     * Picking a recent search fills the box (which searches it), hides the recent list and stores
     * the text again, so it moves to the top.
     */
    override fun onItemClick(text: String?) {
        val query = text ?: return
        binding.searchView.searchViewEditText?.setText(query)
        binding.searchView.searchViewEditText?.setSelection(query.length)
        binding.group.visibility = View.GONE
        binding.bodyText.visibility = View.VISIBLE
        searchViewModel.saveRecentSearch(RecentSearchData(query, SearchModule.SESSION.name, EventConfig.eventId))
        showRecentSearches = true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnClear -> {
                showRecentSearches = false
                sessionViewModel.trackAnalyticsEvent(
                    this, "ClearRecentSearchClicked",
                    recent_search_count = (recentSearchAdapter?.itemCount ?: 0).toString()
                )
                searchViewModel.deleteRecentSearchItems(EventConfig.eventId)
                binding.group.visibility = View.GONE
                // The screen clears without waiting for the database.
                recentSearchAdapter?.recentSearchItems?.clear()
                recentSearchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** A session row: its sheet, for the session's id and its place in the results. */
    override fun onSlotClick(tableIndex: Int, rawDate: String, agendaPosition: Int, childCount: Int, visibilityFlags: Int) {
        val sessionSheet = SessionDetailsBottomSheet.newInstance(
            sessionId = tableIndex,
            sourcePosition = childCount,
            position = visibilityFlags,
            listIndex = childCount,
            filterKey = "",
            searchKey = binding.searchView.searchViewEditText?.text?.toString()?.trim().orEmpty(),
        )
        sessionSheet.listener = this
        sessionSheet.show(supportFragmentManager, AllSessionsBottomSheetFragment.TAG)
    }

    override fun onInteraction(
        position: Int,
        interaction: SessionInteractionClickAction?,
        id: Int,
        i: Int,
        agenda: AgendaX?
    ) {
        val action = interaction ?: return
        // Remembered so the registration result handler knows which row the reply is for.
        this.clickAction = action
        clickedSessionPosition = id
        clickedAgendaPosition = i
        sessionViewModel.performSessionClick(SessionClickInteractionRequest(agendaId = position), action)
    }

    /**
     * The session sheet changed a session (schedule or registration): the row in the results takes
     * the new state. position is the slot, sourcePosition of the sheet the row in it.
     */
    override fun onSessionAction(action: String, sessionId: Int, residue: String, switched: Boolean, position: Int) {
        val group = agendaGroups.getOrNull(position) ?: return
        val session = group.agendaList?.firstOrNull { it.id == sessionId } ?: return
        session.isInMySchedule = switched
        if (action.isNotEmpty()) session.is_registered = action
        if (residue.isNotEmpty()) session.registration_status = residue
        sessionSearchAdapter?.notifyItemChanged(position)
    }

    override fun onAgendaClick(id: String, agenda: AgendaX) {
        val joinLogic = sessionViewModel.resolveJoinScreen(this, id, agenda)
        when (joinLogic.openAction) {
            SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString() -> startActivity(joinLogic.intent)
            SessionViewModel.SessionJoinScreenEnum.BROWSER.toString() -> {
                val link = joinLogic.videoId
                if (!link.isNullOrEmpty()) {
                    val tabs = CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.purple_200))
                        .build()
                    AppHelper.openInChrome(this, tabs, Uri.parse(link))
                }
            }
            SessionViewModel.SessionJoinScreenEnum.ZOOM.toString() -> {
                if (joinLogic.webinarId.isNotEmpty()) {
                    val userInteractionRequest = UserInteractionRequest()
                    // A meeting sends a meeting id and a webinar a webinar id; the action name
                    // follows the same choice.
                    val actionName = if (joinLogic.torritraZoomMeeting) {
                        userInteractionRequest.meeting_id = joinLogic.webinarId
                        "SESSION_ZOOM_TORRITRA_MEETING"
                    } else {
                        userInteractionRequest.webinarId = joinLogic.webinarId
                        "SESSION_ZOOM_WEBINAR"
                    }
                    val viewModel = userInteractionViewModelLazy.value
                    viewModel.fetchUserInteraction(Request(Payload(userInteractionRequest)), actionName, false)
                    val joinHandler = JoinOrBrowseHandler(joinLogic.torritraZoomMeeting, joinLogic.hostZoomMeeting, this)
                    viewModel.interactionResult.observe(this) { result -> result?.let { joinHandler(it) } }
                    viewModel.error.observe(this, LiveDataObserverWrapper(SearchErrorHandler(this)))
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
