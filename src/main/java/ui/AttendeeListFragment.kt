/*
 * Shows a paged grid of event attendees and loads them from AttendeeViewModel one page at a time.
 * When the view is created, it reads the navigate response saved in preferences and the activity's
 * state call, then finds the PEOPLE section's ATTENDEES subsection; that subsection decides
 * whether group tabs and the online switch appear and which group ids are requested.
 * fetchAttendees builds each request from page, group, sort order, the online flag and filterTags.
 * A single observer scoped to the activity fills attendees, swaps or refreshes the adapter and
 * advances page. The refresh, tab, scroll and switch listeners get this fragment and drive its
 * public fields and fetchAttendees. The bookmark calls read isActionPending and pendingActionId,
 * so those are set before addFavoriteMember or removeFavoriteMember runs.
 */
package ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners2.BaseBindingActivity
import app.profile2.HiltFragmentD
import androidx.databinding.DataBindingUtil
import adapters.AttendeeAdapter
import adapters.MembersAdapter
import app.torritra.callbacks.RadioSelectionListener
import app.torritra.callbacks.ScrollPageListener
import com.google.common.base.Joiner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.geckocon24.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.people.MemberGroup
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.ShowProfileItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.people.RecommendationViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.databinding.SessionListBinding6
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.callback.BooleanValueCallback
import app.models.FlagState
import network.NetworkUtils
import config.EventConfig
import androidx.core.content.ContextCompat
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.RadioGroupHelper
import app.util2.ScrollTouchBinder

/**
 * Hosts the attendee grid; most of its state is public because the listener and handler classes
 * constructed with this fragment read and write it.
 */
class AttendeeListFragment : HiltFragmentD() {

    /**
     * Inflated in onCreateView and used by every later method, so none of them may run before
     * onCreateView.
     */
    lateinit var fragmentLayoutBinding: SessionListBinding6
    var moduleScoped: Boolean = false
    lateinit var helper: MembersAdapter
    /**
     * Parsed from the ATTENDEES subsection's showOnlineProfile; 1 shows the online switch
     * container, and any other value hides it.
     */
    private var onlineProfileMode: Int = 0
    var adapterFlag = false
    /**
     * Null when nothing is saved in preferences or the saved JSON fails to parse; fetchAttendees
     * then finds no groups and shows the empty state instead of requesting.
     */
    var navigateResponse: NavigateCallResponse? = null
    var landscape: Boolean = false
    private lateinit var layoutManager: GridLayoutManager
    /**
     * Read from the first page's response only; 0 or 1 marks the list as finished after that page.
     */
    var totalPages: Int = 0
    /**
     * Zero-based page index sent with the next request; the response observer moves it forward
     * while isLastPage is false.
     */
    var page: Int = 0
    var isLoading = false
    @JvmField
    var isLastPage = false
    var adapter: AttendeeAdapter? = null
    private val sidebarIdsList = ArrayList<String>()
    /**
     * Keeps fetchAttendees from stacking response observers; it is reset in onCreateView and
     * onDestroyView so a new view attaches exactly one observer.
     */
    var observerAttached: Boolean = false
    /**
     * Sent as the request's sort; the segregated setup sets it to 1 when the subsection's
     * defaultSortOrder equals the NAME_ string, otherwise 0.
     */
    var sortOrder: Int = 0
    /**
     * Groups the user may view, in showProfile order; each becomes a tab, and index 0 is the tab
     * selected first.
     */
    val memberGroups = ArrayList<MemberGroup>()
    var members = ArrayList<MembersItem>()
    /**
     * The single list the adapter is built on, so it is cleared and appended in place rather than
     * replaced.
     */
    var attendees = ArrayList<Attendees>()
    /**
     * Group id sent as sidebarId for tab-driven requests; it stays empty when the profile is not
     * split into tabs.
     */
    var selectedGroupId = ""
    var selectedTags = ArrayList<String>()
    private var filterKeys = ArrayList<String>()

    /**
     * Holds the Rx subscriptions made by the bookmark requests; each request adds a new
     * subscription to it.
     */
    val disposables = CompositeDisposable()

    // ViewModels
    private val recommendationViewModel: RecommendationViewModel by viewModels()
    /**
     * Its response and error LiveData are observed with the activity as owner, which is why
     * onDestroyView removes them by hand.
     */
    private val attendeeViewModel: AttendeeViewModel by viewModels()
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private val exhibitorAddBookMarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    // Dynamic properties
    private var moduleId: String = ""
    /**
     * Comma-joined ids of the viewable groups, built by populateMemberGroups and sent when
     * fetchAttendees is called with true.
     */
    private var sidebarIds: String = ""
    /**
     * Sent as wantOnlineAttendee; the switch sets it to YES or NO.
     */
    private var onlineAttendeeFlag: String = "NO"

    /**
     * The state call's member groups with SPEAKER groups removed; populateMemberGroups only
     * accepts showProfile ids found here.
     */
    private var memberGroupItems = java.util.ArrayList<MemberGroupItem>()

    /**
     * YES when the subsection sets showLoggedinProfileOnly to 1, via updateShowLoggedinUser, and
     * sent as isShowLoggedinUser.
     */
    var showLoggedinUser = "NO"
    /**
     * Filter key to chosen tags; fetchAttendees turns each entry into a request field or into
     * userProfileFields.
     */
    var filterTags = java.util.HashMap<String, List<Tags>>()
    // Filled from the people tabs' filter sheet; the categories picked there and the tags applied.
    val selectedCategories = ArrayList<String>()
    val appliedTags = ArrayList<String>()
    // The filter last picked on a card, as the attendee action listener records it.
    var isFilterApplied = false
    var filterName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with no parent and attachToRoot false, and the fragment manager
        // adds the root itself.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.people_delegate_frag_layout,
            null,
            false
        )
        observerAttached = false

        // Same start margin for the divider and the list, falling back to 0 when no context is at
        // hand.
        val margin = (componentContext?.resources?.getDimension(R.dimen._6sdp) ?: 0f).toInt()
        val layoutParamDividerView = fragmentLayoutBinding.divider.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParamRecyclerView = fragmentLayoutBinding.shimmerList.layoutParams as ViewGroup.MarginLayoutParams

        layoutParamDividerView.marginStart = margin
        layoutParamRecyclerView.marginStart = margin
        // The navigate data is stored per event, so the key carries EventConfig.eventId.
        val prefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
        var navigateFragdata: String? = ""
        if (prefs != null) {
            navigateFragdata = prefs.getString("NAVIGATE_NEW_API_DATA_" + EventConfig.eventId, "")
        }
        if (!navigateFragdata.isNullOrEmpty()) {
            val gson = Gson()
            var model: NavigateCallResponse? = null
            if (!navigateFragdata.isNullOrEmpty()) {
                // A parse failure is swallowed, model stays null and navigateResponse becomes
                // null; from then on no group counts as viewable.
                try {
                    model = gson.fromJson(
                        navigateFragdata,
                        object : TypeToken<NavigateCallResponse>() {}.type
                    ) as NavigateCallResponse
                } catch (e: Exception) {
                }
            }
            navigateResponse = model
        }

        fragmentLayoutBinding.divider.layoutParams = layoutParamDividerView
        fragmentLayoutBinding.shimmerList.layoutParams = layoutParamRecyclerView

        fragmentLayoutBinding.emptyState.imageView.setImageResource(R.drawable.ic_empty_people)

        // Recommendation results are observed with the activity as owner, so the handler can
        // outlive this view; onDestroyView removes it.
        if (isAdded) {
            recommendationViewModel.recommendationResult.observe(
                requireActivity(),
                Observer(RecommendationResponseHandler(this))
            )
            recommendationViewModel.error.observe(requireActivity()) { }
        }

        return fragmentLayoutBinding.root
    }

    override fun onDestroyView() {
        observerAttached = false
        // Every observer attached with requireActivity() stays alive after this view is gone, so
        // it is removed here before the binding is released.
        attendeeViewModel.attendeeResponse.removeObservers(requireActivity())
        attendeeViewModel.error.removeObservers(requireActivity())
        recommendationViewModel.recommendationResult.removeObservers(requireActivity())
        removeBookmarkViewModel.removeBookmarkResponse.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Placeholder shimmer rows are shown until the first response replaces the adapter.
        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
        fragmentLayoutBinding.shimmerList.showShimmerAdapter()

        // The starting orientation sets landscape, which updateGridLayout uses to choose the
        // column count.
        val config = resources.configuration.orientation
        if (config == Configuration.ORIENTATION_LANDSCAPE) {

            landscape = true
        }

        updateGridLayout()

        if (isAdded) {

            // Recommendations are requested only when the host activity is a BaseBindingActivity
            // whose hasActiveFeature returns true.
            if (requireActivity() is BaseBindingActivity<*>) {
                if ((requireActivity() as BaseBindingActivity<*>).hasActiveFeature()) {
                    fetchRecommendations()
                }
            }
        }

        // Load profiles
        page = 0
        totalPages = 0
        attendees.clear()

        isLoading = false
        isLastPage = false

        // All setup below needs the activity's state call; without one no request is made and the
        // shimmer stays up.
        if (requireActivity() is BaseBindingActivity<*>) {
            val stateCallResponse = (requireActivity() as BaseBindingActivity<*>).stateCallResponse
            if (stateCallResponse != null) {
                val eventList = (requireActivity() as BaseBindingActivity<*>).getWebTabs(stateCallResponse)
                var autoPersonaFeatureItems: ArrayList<EventSubsectionsItem>? = null
                if (eventList != null) {
                    // Takes the subsections of the section whose meta name is PEOPLE, or null when
                    // there is none.
                    autoPersonaFeatureItems = eventList
                        .find { it -> it?.eventSectionMetaName == "PEOPLE" }
                        ?.eventSubsections
                }
                memberGroupItems.clear()
                sidebarIdsList.clear()

                if (!stateCallResponse.memberGroup.isNullOrEmpty()) {
                    // SPEAKER groups are dropped here, so populateMemberGroups never offers them
                    // as tabs or ids.
                    memberGroupItems = stateCallResponse.memberGroup
                        .filter { it?.type != "SPEAKER" } as java.util.ArrayList<MemberGroupItem>

                }
                var showProfileFeatureItem: EventSubsectionsItem? = null
                var segregatedFeatureItem: EventSubsectionsItem? = null
                var segregated: Boolean
                if (autoPersonaFeatureItems != null && autoPersonaFeatureItems.isNotEmpty()) {
                    // The profile is split into tabs only when an ATTENDEES subsection has
                    // segregateProfileIntoTabs set to 1.
                    showProfileFeatureItem =
                        autoPersonaFeatureItems.find { it -> it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs == "1" }
                    segregatedFeatureItem =
                        autoPersonaFeatureItems.find { it -> it.eventSubectionMetaName == "ATTENDEES" }

                    updateShowLoggedinUser(segregatedFeatureItem)

                    if (autoPersonaFeatureItems.size > 0) {
                        // Every ATTENDEES entry with a non-empty showOnlineProfile sets the mode
                        // and the switch container's visibility, so the last such entry wins.
                        for (i in autoPersonaFeatureItems.indices) {
                            if (autoPersonaFeatureItems[i].eventSubectionMetaName.toString() == "ATTENDEES") {
                                if (autoPersonaFeatureItems[i].showOnlineProfile != null && autoPersonaFeatureItems[i].showOnlineProfile!!.isNotEmpty()) {
                                    onlineProfileMode = autoPersonaFeatureItems[i].showOnlineProfile?.toInt() ?: 0
                                    if (onlineProfileMode == 1) {
                                        fragmentLayoutBinding.container.visibility =
                                            android.view.View.VISIBLE
                                    } else {

                                        fragmentLayoutBinding.container.visibility = android.view.View.GONE
                                    }
                                }
                            }
                        }
                    }

                    // Split into tabs also needs that subsection to list at least one showProfile
                    // group.
                    if (showProfileFeatureItem != null && showProfileFeatureItem.showProfile != null
                        && showProfileFeatureItem.showProfile!!.isNotEmpty()
                    ) {
                        segregated = true
                    } else {
                        segregated = false
                    }

                    // Without tabs the filter strip and divider are hidden, and the request groups
                    // come from sidebarIds or from the empty selectedGroupId.
                    if (!segregated) {
                        selectedGroupId = ""
                        fragmentLayoutBinding.filterScroll.visibility = android.view.View.GONE
                        fragmentLayoutBinding.divider.visibility = android.view.View.GONE

                        when (onlineProfileMode) {
                            0, 1 -> {
                                val showOnline: Boolean
                                if (onlineProfileMode == 1 && showProfileFeatureItem != null && showProfileFeatureItem.showProfile != null && showProfileFeatureItem.showProfile!!.isNotEmpty()) {

                                    showOnline = true
                                } else {

                                    showOnline = false
                                }
                                if (showOnline) {
                                    fetchAttendees(false)
                                } else {
                                    // Falls back to the first ATTENDEES subsection; its
                                    // showProfile groups are joined into sidebarIds and sent
                                    // through fetchAttendees(true).
                                    if (autoPersonaFeatureItems.isNotEmpty()) {
                                        segregatedFeatureItem =
                                            autoPersonaFeatureItems.find { it -> it.eventSubectionMetaName == "ATTENDEES" }

                                        updateShowLoggedinUser(segregatedFeatureItem)

                                        if (segregatedFeatureItem != null && segregatedFeatureItem.showProfile != null
                                            && segregatedFeatureItem.showProfile!!.isNotEmpty()
                                        ) {
                                            memberGroups.clear()

                                            populateMemberGroups(segregatedFeatureItem!!.showProfile!!)
                                            fetchAttendees(true)
                                        }
                                    }
                                }
                            }

                            else -> {
                                // A mode other than 0 or 1 requests with selectedGroupId, which is
                                // empty in this branch.
                                fetchAttendees(false)
                            }
                        }

                    } else {
                        fragmentLayoutBinding.filterScroll.visibility = android.view.View.VISIBLE
                        fragmentLayoutBinding.divider.visibility = android.view.View.VISIBLE

                        // Cleared before populating, because each call to populateMemberGroups
                        // appends to memberGroups.
                        memberGroups.clear()

                        populateMemberGroups(showProfileFeatureItem!!.showProfile!!)
                        // Builds one radio button per memberGroups entry, in order, so child 0
                        // matches memberGroups[0].
                        RadioGroupHelper.populateMemberGroups(
                            fragmentLayoutBinding.radioGrpSelection,
                            requireContext(),
                            memberGroups
                        )
                        // With no viewable groups no button is built, nothing is fetched and the
                        // shimmer stays up.
                        if (fragmentLayoutBinding.radioGrpSelection.childCount > 0) {
                            val firstChild: View = fragmentLayoutBinding.radioGrpSelection.getChildAt(0)
                            firstChild as RadioButton
                            firstChild.isChecked = true
                            selectedGroupId = memberGroups[0].id
                            RadioGroupHelper.setCheckedStyle(firstChild, true)
                            RadioGroupHelper.uncheckOthers(fragmentLayoutBinding.radioGroup, firstChild.id)
                            // Example: defaultSortOrder equal to the NAME_ string gives sortOrder
                            // 1; null or any other value gives 0.
                            sortOrder =
                                if (showProfileFeatureItem.defaultSortOrder != null && showProfileFeatureItem.defaultSortOrder == componentContext?.getString(
                                        R.string.NAME_
                                    )
                                ) 1 else 0
                            fetchAttendees(false)
                        }
                    }
                } else {
                    fragmentLayoutBinding.filterScroll.visibility = android.view.View.GONE
                    fragmentLayoutBinding.divider.visibility = android.view.View.GONE
                }
            }
        }

        fragmentLayoutBinding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )
        // Pull to refresh is handled by RefreshListener, built with this fragment and 0.
        fragmentLayoutBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this, 0))
        fragmentLayoutBinding.switchView.setOnClickListener {
            // The switch shows only the attendees online now; the list starts again from page 0.
            onlineAttendeeFlag = if (fragmentLayoutBinding.switchView.isChecked) "YES" else "NO"
            page = 0
            isLastPage = false
            fetchAttendees(false)
        }
        fragmentLayoutBinding.radioGroup.setOnCheckedChangeListener(RadioSelectionListener(1, this))
        // While the scroll view is being dragged, a FlagState with enabled false is posted on the
        // default EventBus; on release one with enabled true is posted.
        ScrollTouchBinder.attachTouchListener(fragmentLayoutBinding.scrollView, object : BooleanValueCallback {
            override fun onFlagChanged(isDragging: Boolean) {
                if (isDragging) {
                    val fs = FlagState()
                    fs.enabled = false
                    org.greenrobot.eventbus.EventBus.getDefault().post(fs)
                } else if (!isDragging) {
                    val fs = FlagState()
                    fs.enabled = true
                    org.greenrobot.eventbus.EventBus.getDefault().post(fs)
                }
            }
        })
        // ScrollPageListener gets this fragment, whose page, isLoading and isLastPage fields can
        // drive the next fetch.
        fragmentLayoutBinding.scrollView.setOnScrollChangeListener(ScrollPageListener(1, this))
    }

    /**
     * The empty view stands in for the list when nothing is to be shown.
     */
    fun setEmptyVisible(visible: Boolean) {
        // The empty view and the list are shown one at a time, never together.
        fragmentLayoutBinding.secondaryLayout.visibility = if (visible) View.VISIBLE else View.GONE
        fragmentLayoutBinding.shimmerList.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun updateGridLayout() {
        // Columns: tablet landscape 5, tablet portrait 3, phone landscape 4, phone portrait 2; the
        // four branches cover every case, so layoutManager is always set.
        if (AppHelper.isTablet(requireContext()) && landscape) {
            // Tablet in landscape mode
            layoutManager = GridLayoutManager(requireContext(), 5)
        } else if (AppHelper.isTablet(requireContext()) && !landscape) {
            // Tablet in portrait mode
            layoutManager = GridLayoutManager(requireContext(), 3)
        } else if (!AppHelper.isTablet(requireContext()) && landscape) {
            // Phone in landscape mode
            layoutManager = GridLayoutManager(requireContext(), 4)
        } else if (!AppHelper.isTablet(requireContext()) && !landscape) {
            // Phone in portrait mode
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        fragmentLayoutBinding.shimmerList.setLayoutManager(layoutManager)
    }

    /**
     * isNotSpeaker true sends the joined sidebarIds; false sends the selected tab's group, or no
     * group while the online switch is checked.
     */
    fun fetchAttendees(isNotSpeaker: Boolean) {
        var response = false
        // A request is made only when some group the user belongs to has an enabled viewProfile
        // rule whose sender is one of the user's groups. Example: groups [g1] with viewProfile[g1]
        // holding a rule from g1 whose isEnable is 1 sets response to true.
        val groups = navigateResponse?.profile?.groups ?: emptyList()
        if (groups.isNotEmpty()) {
            run {
                groups.forEach { s ->
                    navigateResponse?.viewProfile?.get(s)?.forEach { it ->
                        if (groups.contains(it.senderMemberGroupId) && it.isEnable ?: 0 == 1) {
                            response = true
                            // Leaves the run block at the first match, so the scan stops once one
                            // enabled rule is found.
                            return@run }
                    }
                }
            }
        }
        val attendeeRequest = AttendeeRequest()
        attendeeRequest.language = 0
        attendeeRequest.page = page
        // 24 attendees per page.
        attendeeRequest.limit = 24
        attendeeRequest.isShowLoggedinUser = showLoggedinUser
        if (!isNotSpeaker) {
            if (fragmentLayoutBinding.switchView.isChecked) {
                attendeeRequest.sidebarId = ""
            } else {
                attendeeRequest.sidebarId = selectedGroupId
            }
        } else {
            attendeeRequest.sidebarId = sidebarIds
        }
        attendeeRequest.agendaId = null
        attendeeRequest.currentPage = null
        attendeeRequest.search = ""
        attendeeRequest.sort = sortOrder
        attendeeRequest.filter = "0,0,0"
        attendeeRequest.wantOnlineAttendee = onlineAttendeeFlag
        if (filterTags.size > 0) {
            val map: HashMap<String, ArrayList<String>> = HashMap()

            // Country, city, designation and organisation_name become JSON-style arrays of quoted
            // titles. Example: titles A and B give ["A","B"]. Other keys go to interest, industry
            // or userProfileFields.
            filterTags.forEach { (key, value) ->
                if (key.equals("country", true)) {
                    attendeeRequest.country =
                        filterTags.get("country")?.joinToString(",", "[", "]") { f ->
                            "\"${f.title}\""
                        }
                } else if (key.equals("city", true)) {
                    attendeeRequest.city =
                        filterTags.get("city")?.joinToString(",", "[", "]") { f -> "\"${f.title}\"" }
                } else if (key.equals("designation", true)) {
                    attendeeRequest.designation =
                        filterTags.get("designation")?.joinToString(",", "[", "]") { f ->
                            "\"${f.title}\""
                        }
                } else if (key.equals("organisation_name", true)) {
                    attendeeRequest.organisationName =
                        filterTags.get("organisation_name")?.joinToString(",", "[", "]") { f ->
                            "\"${f.title}\""
                        }
                } else {
                    val tmp = ArrayList<String>()
                    var interestKey = ""
                    var industryKey = ""
                    var topLevelKey = ""
                    // A tag whose id contains Interest or Industry marks the key for that field;
                    // every other tag's title goes into tmp, and the last non-default tag's id
                    // becomes that field's map key.
                    value.forEach {
                        if (it.id.contains("Interest", true)) {
                            interestKey = key
                        } else if (it.id.contains("Industry", true)) {
                            industryKey = key
                        } else {
                            if (!it.isDefault) {
                                topLevelKey = it.id
                            }
                            tmp.add(it.title)
                        }
                    }
                    // Plain titles take precedence, so a key holding both kinds of tag lands only
                    // in userProfileFields.
                    if (tmp.isNotEmpty()) {
                        map[topLevelKey] = tmp
                    } else if (interestKey.isNotEmpty()) {
                        attendeeRequest.intrestIds =
                            filterTags.get(interestKey)?.joinToString(",", "[", "]") { fl ->
                                "\"${fl.title}\""
                            }
                    } else if (industryKey.isNotEmpty()) {
                        attendeeRequest.industryIds =
                            filterTags.get(industryKey)?.joinToString(",", "[", "]") { f ->
                                "\"${f.title}\""
                            }
                    }
                }

            }

            if (map.isNotEmpty()) {
                attendeeRequest.userProfileFields = map
            }

        }

        val attendeePayload = Payload(attendeeRequest)
        val mapRequestAttendee = Request(attendeePayload)

        // With no viewable group, the placeholder, list, filter strip and divider are hidden and
        // only the empty view is shown.
        if (response) {
            attendeeViewModel.fetchAttendees(mapRequestAttendee, 2)
        } else {
            fragmentLayoutBinding.primaryLayout.visibility = View.GONE
            fragmentLayoutBinding.secondaryLayout.visibility = View.VISIBLE
            fragmentLayoutBinding.shimmerList.visibility = View.GONE
            fragmentLayoutBinding.filterScroll.visibility = View.GONE
            fragmentLayoutBinding.divider.visibility = View.GONE
        }

        if (!observerAttached) {
            observerAttached = true

            // Attached once per view. It reads page as it stands when the response arrives, so
            // page must not change between the request and its response.
            attendeeViewModel.attendeeResponse.observe(requireActivity()) { response: AttendeeResponse? ->
                if (!isAdded || isDetached) return@observe
                fragmentLayoutBinding.primaryLayout.visibility = View.GONE
                if (response != null) {
                    // A first page replaces the list even when empty (a filter that matches no one).
                    if (page == 0 && response.attendees.isEmpty()) { attendees.clear(); adapter?.notifyDataSetChanged() }
                    if (response.attendees.isNotEmpty() && response.attendees.size > 0) {
                        if (page == 0) {
                            attendees.clear()

                            fragmentLayoutBinding.scrollView.visibility = View.VISIBLE
                        }
                        attendees.addAll(response.attendees)
                        // On page 0 a new adapter is built and set; later pages append to the same
                        // list and only call notifyDataSetChanged.
                        if (page == 0) {
                            adapter = AttendeeAdapter(
                                attendees,
                                requireActivity(),
                                requireContext(),
                                AttendeeListFragment::class.java.simpleName,
                                FilterCallbackAdapter(this),
                                adapterFlag
                            )
                            fragmentLayoutBinding.shimmerList.setAdapter(adapter)
                        } else {
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    if (page == 0) {
                        totalPages = 0
                        try {
                            if (response.totalPages !== null) {
                                totalPages = response.totalPages
                            }
                        } catch (e: Exception) {
                        }
                    }
                    // totalPages is set from page 0's response. 0 or 1 ends paging at once; for
                    // example, totalPages 1 leaves page at 0. Otherwise page goes up by one per
                    // response until totalPages equals page minus 1.
                    isLastPage = (totalPages == 0
                            || totalPages == 1
                            || totalPages == page - 1)

                    if (isLastPage == false) {
                        page += 1
                    }
                }
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).hideProgress()
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    (requireActivity() as ViewAllNavigationActivity).hideProgress()
                }
                isLoading = false
                // Shows the empty view or the list from the accumulated list, not from this
                // response alone.
                if (attendees.size > 0) {
                    fragmentLayoutBinding.secondaryLayout.visibility = View.GONE
                    fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE
                } else {
                    fragmentLayoutBinding.secondaryLayout.visibility = View.VISIBLE
                    fragmentLayoutBinding.shimmerList.visibility = View.GONE
                }
            }
        }

        // Errors only hide the host's progress and clear isLoading; the list and page stay as they
        // were.
        attendeeViewModel.error.observe(requireActivity()) { errorCall ->
            if (!isAdded || isDetached) {
                return@observe
            }
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).hideProgress()
            } else if (requireActivity() is ViewAllNavigationActivity) {
                (requireActivity() as ViewAllNavigationActivity).hideProgress()
            }
            isLoading = false
        }
    }

    /**
     * Collects the receiver group ids that enabled viewProfile rules of the user's groups allow,
     * then keeps the showProfile items whose mongodbId is both allowed and a non-speaker member
     * group.
     */
    private fun populateMemberGroups(autoPersonaFeatureItem: List<ShowProfileItem>) {
        val list = java.util.ArrayList<String>()
        val groups = navigateResponse?.profile?.groups
        if (!groups.isNullOrEmpty()) {
            groups.forEach { item ->
                navigateResponse?.viewProfile?.get(item)?.forEach {
                    if (groups.contains(it.senderMemberGroupId)) {
                        if (it.isEnable ?: 0 == 1) {
                            list.add(it.receiverMemberGroupId ?: "")
                        }

                    }
                }
            }
        }

        // Kept items are appended to memberGroups and sidebarIdsList in showProfile order, so
        // callers clear those lists first.
        for (i in autoPersonaFeatureItem.indices) {
            if (memberGroupItems.filter { it -> it.id == autoPersonaFeatureItem[i].mongodbId }
                    .isNotEmpty() && list.contains(
                    autoPersonaFeatureItem[i].mongodbId.toString()
                )
            ) {
                memberGroups.add(
                    MemberGroup(
                        autoPersonaFeatureItem[i].memberGroupName.toString(),
                        autoPersonaFeatureItem[i].mongodbId.toString()
                    )
                )

                if (autoPersonaFeatureItem[i].mongodbId != null) {
                    sidebarIdsList.add(autoPersonaFeatureItem[i].mongodbId!!)
                }
            }
        }


        // Example: kept ids a and b give sidebarIds "a,b". An empty list leaves the earlier
        // sidebarIds as it was.
        if (!sidebarIdsList.isEmpty()) {
            sidebarIds = Joiner.on(',').join(sidebarIdsList)
        }
    }

    fun fetchRecommendations() {
        val recommendationRequest = RecommendationRequest()
        recommendationRequest.language = 0
        // Recommendations use their own request: the first page of 10. The results go to the
        // handler registered in onCreateView.
        recommendationRequest.limit = 10
        recommendationRequest.page = 1

        val recommendationPayload = Payload(recommendationRequest)
        val mapRequestRecommendation = Request(recommendationPayload)

        // The network state is passed along with the request, so the view model receives it at
        // call time.
        recommendationViewModel.fetchRecommendations(
            mapRequestRecommendation,
            NetworkUtils.isNetworkAvailable(requireActivity())
        )
    }

    private fun updateShowLoggedinUser(it: EventSubsectionsItem?) {
        // Only the exact string 1 gives YES; null, an empty value or anything else gives NO.
        showLoggedinUser = if (it?.showLoggedinProfileOnly != null && it?.showLoggedinProfileOnly == "1") {
            "YES"
        } else {
            "NO"
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the grid with the column count for the new orientation; the adapter itself
        // stays the same.
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateGridLayout()
    }

    fun getBinding() = fragmentLayoutBinding

    // A member row's bookmark (SelectionListener): the member the request is scoped to, then the call.
    var isActionPending: Boolean
        get() = moduleScoped
        set(value) { moduleScoped = value }
    var pendingActionId: String
        get() = moduleId
        set(value) { moduleId = value }
    /**
     * Both calls build their request from the current moduleScoped and moduleId, so those are set
     * first.
     */
    fun addFavoriteMember() = requestAddBookmark(this)
    fun removeFavoriteMember() = requestRemoveBookmark(this)

    companion object {
        const val REQUEST = 0
        private fun requestAddBookmark(it: AttendeeListFragment) {
            val exhibitorListRequest = ExhibitorListRequest()

            // An unscoped request carries neither moduleId nor moduleType.
            if (it.moduleScoped) {
                exhibitorListRequest.moduleId = it.moduleId
                exhibitorListRequest.moduleType = it.resources.getString(R.string.ATTENDEE_CAPS)
            }

            val exhibitorListPayload = Payload(exhibitorListRequest)

            val mapRequestExhibitor = Request(exhibitorListPayload)

            it.exhibitorAddBookMarkViewModel.addBookmark(
                mapRequestExhibitor,
                NetworkUtils.isNetworkAvailable(it.requireContext())
            )
            // The old observer is removed before the new one is attached, so repeated bookmarks
            // leave one response handler. The Rx subscription below is added on every call.
            it.exhibitorAddBookMarkViewModel.bookmarkResponse.removeObservers(it.requireActivity())
            it.exhibitorAddBookMarkViewModel.bookmarkResponse.observe(
                it.requireActivity(),
                Observer(AddedCheckResponseHandler(it))
            )
            it.disposables.add(
                it.exhibitorAddBookMarkViewModel.bookmarked.observable().subscribe(
                    Consumer(ActivityCheckLambda(it))
                )
            )
        }

        private fun requestRemoveBookmark(it: AttendeeListFragment) {
            val exhibitorListRequest = ExhibitorListRequest()

            if (it.moduleScoped) {
                exhibitorListRequest.moduleId = it.moduleId
                exhibitorListRequest.moduleType = it.resources.getString(R.string.ATTENDEE_CAPS)
            }

            val exhibitorListPayload = Payload(exhibitorListRequest)

            val mapRequestExhibitor = Request(exhibitorListPayload)

            it.removeBookmarkViewModel.removeBookmark(
                mapRequestExhibitor,
                NetworkUtils.isNetworkAvailable(it.requireContext())
            )
            // Same pattern as adding: send the request, replace the single response observer, then
            // subscribe to removed through disposables.
            it.removeBookmarkViewModel.removeBookmarkResponse.removeObservers(it.requireActivity())
            it.removeBookmarkViewModel.removeBookmarkResponse.observe(
                it.requireActivity(),
                Observer(AddedResponseLambda(it))
            )
            it.disposables.add(
                it.removeBookmarkViewModel.removed.observable().subscribe(
                    Consumer(ActivityCheckLambda(it))
                )
            )
        }

    }
}
