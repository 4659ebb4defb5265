/*
 * Runs a debounced search over one section of the event, chosen by the screen that opened it.
 * onCreate reads the extras, sets the radio groups and layout managers, and sends every edit of
 * the box to search(). search() waits SEARCH_DELAY and then posts a task picked by cameFrom. The
 * load methods send a view-model request and attach each response observer only once, guarded by
 * its flag. The public fields are the state shared with the Java listeners, runnables and
 * observers, which read and write them directly.
 */
package com.torritra.ui.activity.search

import adapters.AttendeeAdapter
import adapters.RoomsAdapter2
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ResponseObserver
import app.databinding.FragmentSearchBinding
import app.feed.ApiResponseObserver
import app.torritra.callbacks.AttendeeResponseHandler
import app.torritra.callbacks.BaseSearchActivity
import app.torritra.callbacks.CheckedChangeListener
import app.torritra.callbacks.RadioSelectionListener
import app.torritra.callbacks.ScrollPageListener
import app.torritra.callbacks.SearchRadioListener
import app.util2.AppHelper
import app.util2.RadioGroupHelper
import belvavia.DorteRexAdapter2
import belvavia.ExhibitorSectionAdapter
import com.torritra.geckocon24.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.people.SpeakersItem
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import dorterex.DorteRexFragment
import network.NetworkUtils
import ui.LoungeFragment
import ui.PeopleTabsFragment
import ui.RoomsFragment
import ui.SessionViewPagerFragment

/**
 * Search of one section of the event, chosen by the screen that opens it ("camefrom"): sessions
 * from the agenda, lounge tables, rooms, people (speakers and attendees) or exhibitors. Each change
 * of the box's text searches again after a short pause; an empty box clears the results and asks
 * the server nothing.
 */
class SearchActivity : BaseSearchActivity<FragmentSearchBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The pause after the last keystroke before the search runs.
         */
        const val SEARCH_DELAY = 500L
    }

    /**
     * Exposes the base class's mBinding under its concrete type.
     */
    val binding: FragmentSearchBinding
        get() = mBinding
    /** The views under the names the Java radio and scroll listeners read. */
    fun getBinding7() = app.torritra.callbacks.SearchViews(binding)

    /**
     * Each view model is created on its first read, not when the activity is built; the getter and
     * provider objects supply its store, factory and creation extras.
     */
    val sessionViewModel: SessionViewModel by ViewModelLazy(SessionViewModel::class,
        SearchActivityStoreGetter1(this), SearchActivityFactoryGetter1(this), SearchActivityExtrasGetter1(this))
    val roomViewModel: RoomViewModel by ViewModelLazy(RoomViewModel::class,
        SearchActivityStoreGetter2(this), SearchActivityFactoryGetter2(this), SearchActivityExtrasGetter2(this))
    val speakerViewModel: SpeakerViewModel by ViewModelLazy(SpeakerViewModel::class,
        SearchActivityStoreGetter3(this), SearchActivityFactoryGetter3(this), CreationExtrasProvider(this))
    val attendeeViewModel: AttendeeViewModel by ViewModelLazy(AttendeeViewModel::class,
        ViewModelStoreProvider(this), ViewModelFactoryProvider(this), CreationExtrasProvider2(this))
    val exhibitorListViewModel: ExhibitorListViewModel by ViewModelLazy(ExhibitorListViewModel::class,
        ViewModelStoreProvider2(this), ViewModelFactoryProvider2(this), CreationExtrasProvider3(this))

    /**
     * The simple class name of the opening screen; onCreate and search() compare it with each
     * fragment's simpleName.
     */
    @JvmField
    var cameFrom: String = ""
    /**
     * Set to "" by a blank search; the room results' label quotes it.
     */
    @JvmField var lastQuery: String = ""
    @JvmField var searchText: String = ""
    /**
     * The page sent as currentPage in every exhibitor request.
     */
    @JvmField var currentPage = 1
    @JvmField var totalPages = 0
    @JvmField
    var startPage = 1
    @JvmField var hasNextPage = false
    @JvmField var isLoading = false
    @JvmField var isRefreshing = false
    @JvmField var canLoadMore = true
    @JvmField var isInitialLoad = true
    @JvmField var isSearchEnabled = false
    @JvmField
    var isAllSelected = false
    var isAllPeopleSelected = false
    /**
     * Which people list the search shows: 0 speakers, 1 attendees, 2 both.
     */
    @JvmField var selectedSubPage = 2
    /**
     * The running count of attendees shown, added to the speakers for the combined count.
     */
    @JvmField
    var selectedRadioIndex = 0
    /**
     * Sent as the page of each speaker request.
     */
    @JvmField var speakerPage = 1
    /**
     * Sent as the page of each attendee request and passed on to fetchAttendees with it.
     */
    @JvmField var attendeePage = 0
    @JvmField
    var attendeeTotalPages = 0
    var speakerCount = 0
    var speakerResultCount = 0
    var attendeeResultCount = 0
    @JvmField var resultLimit = 0
    @JvmField var loadedCount = 0
    /**
     * These flags make each load method attach its observer once; without them every search would
     * add another observer, and one response would be handled once for each search made.
     */
    @JvmField
    var isSpeakerObserved = false
    @JvmField
    var isAttendeeObserved = false
    var isLoungeObserved = false
    var isRoomObserved = false
    var isExhibitorObserved = false
    @JvmField
    var speakerLabel: String = ""
    @JvmField
    var delegateLabel: String = ""
    /**
     * The exhibitor category from the extras, or "" when neither key is present.
     */
    var categoryFilter: String = ""

    @JvmField
    var speakers = ArrayList<SpeakersItem>()
    @JvmField
    var attendees = ArrayList<Attendees>()
    @JvmField var exhibitors = ArrayList<ExhibitorsItem>()
    val loungeTables = ArrayList<LoungeTablesItem>()
    val rooms = ArrayList<RoomsItem>()
    var agendaItemItemList: ArrayList<AgendaItemItem> = arrayListOf()
    @JvmField var subsections: List<EventSubsectionsItem> = listOf()
    @JvmField var categoryNames = ArrayList<String>()
    @JvmField var filterNames = ArrayList<String>()
    var adapterHelper: AttendeeAdapter? = null
    var helper: DorteRexAdapter2? = null
    var pageListener: ExhibitorSectionAdapter? = null
    @JvmField var exhibitorLayoutManager: LinearLayoutManager? = null

    /**
     * Delayed searches run on the main thread; pendingSearch holds the waiting task so the next
     * edit can remove it.
     */
    private val searchHandler = Handler(Looper.getMainLooper())
    private var pendingSearch: Runnable? = null

    /**
     * "<count> results for <query>", with the list's label when one is given.
     */
    fun buildResultText(count: Int, query: String, label: String): String {
        // The singular string is used only for exactly one result.
        val found = getString(if (count == 1) R.string.RESULT_FOUND_FOR else R.string.RESULTS_FOUND_FOR)
        // The label is added in parentheses only when it is non-empty and differs from the query;
        // for example, 3, "\"hall\"" and "" give "3 <found> \"hall\"".
        return if (label.isNotEmpty() && label != query) "$count $found $query ($label)" else "$count $found $query"
    }

    /**
     * Returns this activity for code that needs a Context.
     */
    fun getContextToPass(): Context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentBinding(R.layout.activity_search)
        val extras = intent.extras
        // A missing extra gives "", which matches no fragment name, so search() falls to
        // QueryChangeRunnable.
        cameFrom = intent.getStringExtra("camefrom").orEmpty()
        // Defaults to 2 (both lists) whether the bundle is missing or only the key is.
        selectedSubPage = extras?.getInt("SUB_PAGE", 2) ?: 2
        isAllPeopleSelected = selectedSubPage == 2
        // The plain category key wins; the reception key is read only when the first is absent.
        categoryFilter = extras?.getString("EXHIBITOR CATEGORY")
            ?: extras?.getString("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION").orEmpty()
        speakerLabel = getString(R.string.SPEAKERS)
        delegateLabel = getString(R.string.ATTENDEES)

        // All result sections start hidden until a search shows them.
        hideResults()
        val people = cameFrom == PeopleTabsFragment::class.java.simpleName
        // The tab scroller appears only for the people search.
        binding.tabScroller.visibility = if (people) View.VISIBLE else View.GONE
        binding.radioGroupFirst.setOnCheckedChangeListener(RadioSelectionListener(0, this))
        // The people search gets its own listener on the second group; every other section gets
        // SearchRadioListener.
        binding.radioGroupSecond.setOnCheckedChangeListener(
            if (people) CheckedChangeListener(0, this) else SearchRadioListener(this))
        // The booths' search starts on its all option, the one the exhibitor query reads when nothing else is chosen.
        if (cameFrom == DorteRexFragment::class.java.simpleName) {
            RadioGroupHelper.populateCategories(binding.radioGroupSecond, this, arrayListOf(getString(R.string.ALL)))
            binding.radioGroupSecond.check(binding.radioGroupSecond.getChildAt(0).id)
        }
        // This manager is kept in a field, unlike the others, so it can be read after onCreate.
        exhibitorLayoutManager = LinearLayoutManager(this)
        binding.recyclerThree.layoutManager = exhibitorLayoutManager
        binding.recyclerTwo.layoutManager = LinearLayoutManager(this)
        binding.shimmerThird.layoutManager = LinearLayoutManager(this)
        binding.shimmerSecond.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.scrollContainer.setOnScrollChangeListener(ScrollPageListener(0, this))

        // The start icon closes the screen.
        binding.searchBar.searchView.setStartIconOnClickListener { finish() }
        binding.searchBar.searchView.searchViewEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, including deleting back to an empty box, goes through search(), so
            // clearing the box hides the results.
            override fun afterTextChanged(s: Editable?) {
                search(s?.toString().orEmpty())
            }
        })
    }

    /**
     * Runs the search of this section for the text after SEARCH_DELAY; each new text replaces the
     * one waiting. An empty or blank text hides the results instead.
     */
    fun search(text: String) {
        // The waiting task is cancelled before the blank check, so clearing the box also stops a
        // search queued for the old text.
        pendingSearch?.let { searchHandler.removeCallbacks(it) }
        pendingSearch = null
        // Text of only whitespace counts as empty.
        if (text.trim().isEmpty()) {
            lastQuery = ""
            hideResults()
            return
        }
        // The exhibitor search and any unknown source take the else branch.
        val task = when (cameFrom) {
            RoomsFragment::class.java.simpleName -> RoomSearchRunnable(this, text)
            LoungeFragment::class.java.simpleName -> LoungeSearchRunnable(this, text)
            SessionViewPagerFragment::class.java.simpleName -> SessionSearchRunnable(this, text)
            PeopleTabsFragment::class.java.simpleName -> TabSearchRunnable(this, text)
            else -> QueryChangeRunnable(this, text)
        }
        pendingSearch = task
        // Typing "a", "ab" and "abc" with less than 500 ms between keys runs only "abc", 500 ms
        // after the last key.
        searchHandler.postDelayed(task, SEARCH_DELAY)
    }

    private fun hideResults() {
        // Hides the result rows, the no-results view and the empty layout; labelFour, the total
        // count, is hidden after them.
        listOf(binding.rowOne, binding.rowTwo, binding.rowThree, binding.rowFour, binding.rowFive,
            binding.rowEight, binding.rowNine, binding.toolbarLayout.root, binding.emptyLayout.root)
            .forEach { it.visibility = View.GONE }
        binding.labelFour.visibility = View.GONE
    }

    fun loadSpeakers(query: String) {
        // Each speaker request lets paging load more again.
        canLoadMore = true
        // Ten speakers per page.
        val request = SpeakerRequest(input = query, page = speakerPage, limit = 10)
        speakerViewModel.loadSpeakers(Request(Payload(request)), NetworkUtils.isNetworkAvailable(this))
        if (!isSpeakerObserved) {
            isSpeakerObserved = true
            speakerViewModel.speakerResult.observe(this, ApiResponseObserver(2, this))
        }
    }

    fun loadAttendees(query: String) {
        // Ten attendees per page; attendeePage also goes to fetchAttendees on its own.
        val request = AttendeeRequest(input = query, page = attendeePage, limit = 10)
        attendeeViewModel.fetchAttendees(Request(Payload(request)), attendeePage)
        if (!isAttendeeObserved) {
            isAttendeeObserved = true
            // Each response is handed to a new AttendeeResponseHandler.
            attendeeViewModel.attendeeResponse.observe(this, Observer { AttendeeResponseHandler(this)(it) })
        }
    }

    fun loadRooms(query: String) {
        // Rooms are always page 1 with a limit of 10, so only the first ten matches are shown.
        val request = RoomRequest(input = query, page = 1, limit = 10)
        roomViewModel.loadRoom(Request(Payload(request)), NetworkUtils.isNetworkAvailable(this))
        if (!isRoomObserved) {
            isRoomObserved = true
            // Each response replaces the list; a response without data leaves it empty, giving a
            // "0" label and the no-results view.
            roomViewModel.roomResult.observe(this) { response ->
                binding.shimmerSecond.hideShimmerAdapter()
                rooms.clear()
                (response.success?.data as RoomResponse?)?.rooms?.let { rooms.addAll(it) }
                // A new adapter is built for every response.
                binding.shimmerSecond.adapter = RoomsAdapter2(this, this, "SearchActivity", rooms)
                // For example, one room found for "hall" gives the singular string followed by
                // "\"hall\"".
                binding.labelOne.text = buildResultText(rooms.size, "\"$lastQuery\"", "")
                // The no-results view appears only when the list is empty.
                binding.toolbarLayout.root.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
            }
            // A failure stops the placeholder and shows the error.
            roomViewModel.roomError.observe(this) { error ->
                binding.shimmerSecond.hideShimmerAdapter()
                AppHelper.showErrorMessage(this, error, "", false)
            }
        }
    }

    /**
     * Exhibitors in the given categories (the chosen section's), page currentPage.
     */
    fun loadExhibitors(query: String, categories: ArrayList<String>) {
        // Sends allCategory as false, so the server filters by the given categories.
        requestExhibitors(query, categories, false)
    }

    /**
     * Exhibitors of every category, grouped by the event's sections.
     */
    fun loadExhibitorsByCategory(query: String, categories: ArrayList<String>) {
        // Sends allCategory as true.
        requestExhibitors(query, categories, true)
    }

    private fun requestExhibitors(query: String, categories: ArrayList<String>, allCategory: Boolean) {
        // Set before every exhibitor request.
        isRefreshing = true
        // Ten exhibitors per page; the page sent is currentPage.
        val request = ExhibitorListRequest(allCategory = allCategory, input = query, limit = 10,
            categoryList = categories, currentPage = currentPage)
        exhibitorListViewModel.loadExhibitors(Request(Payload(request)), NetworkUtils.isNetworkAvailable(this))
        if (!isExhibitorObserved) {
            isExhibitorObserved = true
            exhibitorListViewModel.exhibitorListResponse.observe(this, ResponseObserver(2, this))
        }
    }
}
