/*
 * Builds the people screen: a ViewPager with a speaker page (DelegatesFragment), an attendee page
 * (AttendeeListFragment) or both. Each page's title and starting sort index come from the host
 * activity's parallel section, sort-key and label lists. The banner's search field, filter button
 * and sort button share one onClick. It opens SearchActivity, a FilterBottomSheet or a
 * SortBottomSheetFragment, writes the picks back into the visible page and asks that page to
 * reload. The page-change listener keeps subPage in step with the visible page, and onClick reads
 * subPage to choose which sort field to use and which page type to cast to. On the first view of
 * each instance it also sends one attendee request, and each view gets a Timer that onDestroyView
 * cancels.
 */
package ui

import adapters.TitledFragmentAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.torritra.ui.activity.BaseActivity
import app.ui.FilterBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.PeopleProfileBottomSheet2
import app.ui.SortBottomSheetFragment
import app.callback.IndexCallback
import com.google.common.base.Joiner
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.ShowProfileItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.databinding.FragmentCalendarSyncBinding
import renvator.RenvaTorLoader
import app.util2.RadioGroupHelper
import java.util.Timer

/**
 * Acts as the single click listener for the search field, the filter button and the sort button;
 * onClick tells them apart by the clicked view's id.
 */
class PeopleTabsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Fragment-scoped; used only as an argument to the loader call in onViewCreated.
     */
    private val stateCallViewModel by viewModels<StateCallViewModel>()
    /**
     * Assigned in onCreateView. Every method that touches a view goes through it, so calling
     * setFilterHidden or any other view method before onCreateView throws Kotlin's lateinit access
     * exception.
     */
    lateinit var fragmentLayoutBinding: FragmentCalendarSyncBinding

    /**
     * Built in onViewCreated from the page list; the filter and sort callbacks take the visible
     * page from it with getItem(viewPager.currentItem).
     */
    lateinit var adapter: TitledFragmentAdapter
    /**
     * Attendee default sort taken from the ATTENDEES subsection's defaultSortOrder: 1 for NAME_,
     * else 0. The sort branch of onClick applies it once, only while sortType is still 0 and the
     * visible page is an AttendeeListFragment, then sets it to null so later taps keep the user's
     * choice. Example: defaultSortOrder NAME_ gives 1, and the first sort tap turns sortType 0
     * into 1 before the sheet opens.
     */
    private var defaultSortType: Int? = 0
    /**
     * Non-speaker member groups from the state-call response, refilled only in the search branch
     * of onClick. The filter-apply and sort callbacks pair the first radio button with
     * memberGroups[0], so its order has to match the radio group's children.
     */
    private var memberGroups: ArrayList<MemberGroupItem> = arrayListOf()
    /**
     * Number of applied filters reported by the filter sheet; zero hides the count badge. Reset to
     * 0 in onCreateView and sent to the sheet as APPLIED_FILTER_COUNT.
     */
    private var appliedFilterCount = 0
    /**
     * Speaker sort index: 1 for a NAME_ key, 3 for a CATEGORY key, otherwise 0. The sort sheet
     * overwrites it while subPage is 0. It is the sheet's preselected index on the speaker page
     * and is copied into DelegatesFragment.filterType.
     */
    private var sortOrder = 0
    /**
     * Lives on the fragment instance, not the view, so the one-time attendee request and
     * sidebar-id collection in onViewCreated are not repeated when the view is recreated.
     */
    private var isInitialized = false
    /**
     * Comma-joined mongodbIds of the segregated attendee profiles, built once in onViewCreated and
     * sent to the filter sheet as SIDEBAR_ID. It is empty when there are no such profiles.
     */
    private var sidebarId = ""
    /**
     * First of those ids; it is the sidebarId of the one-time attendee request and the filter
     * sheet's MEMBER_ID.
     */
    var memberId = ""
    /**
     * Shared by onViewCreated and the search branch of onClick. The search branch clears it before
     * refilling. onViewCreated appends without clearing, which holds up because that block runs
     * only once per instance.
     */
    private val arraySideBarId = ArrayList<String>()
    val attendeeViewModel by viewModels<AttendeeViewModel>()
    val peopleFilterViewModel by viewModels<PeopleFilterViewModel>()
    /**
     * Filter fields handed to the filter sheet as ATTENDEE_CATEGORY. Every click removes the
     * entries with id Interest and Industry from this list in place. find returns only the first
     * match, so at most one entry per id goes per click.
     */
    var filterFields: ArrayList<FilterFields> = arrayListOf()
    /**
     * Category id picked in the filter sheet. onClick clears it on every click, so the sheet
     * receives FILTER_ID empty.
     */
    var filterId = ""
    private var filterFieldName = ""
    private var timer: Timer? = null
    /**
     * Tags and categories picked in the filter sheet. Both are cleared at the start of every click
     * and copied into the attendee page when a filter is applied.
     */
    var selectedTags: ArrayList<String> = ArrayList()
    private var selectedCategories: ArrayList<String> = ArrayList()
    /**
     * Copied from the camefrom and TAB arguments. Only a cameFrom of ViewAllNavigationActivity
     * makes onViewCreated preselect a page: tab Speaker chooses page 0 and any other tab chooses
     * page 1.
     */
    private var cameFrom = ""
    private var tab = ""

    /**
     * Exposed as a plain field to Java callers. When it is non-empty and cameFrom matches,
     * onViewCreated opens a speaker or attendee profile sheet for this id.
     */
    @JvmField
    var contextId = ""
    /**
     * Tags per category last confirmed in the filter sheet. It becomes the sheet's initialData on
     * the next open and is handed to the attendee page as filterTags on apply; the page receives
     * this map object, not a copy.
     */
    private var tagsByCategory: HashMap<String, List<Tags>> = hashMapOf()
    private var selectedTabText = ""
    private var selectedInterestText = ""
    /**
     * Set through setFilterHidden and reset to false on each new view; updateFilterVisibility
     * reads it whenever the attendee page becomes current.
     */
    private var filterHidden = false
    /**
     * DATE or NAME_ label passed to the sort sheet; stays empty when the attendee sort key matches
     * neither.
     */
    private var sortLabel = ""

    /**
     * 0 while the speaker page is current, 1 for the attendee page. It starts at 0 and changes
     * only in onPageScrolled. Sent to SearchActivity as SUB_PAGE and to the sort sheet.
     */
    private var subPage = 0

    /**
     * Clears any text and makes the field non-focusable but clickable, so a tap reaches onClick's
     * search branch instead of opening the keyboard.
     */
    private fun resetSearchView() {
        fragmentLayoutBinding.includedBanner.edtTxtSearch.editText?.apply {
            setText("")
            isFocusable = false
            isFocusableInTouchMode = false
            isEnabled = true
            isClickable = true
        }
    }

    /**
     * Stores the flag and applies it at once, with the same rules as updateFilterVisibility.
     * Hidden removes the sort button, the filter button and the badge. Shown restores both buttons
     * and shows the badge only for a non-zero count.
     */
    fun setFilterHidden(hidden: Boolean) {
        filterHidden = hidden
        if (hidden) {
            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.GONE
            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.GONE
            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE
        } else {
            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.VISIBLE
            if (appliedFilterCount != 0) {
                fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.VISIBLE
            } else {
                fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE
            }
        }
    }

    // Centralized update of filter visibility
    private fun updateFilterVisibility() {
        // Runs after the page listener has made sort and filter visible for the attendee page, so
        // filterHidden can hide them again. Example: filterHidden false with appliedFilterCount 2
        // leaves both buttons and the badge visible; with a count of 0 the badge is hidden.
        if (filterHidden) {
            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.GONE
            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.GONE
            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE
        } else {
            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.VISIBLE
            if (appliedFilterCount != 0) {
                fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.VISIBLE
            } else {
                fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE
            }
        }
    }

    /**
     * Resets the per-click filter state before branching. Tags, categories, filterId and
     * filterFieldName start empty on every tap, so a reopened filter sheet learns earlier picks
     * only through tagsByCategory and appliedFilterCount.
     */
    override fun onClick(view: View?) {
        selectedTags.clear()
        selectedCategories.clear()

        // Set only in the search branch, to the first matching profile id; sent as MEMBER_ID and
        // left empty when nothing matches.
        var sidebarIdForMainActivity = ""

        filterId = ""
        filterFieldName = ""
        val bundle = Bundle()

        if (filterFields.isNotEmpty()) {
            val dummyInterest = filterFields.find { it.Id == "Interest" }
            val dummyIndustry = filterFields.find { it.Id == "Industry" }
            if (dummyInterest != null) {
                filterFields.remove(dummyInterest)
            }
            if (dummyIndustry != null) {
                filterFields.remove(dummyIndustry)
            }
        }

        // The bundle is built on every click but attached only to the filter sheet.
        // ATTENDEE_CATEGORY_TAG and FILTER_ID are put empty because of the resets above.
        bundle.putSerializable("ATTENDEE_CATEGORY", filterFields)
        bundle.putSerializable("ATTENDEE_CATEGORY_TAG", selectedTags)
        bundle.putSerializable("MEMBER_ID", memberId)
        bundle.putSerializable("FILTER_ID", filterId)
        bundle.putInt("APPLIED_FILTER_COUNT", appliedFilterCount)
        bundle.putSerializable("SIDEBAR_ID", sidebarId)
        // A view whose id matches none of the three branches gets only the resets above.
        when (view?.id) {
            R.id.imgFilter -> {
                // Goes through the file-private wrapper at the end of this file. It gives the
                // sheet a copy of tagsByCategory with mutable tag lists and hands
                // onAppliedFilterCount a fresh HashMap, so tagsByCategory changes only when the
                // sheet reports a count. The dates listener assigns the sheet's list to
                // selectedCategories rather than copying it. The category listener reads index 0
                // as the id and index 1 as the field name, so it needs at least two items.
                val fragment = FilterBottomSheet(
                    from = PeopleTabsFragment::class.java.simpleName, onTagsChangedListener = { tagSelectedList ->
                        selectedTags.clear()
                        selectedTags.addAll(tagSelectedList)
                    }, onDatesChangedListener = { categorySelectedList ->
                        selectedCategories.clear()
                        selectedCategories = categorySelectedList
                    }, onCategoryChangedListener = { selectedCategory ->
                        filterId = selectedCategory[0]
                        filterFieldName = selectedCategory[1]
                    }, onFilterAppliedListener = {
                        if (adapter.count.toString().isNotEmpty()) {
                            // This assumes the current page is a AttendeeListFragment; if the filter
                            // is applied while another fragment type is current, the cast throws
                            // ClassCastException.
                            val fragment = adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) as AttendeeListFragment
                            // Inside apply the page is the nearest receiver. The
                            // this@PeopleTabsFragment qualifiers pin the source lists and map to
                            // this fragment, while plain names are resolved against the page
                            // first.
                            fragment.apply {
                                selectedCategories.clear()
                                selectedCategories.addAll(this@PeopleTabsFragment.selectedCategories)
                                selectedTags.clear()
                                selectedTags.addAll(this@PeopleTabsFragment.selectedTags)
                                // Paging is reset to 0 here, while the speaker sort path resets
                                // DelegatesFragment to page 1, so the two fragments count pages from
                                // different bases.
                                page = 0
                                totalPages = 0
                                isLoading = false
                                isLastPage = false
                                filterTags = this@PeopleTabsFragment.tagsByCategory
                                appliedTags.clear()
                                // Both branches end in fetchAttendees(false). When radio buttons
                                // exist, the first one is checked and its group becomes
                                // selectedGroupId; otherwise the page shows its empty state.
                                if (fragmentLayoutBinding.radioGroup.childCount > 0) {

                                    // select first child
                                    val firstChild = fragmentLayoutBinding.radioGroup.getChildAt(0) as RadioButton
                                    firstChild.isChecked = true
                                    selectedGroupId = memberGroups[0].id

                                    // update UI state
                                    RadioGroupHelper.setCheckedStyle(firstChild, true)
                                    RadioGroupHelper.uncheckOthers(fragmentLayoutBinding.radioGroup, firstChild.id)

                                    setEmptyVisible(false)
                                } else {
                                    // radiogroup empty -> ensure empty state shown
                                    setEmptyVisible(true)
                                }
                                fetchAttendees(false)
                            }
                        }
                    }, onAppliedFilterCount = { tags, filterCount, selectedTab, selectedInterest ->
                        this.tagsByCategory = tags
                        appliedFilterCount = filterCount
                        this.selectedTabText = selectedTab
                        this.selectedInterestText = selectedInterest
                        if (filterCount > 0) {
                            // tvFilterCount is rewritten only for a positive count; at zero the
                            // badge is hidden and keeps its previous text.
                            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.tvFilterCount.text = appliedFilterCount.toString()
                        } else {
                            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE

                        }
                    }, initialData = tagsByCategory
                )

                // Arguments are set before show, so the sheet sees the bundle when it is created.
                fragment.arguments = bundle
                fragment.show(childFragmentManager, FilterBottomSheet.TAG)
                // The button stays disabled for 200 ms after the sheet opens, so a quick second
                // tap cannot reach onClick and open a second sheet. The re-enable is posted to the
                // main looper.
                fragmentLayoutBinding.includedBanner.filterButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentLayoutBinding.includedBanner.filterButton.isEnabled = true
                }, 200)
            }

            // This branch's value is the search field's id, read at click time; onViewCreated
            // wires the field to this listener.
            fragmentLayoutBinding.includedBanner.edtTxtSearch.editText?.id -> {
                var isShowLoggedInUser = "NO"
                var ids = ""

                // A host that is not a BaseActivity, or a null stateCallResponse, sends
                // SearchActivity empty ids and NO.
                if (requireActivity() is BaseActivity<*>) {
                    val stateCallResponse = (requireActivity() as BaseActivity<*>).stateCallResponse
                    if (stateCallResponse != null) {
                        val peopleTab = (requireActivity() as BaseActivity<*>).getWebTabs(stateCallResponse)?.find { it?.eventSectionMetaName == "PEOPLE" }
                        val eventSubsections = peopleTab?.eventSubsections

                        // Both lists are cleared first, so repeated search taps rebuild them
                        // instead of appending. memberGroups then keeps only groups whose type is
                        // not SPEAKER, and stays empty when memberGroup is null or empty.
                        memberGroups.clear()
                        arraySideBarId.clear()

                        val memberGroup = stateCallResponse.memberGroup
                        if (!memberGroup.isNullOrEmpty()) {
                            memberGroups = memberGroup.filter { item -> item?.type != "SPEAKER" } as ArrayList<MemberGroupItem>
                        }

                        if (!eventSubsections.isNullOrEmpty()) {
                            val attendee = eventSubsections.find {
                                it.eventSubectionMetaName == "ATTENDEES"
                            }

                            // Only the exact string 1 in showLoggedinProfileOnly turns the flag to
                            // YES.
                            if (attendee?.showLoggedinProfileOnly != null && attendee.showLoggedinProfileOnly == "1") {
                                isShowLoggedInUser = "YES"
                            }

                            // Keeps only showProfile ids that name a non-speaker group, in
                            // showProfile order. Example: profile ids a, b, c with group ids b, c
                            // give arraySideBarId [b, c], SIDEBAR_ID b,c and MEMBER_ID b.
                            // onViewCreated instead takes every non-null profile id without this
                            // group check.
                            if (!attendee?.showProfile.isNullOrEmpty()) {
                                val profiles = attendee?.showProfile as List<ShowProfileItem>
                                for (profile in profiles) {
                                    if (memberGroups.any { it.id == profile.mongodbId }) {
                                        profile.mongodbId?.let { arraySideBarId.add(it) }
                                    }
                                }

                                if (!arraySideBarId.isNullOrEmpty()) {
                                    ids = Joiner.on(',').join(arraySideBarId)
                                    sidebarIdForMainActivity = arraySideBarId[0]
                                } else {
                                    ids = ""
                                }
                            }
                        }
                    }
                }

                // MEMBER_ID and SIDEBAR_ID here come from this click's lookup, not from the
                // memberId and sidebarId fields built in onViewCreated.
                val intent = Intent(mContext, SearchActivity::class.java)
                intent.putExtra("camefrom", PeopleTabsFragment::class.simpleName)
                intent.putExtra("SUB_PAGE", subPage)
                intent.putExtra("MEMBER_ID", sidebarIdForMainActivity)
                intent.putExtra("SIDEBAR_ID", ids)
                intent.putExtra("IS_SHOWLOGGEDIN_USER", isShowLoggedInUser)
                // Only MainActivity and ViewAllNavigationActivity hosts add PEOPLE_LIST and
                // PEOPLE_NAME, each from its own fields.
                if (requireActivity() is MainActivity) {
                    intent.putExtra(
                        "PEOPLE_LIST", (activity as MainActivity).sectionKeys
                    )
                    intent.putExtra(
                        "PEOPLE_NAME", (activity as MainActivity).peopleLableList
                    )
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    intent.putExtra(
                        "PEOPLE_LIST", (activity as ViewAllNavigationActivity).peopleIds
                    )
                    intent.putExtra(
                        "PEOPLE_NAME", (activity as ViewAllNavigationActivity).peopleLableList
                    )
                }
                startActivity(intent)
            }

            R.id.imgSort -> {
                if (adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) is AttendeeListFragment && sortType == 0) {
                    sortType = defaultSortType ?: 0
                    defaultSortType = null
                }
                // The preselected index depends on subPage: sortType for the attendee page,
                // sortOrder for the speaker page. Example: on the speaker page with a CATEGORY
                // key, sortOrder is 3 and the sheet gets 3 as a string.
                val defaultSelectedSortIndex = if (subPage == 1) sortType else sortOrder
                val bottomSheet = SortBottomSheetFragment.newInstance(
                    subPage, PeopleTabsFragment::class.simpleName.toString(), defaultSelectedSortIndex.toString(), sortLabel
                )
                // subPage is read when an index is picked, not when the sheet opened. A value of 0
                // routes the pick to the speaker page; any other value routes it to the attendee
                // page.
                bottomSheet.listener = object : IndexCallback {
                    override fun onIndexSelected(index: Int) {
                        if (subPage == 0) {
                            sortOrder = index
                            // subPage 0 assumes the current page is a DelegatesFragment; the cast
                            // throws if the page-change listener has not set subPage to match the
                            // current page.
                            val fragment = adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) as DelegatesFragment
                            fragment.apply {
                                filterType = this@PeopleTabsFragment.sortOrder
                                page = 1
                                totalPages = 0
                                isLoading = false
                                hasMorePages = false

                                // Indexes 0, 1 and 2 hide the page's category container. Any other
                                // index, such as the 3 set for a CATEGORY key, shows it. In that
                                // case, if categoryIds is still empty, it is filled once from
                                // categoryMemberGroupList, skipping null and empty ids.
                                val shouldFilterSpeakers = (sortOrder == 0 || sortOrder == 1 || sortOrder == 2)
                                if (shouldFilterSpeakers) {
                                    binding?.container?.visibility = View.GONE
                                } else {
                                    if (categoryIds.isEmpty()) {
                                        for (i in categoryMemberGroupList.indices) {
                                            categoryMemberGroupList[i].id?.let {
                                                if (it.isNotEmpty()) categoryIds.add(it)
                                            }
                                        }
                                    }

                                    binding?.container?.visibility = View.VISIBLE
                                }
                            }
                            // Called after the apply block, so the page reloads with the new
                            // filterType and cleared paging state.
                            fragment.loadSpeakers()
                        } else {
                            // The attendee path resets paging and the radio selection in the same
                            // way as the filter-apply callback, but leaves the page's tag lists
                            // untouched.
                            sortType = index
                            val fragment = adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) as AttendeeListFragment
                            fragment.apply {
                                sortOrder = this@PeopleTabsFragment.sortType
                                page = 0
                                totalPages = 0
                                isLoading = false
                                isLastPage = false
                                if (fragmentLayoutBinding.radioGroup.childCount > 0) {

                                    // select first child
                                    val firstChild = fragmentLayoutBinding.radioGroup.getChildAt(0) as RadioButton
                                    firstChild.isChecked = true
                                    selectedGroupId = memberGroups[0].id

                                    // update UI state
                                    RadioGroupHelper.setCheckedStyle(firstChild, true)
                                    RadioGroupHelper.uncheckOthers(fragmentLayoutBinding.radioGroup, firstChild.id)

                                    setEmptyVisible(false)
                                } else {
                                    // radiogroup empty -> ensure empty state shown
                                    setEmptyVisible(true)
                                }
                                fetchAttendees(false)
                            }
                        }
                    }

                }
                // Same 200 ms disable as the filter button, here guarding the sort sheet against a
                // double tap.
                bottomSheet.show(childFragmentManager, SortBottomSheetFragment.TAG)
                fragmentLayoutBinding.includedBanner.sortButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentLayoutBinding.includedBanner.sortButton.isEnabled = true
                }, 200)
            }
        }
    }

    /**
     * Attendee sort index: 0 for a DATE key, 1 for NAME_. Besides feeding the sort sheet, it sets
     * the sort of the one-time attendee request in onViewCreated, which runs after the tab setup
     * that fills it.
     */
    private var sortType = 0

    /**
     * Inflates from mContext with no parent and attachToParent false; the inflater and container
     * passed in are not used, and the returned root is attached by the fragment machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), R.layout.fragment_layout, null, false
        )
        // Each new view starts with no applied-filter count, while tagsByCategory keeps the
        // previous picks.
        appliedFilterCount = 0
        // A new Timer is made per view; onDestroyView cancels it, and a cancelled Timer cannot be
        // reused until the view is created again.
        timer = Timer()
        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each key is copied only when present; a missing key leaves the field as it was, which on
        // a recreated view is the earlier value.
        val args = arguments
        if (args != null) {
            if (args.get("camefrom") != null) cameFrom = args.getString("camefrom")!!
            if (args.get("TAB") != null) tab = args.getString("TAB")!!
            if (args.get("CONTEXT_ID") != null) contextId = args.getString("CONTEXT_ID")!!
        }

        // Reset per view, so a setFilterHidden(true) from an earlier view does not carry over.
        filterHidden = false
        // The order of this list is the page order. In the two-section cases speakers are always
        // added first, whatever order the section keys came in, and the page listener relies on
        // this when it treats position 0 as speakers.
        val list = ArrayList<FragmentWithTitle>()

        if (requireActivity() is MainActivity) {
            val speakers: DelegatesFragment
            val attendees: AttendeeListFragment

            // --- Both speakers and attendees both exist ---
            if ((activity as MainActivity).sectionKeys.size == 2) {
                var speakerTabName = ""
                var attendeeTabName = ""

                for (i in (activity as MainActivity).sectionKeys.indices) {
                    // Find and handle attendee tab settings
                    if ((activity as MainActivity).sectionKeys[i] == "ATTENDEES") {
                        attendeeTabName = (activity as MainActivity).peopleLableList[i]
                        // Reset to 0 before the key is read, so an unrecognised attendee sort key
                        // leaves the DATE index 0.
                        sortType = 0

                        if ((activity as MainActivity).sortKeys.size > 0 && (activity as MainActivity).sortKeys.isNotEmpty()) {
                            if ((activity as MainActivity).sortKeys[i] == mContext?.getString(R.string.DATE)) {
                                sortLabel = getString(R.string.DATE)
                                // In the two-section case DATE maps to sortType 0 and NAME to 1,
                                // as in the single-attendee case.
                                sortType = 0
                            } else if ((activity as MainActivity).sortKeys[i] == mContext?.getString(R.string.NAME_)) {
                                sortLabel = getString(R.string.NAME_)
                                sortType = 1
                            }
                        }
                    }

                    // Find and handle speaker tab settings
                    if ((activity as MainActivity).sectionKeys[i] == "SPEAKERS") {
                        if ((activity as MainActivity).sortKeys.size > 0 && (activity as MainActivity).sortKeys.isNotEmpty()) {
                            // CATEGORY gives sortOrder 3 only when the PEOPLE tab's SPEAKERS
                            // subsection has a non-empty speakerCategory; otherwise sortOrder
                            // keeps its current value. The single-section and
                            // ViewAllNavigationActivity paths set 3 without this check.
                            if ((activity as MainActivity).sortKeys[i] == mContext?.getString(R.string.CATEGORY)) {
                                val stateCallResponse = (requireActivity() as BaseActivity<*>).stateCallResponse
                                if (stateCallResponse != null) {
                                    val eventSubsections = (requireActivity() as BaseActivity<*>).getWebTabs(stateCallResponse)
                                        ?.find { item -> item?.eventSectionMetaName == "PEOPLE" }?.eventSubsections
                                    if (!eventSubsections.isNullOrEmpty()) {
                                        val speaker = eventSubsections.find { it.eventSubectionMetaName == "SPEAKERS" }
                                        if (!speaker?.speakerCategory.isNullOrEmpty()) {
                                            sortOrder = if (speaker?.speakerCategory != null) 3 else 0
                                        }
                                    }
                                }
                            } else if ((activity as MainActivity).sortKeys[i] == mContext?.getString(R.string.NAME_)) {
                                sortOrder = 1
                            }
                        }
                        speakerTabName = (activity as MainActivity).peopleLableList[i]
                    }

                }

                speakers = DelegatesFragment()
                list.add(FragmentWithTitle(speakerTabName, speakers))

                val bundle = Bundle()
                // Every AttendeeListFragment gets arg_id 1; no other value is passed from this
                // fragment.
                bundle.putInt("arg_id", 1)
                attendees = AttendeeListFragment()
                attendees.arguments = bundle
                list.add(FragmentWithTitle(attendeeTabName, attendees))

            } else {
                // --- Single section case ---
                if ((activity as MainActivity).sectionKeys.size > 0 && (activity as MainActivity).sectionKeys.isNotEmpty()) {
                    // If only speakers exist
                    if ((activity as MainActivity).sectionKeys[0] == "SPEAKERS") {
                        if ((activity as MainActivity).sortKeys.size > 0 && (activity as MainActivity).sortKeys.isNotEmpty()) {
                            if ((activity as MainActivity).sortKeys[0] == mContext?.getString(R.string.CATEGORY)) {
                                sortOrder = 3
                            } else if ((activity as MainActivity).sortKeys[0] == mContext?.getString(R.string.NAME_)) {
                                sortOrder = 1
                            }
                        }

                        val speakerTitle = (activity as MainActivity).peopleLableList[0]
                        val speakers = DelegatesFragment()
                        list.add(FragmentWithTitle(speakerTitle, speakers))
                    }

                    // If only attendees exist
                    if ((activity as MainActivity).sectionKeys[0] == "ATTENDEES") {
                        if ((activity as MainActivity).sortKeys.size > 0 && (activity as MainActivity).sortKeys.isNotEmpty()) {
                            if ((activity as MainActivity).sortKeys[0] == mContext?.getString(R.string.DATE)) {
                                sortLabel = getString(R.string.DATE)
                                sortType = 0
                            } else if ((activity as MainActivity).sortKeys[0] == mContext?.getString(R.string.NAME_)) {
                                sortLabel = getString(R.string.NAME_)
                                sortType = 1
                            }
                        }

                        val attendeeTitle = (activity as MainActivity).peopleLableList[0]
                        val bundle = Bundle()
                        bundle.putInt("arg_id", 1)
                        val attendees = AttendeeListFragment()
                        attendees.arguments = bundle
                        list.add(FragmentWithTitle(attendeeTitle, attendees))
                    }
                }
            }

            // This part executes if the activity is not a MainActivity
        } else if (requireActivity() is ViewAllNavigationActivity) {
            val speakers: DelegatesFragment
            val attendees: AttendeeListFragment

            if ((activity as ViewAllNavigationActivity).peopleIds.size == 2) {
                var speakerTabName = ""
                var attendeeTabName = ""

                for (i in (activity as ViewAllNavigationActivity).peopleIds.indices) {
                    if ((activity as ViewAllNavigationActivity).peopleIds[i] == "ATTENDEES") {
                        // In this host the attendee sort key only sets sortLabel, and sortType is
                        // set to 0.
                        sortType = 0
                        if ((activity as ViewAllNavigationActivity).sessionIds.size > 0 && (activity as ViewAllNavigationActivity).sessionIds.isNotEmpty()) {
                            if ((activity as ViewAllNavigationActivity).sessionIds[i] == mContext?.getString(R.string.DATE)) {
                                sortLabel = getString(R.string.DATE)

                            } else if ((activity as ViewAllNavigationActivity).sessionIds[i] == mContext?.getString(R.string.NAME_)) {
                                sortLabel = getString(R.string.NAME_)

                            }
                        }

                        attendeeTabName = (activity as ViewAllNavigationActivity).peopleLableList[i]

                    }

                    if ((activity as ViewAllNavigationActivity).peopleIds[i] == "SPEAKERS") {
                        if ((activity as ViewAllNavigationActivity).sessionIds.size > 0 && (activity as ViewAllNavigationActivity).sessionIds.isNotEmpty()) {
                            if ((activity as ViewAllNavigationActivity).sessionIds[i] == mContext?.getString(R.string.CATEGORY)) {
                                sortOrder = 3
                            } else if ((activity as ViewAllNavigationActivity).sessionIds[i] == mContext?.getString(R.string.NAME_)) {
                                sortOrder = 1
                            }
                        }
                        speakerTabName = (activity as ViewAllNavigationActivity).peopleLableList[i]
                    }
                }

                speakers = DelegatesFragment()
                list.add(FragmentWithTitle(speakerTabName, speakers))

                val bundle = Bundle()
                bundle.putInt("arg_id", 1)
                attendees = AttendeeListFragment()
                attendees.arguments = bundle
                list.add(FragmentWithTitle(attendeeTabName, attendees))
            } else {
                if ((activity as ViewAllNavigationActivity).peopleIds.size > 0 && (activity as ViewAllNavigationActivity).peopleIds.isNotEmpty()) {
                    if ((activity as ViewAllNavigationActivity).peopleIds[0] == "SPEAKERS") {
                        if ((activity as ViewAllNavigationActivity).sessionIds.size > 0 && (activity as ViewAllNavigationActivity).sessionIds.isNotEmpty()) {
                            if ((activity as ViewAllNavigationActivity).sessionIds[0] == mContext?.getString(R.string.CATEGORY)) {
                                sortOrder = 3
                            } else if ((activity as ViewAllNavigationActivity).sessionIds[0] == mContext?.getString(R.string.NAME_)) {
                                sortOrder = 1
                            }
                        }
                        val speakerTabName = (activity as ViewAllNavigationActivity).peopleLableList[0]
                        speakers = DelegatesFragment()
                        list.add(FragmentWithTitle(speakerTabName, speakers))
                    }
                    if ((activity as ViewAllNavigationActivity).peopleIds[0] == "ATTENDEES") {
                        if ((activity as ViewAllNavigationActivity).sessionIds.size > 0 && (activity as ViewAllNavigationActivity).sessionIds.isNotEmpty()) {
                            if ((activity as ViewAllNavigationActivity).sessionIds[0] == mContext?.getString(R.string.DATE)) {
                                sortLabel = getString(R.string.DATE)

                            } else if ((activity as ViewAllNavigationActivity).sessionIds[0] == mContext?.getString(R.string.NAME_)) {
                                sortLabel = getString(R.string.NAME_)

                            }
                        }
                        sortType = 0
                        val attendeeTabName = (activity as ViewAllNavigationActivity).peopleLableList[0]
                        val bundle = Bundle()
                        bundle.putInt("arg_id", 1)
                        attendees = AttendeeListFragment()
                        attendees.arguments = bundle
                        list.add(FragmentWithTitle(attendeeTabName, attendees))
                    }

                }
            }

        }

        // The pages are the fragment instances created above, held by the adapter on
        // childFragmentManager.
        adapter = TitledFragmentAdapter(childFragmentManager, list)
        fragmentLayoutBinding.viewPager.adapter = adapter
        val viewPager = fragmentLayoutBinding.viewPager
        // setupWithViewPager creates one tab per page from the adapter titles. The loop then swaps
        // each tab's view for an inflated tab_custom_textview showing the same title.
        fragmentLayoutBinding.tabLayout.setupWithViewPager(viewPager)
        val count = viewPager.adapter!!.count
        for (i in 0 until count) {
            val title = fragmentLayoutBinding.tabLayout.getTabAt(i)?.text
            val tabView = this.layoutInflater.inflate(R.layout.tab_custom_textview, null)
            val tabTextView = tabView.findViewById<TextView>(R.id.tab_tittle)
            tabTextView.text = title
            fragmentLayoutBinding.tabLayout.getTabAt(i)?.setCustomView(tabTextView)
        }

        // Needs a BaseActivity host with a stateCallResponse and a PEOPLE tab that has
        // subsections; otherwise no request is sent. isInitialized is already true by then, so a
        // later view does not retry.
        if (!isInitialized) {
            isInitialized = true
            if (requireActivity() is BaseActivity<*>) {
                val stateCallResponse = (requireActivity() as BaseActivity<*>).stateCallResponse
                if (stateCallResponse != null) {
                    val peopleTab = (requireActivity() as BaseActivity<*>).getWebTabs(stateCallResponse)?.find { it?.eventSectionMetaName == "PEOPLE" }
                    val eventSubsections = peopleTab?.eventSubsections
                    if (!eventSubsections.isNullOrEmpty()) {
                        // Two lookups. attendee must also have segregateProfileIntoTabs set to 1
                        // and supplies the profile ids and default sort. mainAttendee is any
                        // ATTENDEES subsection and supplies only the logged-in flag.
                        val attendee = eventSubsections.find { it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs == "1" }
                        var isShowLoggedInUser = "NO"

                        val mainAttendee = eventSubsections.find { it.eventSubectionMetaName == "ATTENDEES" }

                        if (mainAttendee?.showLoggedinProfileOnly != null && mainAttendee.showLoggedinProfileOnly == "1") {
                            isShowLoggedInUser = "YES"
                        }

                        // Takes the mongodbId of every non-null profile, in order. Example:
                        // profiles a, a null entry and b give sidebarId a,b and memberId a. When
                        // segregation is off or showProfile is empty, both fields are set empty.
                        if (!attendee?.showProfile.isNullOrEmpty()) {
                            val profiles = attendee?.showProfile!!
                            for (i in profiles.indices) {
                                val profile = profiles[i]
                                if (profile != null) {
                                    profile.mongodbId?.let { arraySideBarId.add(it) }
                                }
                            }
                            if (!arraySideBarId.isNullOrEmpty()) {
                                sidebarId = Joiner.on(',').join(arraySideBarId)
                                memberId = arraySideBarId[0]
                            }

                            defaultSortType = if (attendee?.defaultSortOrder != null && attendee.defaultSortOrder == mContext?.getString(R.string.NAME_)) 1 else 0
                        } else {
                            sidebarId = ""
                            memberId = ""
                        }
                        // The request carries only the first id as sidebarId, an empty search, the
                        // sortType chosen during tab setup and the YES or NO flag.
                        val request = AttendeeRequest()
                        request.sidebarId = memberId

                        request.search = ""
                        request.sort = sortType
                        request.isShowLoggedinUser = if (isShowLoggedInUser.equals("YES", ignoreCase = true)) "YES" else "NO"
                        val payload = Payload(request)
                        val attendeeRequest = Request(payload)
                        attendeeViewModel.fetchAttendees(attendeeRequest, 2)
                        // Observers from earlier views are removed before re-observing with the
                        // current view lifecycle owner so old views stop receiving updates; the
                        // answer's filter fields are kept for the filter sheet.
                        attendeeViewModel.attendeeResponse.removeObservers(this)
                        attendeeViewModel.attendeeResponse.observe(viewLifecycleOwner, FunctionObserver(FilterFieldsHandler(this)))
                        attendeeViewModel.error.observe(viewLifecycleOwner) { }
                    }
                }
            }
        }

        // timer!! holds because onCreateView creates the Timer before onViewCreated runs. The
        // loader call is tied to viewLifecycleOwner and is given the included loader's pager and
        // the PEOPLE section name.
        RenvaTorLoader().loadRenvaTor(
            viewLifecycleOwner, stateCallViewModel, requireActivity(), requireContext(), "PEOPLE", fragmentLayoutBinding.includedLoader.viewPager, timer!!
        )


        // subPage and the banner buttons are updated only from onPageScrolled. position is the
        // leftmost visible page, so while dragging back toward speakers the speaker rules apply as
        // soon as page 0 shows.
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (requireActivity() is MainActivity) {
                    val key = (activity as MainActivity).sectionKeys
                    if (key.size == 2) {
                        // Position 0 is the speaker page because speakers were added first: sort
                        // stays, while filter and badge are hidden. Any other position is
                        // attendees, where updateFilterVisibility reapplies filterHidden and the
                        // count.
                        if (position == 0) {
                            subPage = 0
                            // Set buttons according to subPage
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.GONE
                            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE

                        } else {
                            subPage = 1
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    } else {
                        // With one section the position is ignored, and the single key decides
                        // subPage and the buttons.
                        if ((activity as MainActivity).sectionKeys[0] == "SPEAKERS") {
                            subPage = 0
                            // Set buttons according to subPage
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.GONE
                            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE
                        }
                        if ((activity as MainActivity).sectionKeys[0] == "ATTENDEES") {

                            subPage = 1
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    }
                } else if (requireActivity() is ViewAllNavigationActivity) {
                    // Same rules for a ViewAllNavigationActivity host, keyed on peopleIds.
                    val key = (activity as ViewAllNavigationActivity).peopleIds
                    if (key.size == 2) {
                        if (position == 0) {
                            subPage = 0
                            // Set buttons according to subPage
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.GONE
                            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE

                        } else {
                            subPage = 1
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    } else {
                        if ((activity as ViewAllNavigationActivity).peopleIds[0] == "SPEAKERS") {
                            subPage = 0
                            // Set buttons according to subPage
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.GONE
                            fragmentLayoutBinding.includedBanner.filterCountBadge.visibility = View.GONE

                        }
                        if ((activity as ViewAllNavigationActivity).peopleIds[0] == "ATTENDEES") {
                            subPage = 1
                            // Set buttons according to subPage
                            fragmentLayoutBinding.includedBanner.sortButton.visibility = View.VISIBLE
                            fragmentLayoutBinding.includedBanner.filterButton.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}
        })
        // The search field, filter button and sort button all route to onClick. resetSearchView
        // runs after the listener is set, leaving the field empty and click-only on every new
        // view.
        fragmentLayoutBinding.includedBanner.edtTxtSearch.editText?.setOnClickListener(this)
        resetSearchView()
        fragmentLayoutBinding.includedBanner.filterButton.setOnClickListener(this)
        fragmentLayoutBinding.includedBanner.sortButton.setOnClickListener(this)
        // When opened from ViewAllNavigationActivity, tab Speaker selects page 0 and any other
        // value selects page 1.
        if (cameFrom == "ViewAllNavigationActivity") {
            if (tab == "Speaker") {
                fragmentLayoutBinding.viewPager.setCurrentItem(0)
            } else {
                fragmentLayoutBinding.viewPager.setCurrentItem(1)
            }
            // Profile sheets are shown on the activity's fragment manager, not
            // childFragmentManager, and their listeners do nothing. The speaker sheet takes
            // contextId as its second argument; the attendee sheet takes it as its fourth.
            if (contextId.isNotEmpty()) {
                if (tab == "Speaker") {
                    val speakerSheet = PeopleProfileBottomSheet2.newInstance(0, contextId, "")
                    speakerSheet.listener = app.callback.BooleanIntCallback { _, _ -> }
                    speakerSheet.show(requireActivity().supportFragmentManager, PeopleProfileBottomSheet2.TAG)
                } else {
                    Bundle().apply {
                        putString("AttendeeId", contextId)
                    }
                    val attendeeSheet = PeopleProfileBottomSheet.newInstance(PeopleTabsFragment::class.java.simpleName, 0, "", contextId)
                    attendeeSheet.listener = { _, _ -> }
                    attendeeSheet.show(requireActivity().supportFragmentManager, PeopleProfileBottomSheet.TAG)
                }
            }
        }
        // The heading shows the host's name for the PEOPLE tab, through getTabNameOrDefault.
        if (requireActivity() is BaseActivity<*>) {
            fragmentLayoutBinding.includedToolbar.headingView.text = (requireActivity() as BaseActivity<*>).getTabNameOrDefault("PEOPLE")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops the sponsor banner timer with the view; only onCreateView creates
        // a new one.
        timer?.cancel()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** The people list's response observers: a function of the posted value. */
        fun <T> FunctionObserver(function: (T) -> Unit) = androidx.lifecycle.Observer<T> { function(it) }
    }
}

/**
 * File-private alias that lets onClick's find calls read a filter field's id as Id.
 */
private val FilterFields.Id get() = id

/**
 * The people filter sheet: the picks come back through the listeners, the applied count with the
 * picked tab and interest through onAppliedFilterCount.
 */
private fun FilterBottomSheet(
    from: String,
    onTagsChangedListener: FilterBottomSheet.OnTagsChangedListener,
    onDatesChangedListener: FilterBottomSheet.OnDatesChangedListener,
    onCategoryChangedListener: FilterBottomSheet.OnCategoryChangedListener,
    onFilterAppliedListener: FilterBottomSheet.OnFilterAppliedListener,
    onAppliedFilterCount: (HashMap<String, List<Tags>>, Int, String, String) -> Unit,
    initialData: HashMap<String, List<Tags>>
) = FilterBottomSheet(
    from, onTagsChangedListener, onCategoryChangedListener, onDatesChangedListener, onFilterAppliedListener, "",
    { tags, count, tab, interest -> onAppliedFilterCount(HashMap(tags), count, tab, interest) },
    HashMap(initialData.mapValues { it.value.toMutableList() })
)
