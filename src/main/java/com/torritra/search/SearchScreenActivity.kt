/*
 * Runs a session search screen. An empty box lists the event's recent searches, and typed text
 * fetches sessions one page at a time; results and registration outcomes come back through
 * LiveData observers that hand off to handler objects. The layout is bound first in onCreate, and
 * init() then wires the adapters, the text watcher, the scroll pagination and the observers, so
 * init() needs binding to be set. Row taps open a session sheet; the sheet reports changes back
 * through onSessionAction, which updates the cached agendaGroups in place. Joining a session
 * chooses an activity, a browser tab or a Zoom interaction request.
 */
package com.torritra.search

import androidx.activity.p_2
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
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
    /**
     * Zero-based page index; searchSessions sends pageNumber + 1, because the server counts pages
     * from 1.
     */
    var pageNumber: Int = 0
    var hasNextPage: Boolean = false
    var showRecentSearches: Boolean = false
    val searchViewModelLazy: ViewModelLazy<SearchViewModel>
    val userInteractionViewModelLazy: ViewModelLazy<UserInteractionViewModel>
    val sessionViewModelLazy: ViewModelLazy<SessionViewModel>
    var sessionSearchAdapter: SessionSlotAdapter? = null
    /**
     * Slot groups shown in the results; onSessionAction indexes this list by slot position and
     * edits its sessions directly.
     */
    var agendaGroups: ArrayList<Agenda> = ArrayList()
    /**
     * The last row interaction and its positions are stored by onInteraction; -1 means no row has
     * been clicked yet.
     */
    var clickAction: SessionInteractionClickAction? = null
    var clickedSessionPosition: Int = -1
    var clickedAgendaPosition: Int = -1
    /**
     * Resolved on first use, then reused for every page request; with no prefs instance it falls
     * back to an empty string.
     */
    val timeZoneName = kotlin.lazy {
        val prefs = AppPrefsProvider.getInstance(this)
        if (prefs != null) p_2.p(StringBuilder("TimeZoneName_"), prefs, "") else ""
    }

    /**
     * ViewModelLazy caches its instance, so every access after the first returns the same view
     * model.
     */
    val searchViewModel get() = searchViewModelLazy.value
    val sessionViewModel get() = sessionViewModelLazy.value

    /** True while a page is asked for (the pagination listener asks no further page then). */
    var isFirstLaunch = true

    init {
        // Building these in init only captures lambdas; the store and factory are not read until
        // the first .value, which happens after the activity is attached.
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
     * The adapters are set before the observers are registered, so the handlers that fill them
     * find them ready.
     */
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

        // The recent-search list is observed before loadRecentSearches is called, so the first
        // result from that load reaches SearchListHandler.
        searchViewModel.recentSearches.observe(
            this@SearchScreenActivity,
            LiveDataObserverWrapper(SearchListHandler(this@SearchScreenActivity))
        )
        searchViewModel.loadRecentSearches(EventConfig.eventId)

        // Returns null-safely if the search view has no edit text, leaving the screen without live
        // search.
        binding.searchView.searchViewEditText?.addTextChangedListener(SearchQueryWatcher(this))

        sessionViewModel.sessionListAllLiveData.observe(
            this@SearchScreenActivity,
            LiveDataObserverWrapper(SearchResultsHandler(this@SearchScreenActivity))
        )

        sessionViewModel.clickInteractionLiveData.observe(
            this@SearchScreenActivity,
            LiveDataObserverWrapper(RegistrationResultHandler(this@SearchScreenActivity))
        )

        showRecentSearches = false
    }

    /**
     * Asks for one page (ten sessions) of the query at the current pageNumber (0 first; the server
     * counts pages from 1). A blank query asks nothing.
     */
    fun searchSessions(query: String) {
        // A whitespace-only query such as "   " returns here, so an empty box never reaches the
        // server.
        if (query.isBlank()) return
        // For example, pageNumber 0 and the query "  keynote " request page 1, limit 10, search
        // "keynote".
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
        // A dark status bar colour gets light icons, a light one dark icons
        val isColorDark = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val w = window
        val decorView = w.decorView
        var flags = decorView.systemUiVisibility
        // Before API 23 the light-status-bar flag is not applied, so flags are written back
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags =
                if (isColorDark) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        decorView.systemUiVisibility = flags
        // The cast throws ClassCastException if the layout's generated binding is not
        // SearchListBinding2.
        this.binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.layout_activity_search_screen
        ) as SearchListBinding2
        noSearchDataStub = findViewById<ViewStub>(R.id.noSearchData)
        noSearchDataStub?.setOnInflateListener(StubInflateListener())
        // Inflated at once; the stub then stands for the inflated view's visibility.
        noSearchDataStub?.inflate()
        noSearchDataStub?.visibility = View.GONE

        // The start icon acts as back and closes the screen.
        binding.searchView.setStartIconOnClickListener {
            finish()
        }
        binding.searchView.searchViewEditText?.setHint(R.string.SEARCH_SESSIONS)
        binding.searchView.searchViewEditText?.setOnEditorActionListener(
            EditorActionListener(
                this
            )
        )
        // This must stay last, because init() reads binding and its views.
        init()
    }

    override fun onItemClick(text: String?) {
        // A null text is ignored: the box, the views and the stored searches are left unchanged.
        val query = text ?: return
        binding.searchView.searchViewEditText?.setText(query)
        // Places the cursor after the inserted text, e.g. at 7 for "keynote".
        binding.searchView.searchViewEditText?.setSelection(query.length)
        binding.group.visibility = View.GONE
        binding.bodyText.visibility = View.VISIBLE
        // Stores the text again, tagged with SearchModule.SESSION's name ("SESSION") and the
        // current event id.
        searchViewModel.saveRecentSearch(RecentSearchData(query, SearchModule.SESSION.name, EventConfig.eventId))
        showRecentSearches = true
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Only a view with this id is handled; any other id falls through and does nothing.
            R.id.btnClear -> {
                showRecentSearches = false
                // The count is read before the list is cleared below, so the event reports, e.g.,
                // "4" for four entries, or "0" when there is no adapter.
                sessionViewModel.trackAnalyticsEvent(
                    this, "ClearRecentSearchClicked",
                    recent_search_count = (recentSearchAdapter?.itemCount ?: 0).toString()
                )
                // The stored rows are deleted, and the shown list is also cleared at once instead
                // of waiting for the observer.
                searchViewModel.deleteRecentSearchItems(EventConfig.eventId)
                binding.group.visibility = View.GONE
                recentSearchAdapter?.recentSearchItems?.clear()
                recentSearchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /** A session row: its sheet, for the session's id and its place in the results. */
    override fun onSlotClick(tableIndex: Int, rawDate: String, agendaPosition: Int, childCount: Int, visibilityFlags: Int) {
        // The search text is trimmed and passed on as searchKey; it is empty when the edit text is
        // absent.
        val sessionSheet = SessionDetailsBottomSheet.newInstance(
            sessionId = tableIndex,
            sourcePosition = childCount,
            position = visibilityFlags,
            listIndex = childCount,
            filterKey = "",
            searchKey = binding.searchView.searchViewEditText?.text?.toString()?.trim().orEmpty(),
        )
        // Setting this activity as listener routes the sheet's changes into onSessionAction.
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
        // A null action is dropped before anything is stored or sent.
        val action = interaction ?: return
        // Action and positions are kept so the clickInteractionLiveData handler can find the row
        // once the request answers.
        this.clickAction = action
        clickedSessionPosition = id
        clickedAgendaPosition = i
        // position is sent as the agenda id of the request.
        sessionViewModel.performSessionClick(SessionClickInteractionRequest(agendaId = position), action)
    }

    /**
     * The session sheet changed a session (schedule or registration): the row in the results takes
     * the new state. position is the slot, sourcePosition of the sheet the row in it.
     */
    override fun onSessionAction(action: String, sessionId: Int, residue: String, switched: Boolean, position: Int) {
        // An out-of-range slot or an unknown session id returns silently, leaving the list
        // untouched.
        val group = agendaGroups.getOrNull(position) ?: return
        val session = group.agendaList?.firstOrNull { it.id == sessionId } ?: return
        // The schedule flag is always overwritten, while an empty action or residue leaves the
        // matching field as it was.
        session.isInMySchedule = switched
        if (action.isNotEmpty()) session.is_registered = action
        if (residue.isNotEmpty()) session.registration_status = residue
        // Only the slot row is rebound, e.g. position 2 after session 17 in that slot changed.
        sessionSearchAdapter?.notifyItemChanged(position)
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

        // The match is on the enum names as strings; any other openAction does nothing.
        when (joinLogic.openAction) {
            SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString() -> {
                startActivity(joinLogic.intent)
                return
            }
            SessionViewModel.SessionJoinScreenEnum.BROWSER.toString() -> {
                val link = joinLogic.videoId
                // A null or empty link opens nothing.
                if (!link.isNullOrEmpty()) {
                    val tabs = CustomTabsIntent.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.purple_200))
                        .build()
                    AppHelper.openInChrome(this, tabs, Uri.parse(link))
                }
            }
            SessionViewModel.SessionJoinScreenEnum.ZOOM.toString() -> {
                // An empty webinar id sends no request.
                if (joinLogic.webinarId.isNotEmpty()) {
                    val userInteractionRequest = UserInteractionRequest()
                    // Own meetings fill meeting_id; other meetings fill webinarId, and each gets
                    // its own action name.
                    val actionName = if (joinLogic.torritraZoomMeeting) {
                        userInteractionRequest.meeting_id = joinLogic.webinarId
                        "SESSION_ZOOM_TORRITRA_MEETING"
                    } else {
                        userInteractionRequest.webinarId = joinLogic.webinarId
                        "SESSION_ZOOM_WEBINAR"
                    }
                    val viewModel = userInteractionViewModelLazy.value
                    // Removing the earlier observers keeps repeated join taps from stacking
                    // handlers on the same LiveData.
                    viewModel.interactionResult.removeObservers(this)
                    // LiveData replays its current value to a new observer; the identity check
                    // below skips that old result, so only the answer to this request reaches the
                    // handler.
                    val staleResult = viewModel.interactionResult.value
                    val request = Request(Payload(userInteractionRequest))
                    viewModel.fetchUserInteraction(request, actionName, false)
                    val joinHandler = JoinOrBrowseHandler(joinLogic.torritraZoomMeeting, joinLogic.hostZoomMeeting, this)
                    viewModel.interactionResult.observe(this) { result -> if (result !== staleResult) result?.let { joinHandler(it) } }
                    // The error observer is added once, on the first Zoom join, and is kept for
                    // later ones.
                    if (!userInteractionViewModelLazy.value.error.hasObservers()) userInteractionViewModelLazy.value
                        .error.observe(
                            this@SearchScreenActivity,
                            LiveDataObserverWrapper(SearchErrorHandler(this@SearchScreenActivity))
                        )
                }
            }
        }
    }

    /**
     * The constant's name is stored with each recent search as its module.
     */
    enum class SearchModule {
        SESSION,
        PEOPLE,
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
