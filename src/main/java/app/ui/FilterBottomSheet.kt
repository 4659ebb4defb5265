/*
 * Builds a filter bottom sheet whose layout and pages depend on the host class name it is given.
 * The feed host gets a chip list of post types with Apply and Reset all. The rooms, lounge,
 * sessions, people and virtual booth hosts get a tabbed ViewPager of FilterFragment pages, plus a
 * date page for rooms. onCreate reads the preselected lists and counts from the arguments,
 * onCreateDialog and onCreateView inflate the matching layout, and setupTabs builds the pages
 * before setupTabViews draws each tab's count badge. People pages are filled by network calls
 * through two view models, sharing totalPages and once-only observer flags that onDestroyView
 * resets. Picks reach the host through the listener interfaces, from the reset handler, from
 * applyFilters on dismiss, or from the feed's Apply button.
 */
package app.ui

import com.torritra.ui.activity.BaseActivity
import adapters.FeedFilterAdapter
import adapters.TitledFragmentAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.people.FilterRequest
import com.torritra.theme.views.CustomThemeTabLayout
import com.torritra.utils.BottomSheetViewPager
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import app.databinding.RelativeRootBinding as FragmentFilterBinding
import app.databinding.DorteRexBottomSheetBinding as LayoutFilterBottomSheetBinding
import app.eventfeed.EventFeedFragment
import app.callback.TagsCallback
import network.NetworkUtils
import ui.LoungeFragment
import ui.DateRangeFragment
import ui.PeopleTabsFragment
import ui.RoomsFragment
import ui.FilterFragment
import ui.SessionViewPagerFragment
import app.util2.AppHelper
import app.hilt.BaseBottomSheetFragment
import app.util2.AppPrefs
import dorterex.DorteRexFragment2
import java.io.Serializable

/**
 * Filter bottom sheet shared by several host screens. fragmentClassName picks the layout and the
 * tab set: the feed screen (EventFeedFragment) gets the chip list, and every other host gets the
 * tabbed pager. The listeners report what the user changes back to the host.
 */
class FilterBottomSheet(
    val fragmentClassName: String,
    var tagsChangeListener: OnTagsChangedListener,
    var categoryOnTagsChangeListener: OnCategoryChangedListener,
    var datesOnTagsChangeListener: OnDatesChangedListener,
    var onFilterAppliedListener: OnFilterAppliedListener,
    filterType: String = "",
    var mSelectePeopleOptionsListener: OnSelectionChangedListener = object : OnSelectionChangedListener {
        /**
         * The default ignores every selection change, so a host that passes no listener gets no
         * selection callbacks.
         */
        override fun onSelectionChanged(tagsM: HashMap<String, MutableList<Tags>>, count: Int, tagsName: String, categoryName: String) {
        }
    },
    var allTagsMap: HashMap<String, MutableList<Tags>>? = null,
    val isFilterBottomSheetVisible: (Boolean) -> Unit = {}
) :
    BaseBottomSheetFragment(FilterBottomSheet::class.java.simpleName), TagsCallback {

    companion object {
        /**
         * Tag string taken from the class's simple name, the same value the constructor hands to
         * BaseBottomSheetFragment.
         */
        val TAG: String = FilterBottomSheet::class.java.simpleName
    }

    // Set in onCreateDialog from the base dialog; the slide callback toggles this dialog window's
    // dim flag.
    lateinit var bottomSheet: BottomSheetDialog
    // viewPager and tabLayout are assigned at the start of setupTabs; the reset and refresh
    // methods rebuild tabs through them, so those must run only after setupTabs.
    lateinit var viewPager: ViewPager
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var tabLayout: TabLayout
    // Height in pixels, first from the system display metrics in onCreateDialog, then from this
    // fragment's resources when the sheet shows.
    var screenHeight = 0
    // Built at the end of setupTabs; setupIndustryTags and the people response observer reach the
    // page at selectedTabPosition through it.
    var pagerAdapter: TitledFragmentAdapter? = null

    lateinit var filterSelectionListener: TagsCallback
    // Binding for the feed layout, assigned only when the host is the feed screen.
    lateinit var layoutBottomSheetBinding: FragmentFilterBinding
    // Binding for the tabbed layout; onCreateDialog inflates it and onCreateView inflates it again
    // for non-feed hosts, so from onCreateView on the field holds the second inflation, whose
    // pager and tabs setupTabs fills.
    lateinit var layoutBottomSheetDorteRexBinding: LayoutFilterBottomSheetBinding
    // Adapter of feed chips, created only in the feed branch of onCreateView and exposed as
    // filterAdapter.
    var feedFilterAdapter: FeedFilterAdapter? = null
    // Row-wrapping layout managers for the feed's filter and sort lists.
    var gridLayoutManager: FlexboxLayoutManager? = null
    var nearByGridLayoutManager: FlexboxLayoutManager? = null

    // Category and tag names from the exhibitor name arguments, handed to FilterFragment pages as
    // their name lists.
    var categoryNameList = ArrayList<String>()
    var tagNameList = ArrayList<String>()
    // Pages in tab order. An index here is a tab position, which the reset, fetch, badge and apply
    // code all rely on.
    val fragmentsWithTitles = ArrayList<FragmentWithTitle>()
    var selectedFilterId = "0"

    // Category and tag ids that the virtual booth reset clears and hands back to the host as empty
    // lists.
    var selectedCategoryIdList = ArrayList<String>()
    var selectedTagIdList = ArrayList<String>()
    var selectedSpeakerIdList = ArrayList<String>()
    var selectedDatesIdList = ArrayList<String>()
    var selectedAudienceIdList = ArrayList<String>()
    // Session lists from the SESSION_* arguments. Because they are lateinit, they must be supplied
    // for the sessions host, whose setup, badges and reset read all three. sessionFilterTaglist is
    // also passed to every people page, and onCreate sets it to an empty list when
    // ATTENDEE_CATEGORY_TAG is given.
    lateinit var sessionFilterTracklist: ArrayList<Tags>
    lateinit var sessionFilterSpeakerlist: ArrayList<Tags>
    lateinit var sessionFilterTaglist: ArrayList<Tags>
    // Organisation tags for the rooms and lounge company tab. That tab's badge shows the size of
    // this list, not its selected count.
    var roomOrgNameList = ArrayList<Tags>()
    // Dates handed to the rooms date page under selected_dates; the roomsSelectedDate and
    // selectedAttendeeIds aliases read this same list.
    var roomDateList = ArrayList<String>()
    // Holds one FilterFields per people tab, kept index-aligned with categoryList, categoryId and
    // categoryFieldName. onCreate fills all four from ATTENDEE_CATEGORY, and setupTabs puts the
    // industry and interest entries at the front of each.
    var attendeeCategoryList = ArrayList<FilterFields>()
    var selectedCountryIdList = ArrayList<String>()
    var selectedSortIdList = ArrayList<String>()
    // Total shown in the "N applied" label. For the virtual booth it is kept as firstTabCount +
    // secondTabAppliedCount; the other hosts take it from the APPLIED_FILTER_COUNT argument.
    var appliedFilterCount = 0
    // Counts of preselected virtual booth categories and tags, set in onCreate from the isSelected
    // flags and zeroed per tab by the reset handler.
    var firstTabCount = 0
    var secondTabAppliedCount = 0
    // Scoped to this fragment by viewModels. fetchPeople sends its requests through it and
    // observes its response and error data.
    val peopleFilterViewModel by viewModels<PeopleFilterViewModel>()
    // Titles from the latest people response; the response observer replaces it.
    var peopleFilterTagList = ArrayList<String>()
    var memberId = ""
    // filterId goes into every people request. setupTabViews sets it per tab from categoryId, and
    // the arguments can also supply memberId and filterId.
    var filterId = ""
    var selectedCategoryId = ""
    // Category ids by tab; the industry and interest tabs use the fixed ids Industry and Interest.
    var categoryId = ArrayList<String>()

    // The tab that people results and industry or interest tags are written to. setupTabViews
    // resets it to 0, and requestPeoplePage only fetches when the TabLayout's selected tab equals
    // it.
    var selectedTabPosition = 0
    var selectedFieldNames = ArrayList<String>()
    // Default field name for each people tab, copied into selectedCategoryId by setupTabViews.
    var categoryFieldName = ArrayList<String>()
    // Titles of the people tabs, in tab order.
    var categoryList = ArrayList<String>()
    // Every title received for the people tabs, appended per response and cleared in
    // setupTabViews. It starts from the ATTENDEE_CATEGORY_TAG argument and is handed to each
    // people page as its name list.
    var newTagsBasedOnIsProtected = ArrayList<String>()
    var industryTagList = ArrayList<String>()
    var interestsTagList = ArrayList<String>()

    // Tags built from the latest people response, cleared before each rebuild and passed to the
    // page with setTags.
    var peopleTags = ArrayList<Tags>()

    // Virtual booth lists from the EXHIBITOR CATEGORY and EXHIBITOR TAG arguments. onCreate and
    // setupTabs read both for that host, so an absent key throws
    // UninitializedPropertyAccessException there.
    lateinit var vbFilterCategorylist: ArrayList<Tags>
    lateinit var vbFilterTaglist: ArrayList<Tags>

    // Indexes of the preselected virtual booth categories and tags, gathered in onCreate; their
    // sizes become the two tab counts.
    var selectedExhibitorCategoryPosition = ArrayList<Int>()
    var selectedExhibitorTagPosition = ArrayList<Int>()
    // Serves both the industry list and the interest list, each arriving on its own LiveData.
    val profileViewModel by viewModels<ProfileSettingViewModel>()

    // Feature switches and display names, found in onCreateView from the activity's state
    // features. They decide whether setupTabs adds industry and interest tabs at the front, and
    // which fetch the first tab uses.
    var hasInterestsField = false
    var hasIndustryField = false
    var interestsFieldName = ""
    var industryFieldName = ""

    // Set once the people response and error observers are registered, so later fetchPeople calls
    // only send a request. onCreateView and onDestroyView clear it so that each new view registers
    // the observers again.
    var peopleFilterCallInFlight = false
    // Once-only guards for the interest and industry observers, cleared in onDestroyView.
    var interestFetched = false
    var industryFetched = false
    // Records which list arrived last, INDUSTRY_LIST or INTERESTS_LIST. setupIndustryTags uses it
    // to pick the tag type and the allTagsMap field to match against.
    var lastApiType = ""

    // Page count from the last people response. fetchPeople stops when page >= totalPages, so the
    // starting value of 1 lets page 0 through; after a response with totalPages 3, pages 0 to 2
    // load and page 3 does not.
    var totalPages = 1

    // Badge views that setupTabViews appends in tab order for the sessions, virtual booth and
    // people hosts; the reset handler indexes this list with the pager's current item.
    var appliedCountViews = ArrayList<TextView>()
    // Sidebar id from the arguments, copied into each people request.
    var sidebarId = ""
    // Exposed as isSheetShown.
    var isBottomSheetOpen = false

    // The picks and listeners under the names the apply and reset handlers (ClickDispatcher2, ClickHandler) use.
    var firstTabAppliedCount by this::firstTabCount
    // Each `by this::` delegate reads and writes the named field itself, so an alias and its field
    // cannot hold different values.
    var selectedTagIds by this::selectedTagIdList
    var selectedSortIds by this::selectedSortIdList
    var selectedCategoryIds by this::selectedCategoryIdList
    var selectedDateIds by this::selectedDatesIdList
    var roomsSelectedDate by this::roomDateList
    val selectedAttendeeIds get() = roomDateList
    var isSheetShown by this::isBottomSheetOpen
    val filterFields get() = attendeeCategoryList
    val selectedTabIndex get() = selectedTabPosition
    // The cast only retypes the value lists; the result is the same map object as allTagsMap.
    @Suppress("UNCHECKED_CAST")
    val selectedTagsByField get() = allTagsMap as HashMap<String, List<Tags>>?
    val filterAdapter get() = feedFilterAdapter
    val tagsListener get() = tagsChangeListener
    val categoryListener get() = categoryOnTagsChangeListener
    val datesListener get() = datesOnTagsChangeListener
    val filterAppliedListener get() = onFilterAppliedListener
    val categorySelectionListener get() = mSelectePeopleOptionsListener

    // Loads another page for the people tab only when that tab is both selected in the TabLayout
    // and tracked in selectedTabPosition. With industry and interest both active, tabs 0 and 1
    // hold the profile lists and never page. With only one of them active, only tab 0 is skipped,
    // and with neither, every tab pages. The page <= totalPages check here is looser than
    // fetchPeople's own stop at page >= totalPages: with totalPages 2, page 2 passes here but
    // fetchPeople returns at once.
    fun requestPeoplePage(page: Int, input: String?) {
        if (tabLayout.selectedTabPosition == selectedTabPosition) {
            if (hasInterestsField && hasIndustryField) {
                // Industry and interest tabs are filled from the profile lists, not paged.
                if ((selectedTabPosition != 0 && selectedTabPosition != 1) && page <= totalPages) {
                    fetchPeople(page, input)
                }
            } else if (!hasInterestsField && !hasIndustryField) {
                if (page <= totalPages) {
                    fetchPeople(page, input)
                }
            } else if (selectedTabPosition != 0 && page <= totalPages) {
                fetchPeople(page, input)
            }
        }
    }

    // Turns an industry or interest list into Tags for the tracked tab. A tag is marked selected
    // only when allTagsMap's entry for the matching field name already holds a selected tag with
    // the same title. Example: an industryFieldName of Sector whose entry holds a selected Retail
    // gives Retail selected and Banking unselected; with no entry under Sector, every tag is
    // unselected. The finished list goes to the FilterFragment at selectedTabPosition as page 0.
    private fun setupIndustryTags(industryItems: ArrayList<IndustryItem>) {
        val tagList = ArrayList<Tags>()
        for (i in 0 until industryItems.size) {
            val tags = Tags()
            tags.title = industryItems[i].name.toString()
            tags.isDefault = false
            // Starts true and is cleared when the field has no entry, or no selected tag with this
            // title.
            var isSelected = true
            if (lastApiType == "INDUSTRY_LIST") {
                tags.type = "Industry"
                if (allTagsMap?.containsKey(industryFieldName) == true) {
                    val selectedTag = allTagsMap?.get(industryFieldName)
                        ?.firstOrNull { it.isSelected && it.title == tags.title }
                    if (selectedTag == null) {
                        isSelected = false
                    }
                } else {
                    isSelected = false
                }
            } else {
                tags.type = "Interest"
                if (allTagsMap?.containsKey(interestsFieldName) == true) {
                    val selectedTag = allTagsMap?.get(interestsFieldName)
                        ?.firstOrNull { it.isSelected && it.title == tags.title }
                    if (selectedTag == null) {
                        isSelected = false
                    }
                } else {
                    isSelected = false
                }
            }
            tags.isSelected = isSelected
            tagList.add(tags)
        }
        // The cast assumes the tracked tab holds a FilterFragment. A null lookup would fail
        // the cast.
        val fragment = pagerAdapter?.pages?.get(selectedTabPosition)?.fragment
        (fragment as FilterFragment).setTags(tagList, 0)
    }

    // Clears the picks of the pager's current page only, then updates that tab's badge and the
    // total label; how the total is worked out differs per host.
    fun onResetClicked() {
        val currentItem = layoutBottomSheetDorteRexBinding.filterViewPager.currentItem
        // Sessions: after the page is cleared, the tabs are rebuilt and the total is counted again
        // from the isSelected flags of all three session lists. With 2 tracks, 1 speaker and 0
        // tags still selected, the label reads 3 applied.
        if (SessionViewPagerFragment::class.java.simpleName == fragmentClassName) {
            (fragmentsWithTitles[currentItem].fragment as FilterFragment).clearSelectionsIfAny()
            appliedCountViews[currentItem].text = "0"
            appliedCountViews[currentItem].visibility = View.GONE
            // removeAllTabs and setupWithViewPager recreate plain tabs from the adapter, so
            // setupTabViews has to follow to put back the custom title and badge views.
            tabLayout.removeAllTabs()
            tabLayout.setupWithViewPager(viewPager)
            setupTabViews(viewPager, tabLayout)
            val trackCount = sessionFilterTracklist.filter { it.isSelected }.size
            val trackAndSpeakerCount = sessionFilterSpeakerlist.filter { it.isSelected }.size + trackCount
            appliedFilterCount = sessionFilterTaglist.filter { it.isSelected }.size + trackAndSpeakerCount
            val applied = resources.getString(R.string.APPLIED).lowercase()
            layoutBottomSheetDorteRexBinding.txtFilterCount.text = "$appliedFilterCount $applied"
        } else if (DorteRexFragment2::class.java.simpleName == fragmentClassName) {
            (fragmentsWithTitles[currentItem].fragment as FilterFragment).clearSelectionsIfAny()
            appliedCountViews[currentItem].text = "0"
            appliedCountViews[currentItem].visibility = View.GONE
            // Virtual booth: tab 0 holds categories and tab 1 tags. Resetting one tab zeroes its
            // count, leaves the other tab's count as the total, hands the host an emptied id list
            // followed by onFilterApplied, and rebuilds the tabs. Example: with 2 categories and 3
            // tags applied, a reset on tab 0 gives 3 applied.
            if (currentItem == 0) {
                firstTabCount = 0
                appliedFilterCount = secondTabAppliedCount
                // The host is only notified when pages exist, and clearAllSelections is only
                // called when the page is a FilterFragment.
                if (fragmentsWithTitles.size > 0) {
                    if (fragmentsWithTitles[0].fragment is FilterFragment) {
                        (fragmentsWithTitles[0].fragment as FilterFragment).clearAllSelections()
                    }
                    selectedCategoryIdList.clear()
                    categoryOnTagsChangeListener.onCategoryChanged(selectedCategoryIdList)
                    onFilterAppliedListener.onFilterApplied()
                }
                refreshCategoryTab()
            } else {
                secondTabAppliedCount = 0
                appliedFilterCount = firstTabCount
                if (fragmentsWithTitles.size > 0) {
                    if (fragmentsWithTitles[1].fragment is FilterFragment) {
                        (fragmentsWithTitles[1].fragment as FilterFragment).clearAllSelections()
                    }
                    selectedTagIdList.clear()
                    tagsChangeListener.onTagsChanged(selectedTagIdList)
                    onFilterAppliedListener.onFilterApplied()
                }
                refreshTagTab()
            }
            val applied = resources.getString(R.string.APPLIED).lowercase()
            layoutBottomSheetDorteRexBinding.txtFilterCount.text = "$appliedFilterCount $applied"
        } else if (PeopleTabsFragment::class.java.simpleName == fragmentClassName) {
            // People: acts only when categories exist. The field key is the category's
            // defaultFieldName, or its fieldName when that is empty, which is the same key rule
            // fetchPeople uses.
            if (attendeeCategoryList.isNotEmpty()) {
                val defaultFieldName = if (attendeeCategoryList[currentItem].defaultFieldName.isNotEmpty()) {
                    attendeeCategoryList[currentItem].defaultFieldName
                } else {
                    attendeeCategoryList[currentItem].fieldName
                }
                val selectedTitles =
                    (fragmentsWithTitles[currentItem].fragment as FilterFragment).getSelectedTitles()
                // The total drops by this page's selected count, and remainingCount counts down to
                // the same value in the loop. Example: 5 applied and 2 selected here give
                // appliedFilterCount 3 and a label of 3 applied; with nothing selected, both stay
                // at 5.
                var remainingCount = appliedFilterCount
                appliedFilterCount = remainingCount - selectedTitles.size
                // When the page had picks, the whole allTagsMap entry under the field key is
                // dropped after the loop.
                if (selectedTitles.isNotEmpty()) {
                    val selectedTagsForField = ArrayList<Tags>()
                    for (title in selectedTitles) {
                        // Both branches build the same Tags: the category's id, the field key as
                        // type, and isDefault true when the category has a defaultFieldName.
                        val tags = if (defaultFieldName != "Interest" && defaultFieldName != "Industry") {
                            val isDefault = attendeeCategoryList[currentItem].defaultFieldName.isNotEmpty()
                            val id = attendeeCategoryList[currentItem].id
                            Tags(title = title, isSelected = true, id = id, type = defaultFieldName, isDefault = isDefault)
                        } else {
                            val isDefault = attendeeCategoryList[currentItem].defaultFieldName.isNotEmpty()
                            val id = attendeeCategoryList[currentItem].id
                            Tags(title = title, isSelected = true, id = id, type = defaultFieldName, isDefault = isDefault)
                        }
                        remainingCount--
                        selectedTagsForField.add(tags)
                    }
                    // Removes this tab's selected titles from allTagsMap under the field key. When
                    // nothing is selected, the map is left unchanged.
                    allTagsMap?.remove(defaultFieldName)
                }
                val sessionFilterFragment = fragmentsWithTitles[currentItem].fragment as FilterFragment
                val filterAdapter = sessionFilterFragment.adapter
                // Deselects chips on the visible page when its adapter belongs to the people host.
                // For an interest or industry field every selected chip counts; otherwise only
                // selected chips whose type equals the field key count. Only PEOPLE_FILTER_TAGS
                // adapters change isSelected, while selectedTags is emptied in both cases.
                if (filterAdapter != null) {
                    for (i in 0 until filterAdapter.tags.size) {
                        // The labels come from AppPrefs, with interest and industry as fallbacks,
                        // and are read again for each chip. Example: with no INTEREST_TAB_NAME
                        // stored, a field named Interests contains interest when case is ignored,
                        // so every selected chip on that page is deselected.
                        val interestPreferences = AppPrefs.getInstance(requireContext())
                        var interestLabel = "interest"
                        if (interestPreferences != null) {
                            interestLabel = interestPreferences.getString("INTEREST_TAB_NAME", "interest") ?: "interest"
                        }
                        val industryPreferences = AppPrefs.getInstance(requireContext())
                        var industryLabel = "industry"
                        if (industryPreferences != null) {
                            industryLabel = industryPreferences.getString("INDUSTRY_LABEL", "industry") ?: "industry"
                        }
                        // && binds tighter than ||, so each label test is paired with the chip's
                        // own isSelected.
                        if (defaultFieldName.contains(interestLabel, true) && filterAdapter.tags[i].isSelected
                            || defaultFieldName.contains(industryLabel, true) && filterAdapter.tags[i].isSelected
                        ) {
                            if (PeopleTabsFragment::class.java.simpleName == filterAdapter.sourceScreen) {
                                if (filterAdapter.filterType == "PEOPLE_FILTER_TAGS") {
                                    filterAdapter.tags[i].isSelected = false
                                }
                                filterAdapter.selectedTags.clear()
                            }
                        } else if (defaultFieldName.equals(filterAdapter.tags[i].type, true)
                            && filterAdapter.tags[i].isSelected
                            && PeopleTabsFragment::class.java.simpleName == filterAdapter.sourceScreen
                        ) {
                            if (filterAdapter.filterType == "PEOPLE_FILTER_TAGS") {
                                filterAdapter.tags[i].isSelected = false
                            }
                            filterAdapter.selectedTags.clear()
                        }
                    }
                    // Redraws every chip so the cleared flags show.
                    filterAdapter.notifyDataSetChanged()
                }
                val applied = resources.getString(R.string.APPLIED).lowercase()
                // Shows remainingCount, which equals the lowered appliedFilterCount, then hides
                // this tab's badge.
                layoutBottomSheetDorteRexBinding.txtFilterCount.text = "$remainingCount $applied"
                appliedCountViews[currentItem].text = "0"
                appliedCountViews[currentItem].visibility = View.GONE
            }
        }
    }

    // Builds the pages for the host named by fragmentClassName, giving each FilterFragment a
    // listener and a paging listener built with this sheet. It then wires the adapter, the tabs
    // and their custom views. Each call appends to fragmentsWithTitles and, for people, inserts at
    // the front of the category lists, so every call adds pages.
    @SuppressLint("SetTextI18n")
    fun setupTabs(viewPager: BottomSheetViewPager, tabLayout: CustomThemeTabLayout) {
        this.viewPager = viewPager
        this.tabLayout = tabLayout
        // Rooms: a company page over the organisation tags, then a date page that receives the
        // selected dates through its arguments bundle.
        if (RoomsFragment::class.java.simpleName == fragmentClassName) {
            val companyFragment = FilterFragment.newInstance(
                false, tagNameList, fragmentClassName, roomOrgNameList, "ROOM_ORGANISATION_SERIALIZABLE"
            )
            companyFragment.listener = CounterListener2(this)
            companyFragment.pagingListener = TabSelectionListener(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.COMPANY), companyFragment))
            val liveTimeTitle = resources.getString(R.string.LIVE_TIME)
            val bundle = Bundle()
            bundle.putStringArrayList("selected_dates", roomDateList)
            val dateFragment = DateRangeFragment()
            dateFragment.arguments = bundle
            fragmentsWithTitles.add(FragmentWithTitle(liveTimeTitle, dateFragment))
        } else if (SessionViewPagerFragment::class.java.simpleName == fragmentClassName) {
            // Sessions: the label starts from APPLIED_FILTER_COUNT, followed by three pages for
            // tracks, speakers and tags, each over its own preselected list. The first newInstance
            // argument is true only for speakers.
            layoutBottomSheetDorteRexBinding.txtFilterCount.text =
                AppHelper.formatCount(appliedFilterCount) + " " + resources.getString(R.string.APPLIED).lowercase()
            val tracksFragment = FilterFragment.newInstance(
                false, tagNameList, fragmentClassName, sessionFilterTracklist, "SESSION_FILTER_TYPE_TRACKS"
            )
            tracksFragment.listener = FilterTabHandler(viewPager, tabLayout, this)
            tracksFragment.pagingListener = LimitedResultListener(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.TRACKS), tracksFragment))
            val speakersFragment = FilterFragment.newInstance(
                true, tagNameList, fragmentClassName, sessionFilterSpeakerlist, "SESSION_FILTER_SPEAKER"
            )
            speakersFragment.listener = DorteRexTabListener(viewPager, tabLayout, this)
            speakersFragment.pagingListener = SelectionForwarder(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.SPEAKERS), speakersFragment))
            val tagsFragment = FilterFragment.newInstance(
                false, tagNameList, fragmentClassName, sessionFilterTaglist, "SESSION_FILTER_TAGS"
            )
            tagsFragment.listener = DorteRexTabListener2(viewPager, tabLayout, this)
            tagsFragment.pagingListener = SelectionListenerAdapter(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.TAGS), tagsFragment))
        } else if (PeopleTabsFragment::class.java.simpleName == fragmentClassName) {
            val bundle = Bundle()
            bundle.putSerializable("FILTER_ID", filterId)
            bundle.putSerializable("MEMBER_ID", memberId)
            layoutBottomSheetDorteRexBinding.txtFilterCount.text =
                AppHelper.formatCount(appliedFilterCount) + " " + resources.getString(R.string.APPLIED).lowercase()
            // Industry comes first, then interest, when those features are active.
            var interestIndex = 0
            // Example: with both features active and ATTENDEE_CATEGORY giving A and B, the order
            // becomes industry, interest, A, B. interestIndex 1 keeps interest after industry;
            // with only interest active, interest lands at index 0.
            if (hasIndustryField) {
                categoryId.add(0, "Industry")
                categoryFieldName.add(0, "Industry")
                // All four lists are inserted into unconditionally, so they stay aligned.
                categoryList.add(0, industryFieldName)
                attendeeCategoryList.add(
                    0, FilterFields("Industry", industryFieldName, industryFieldName, industryFieldName)
                )
                interestIndex = 1
            }
            if (hasInterestsField) {
                categoryId.add(interestIndex, "Interest")
                categoryFieldName.add(interestIndex, "Interest")
                categoryList.add(interestIndex, interestsFieldName)
                attendeeCategoryList.add(
                    interestIndex,
                    FilterFields("Interest", interestsFieldName, interestsFieldName, interestsFieldName)
                )
            }
            // Creates one page per category, in the same order as attendeeCategoryList, so tab i
            // pairs with attendeeCategoryList[i] in the reset, fetch and badge code.
            for (i in 0 until categoryList.size) {
                val peopleFragment = FilterFragment.newInstance(
                    false, newTagsBasedOnIsProtected, fragmentClassName, sessionFilterTaglist,
                    "PEOPLE_FILTER_TAGS", peopleFilterTempMap = allTagsMap,
                    attendeeCategoryList = attendeeCategoryList, peopleSectionFilter = ArrayList()
                )
                peopleFragment.listener = FilterChangeListener(this)
                peopleFragment.pagingListener = SessionFilterListener(this)
                fragmentsWithTitles.add(FragmentWithTitle(categoryList[i], peopleFragment))
            }
        } else if (DorteRexFragment2::class.java.simpleName == fragmentClassName) {
            // Virtual booth: the total is the sum of the two counts from onCreate; 2 categories
            // and 3 tags give 5 applied.
            appliedFilterCount = firstTabCount + secondTabAppliedCount
            layoutBottomSheetDorteRexBinding.txtFilterCount.text =
                AppHelper.formatCount(appliedFilterCount) + " " + resources.getString(R.string.APPLIED).lowercase()
            val categoryFragment = FilterFragment.newInstance(
                false, categoryNameList, fragmentClassName, vbFilterCategorylist, "VIRTUAL_BOOTH_FILTER_CATEGORY"
            )
            categoryFragment.listener = DorteRexCountListener(this)
            categoryFragment.pagingListener = ViewPagerTabListener(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.CATEGORIES), categoryFragment))
            val tagsFragment = FilterFragment.newInstance(
                false, tagNameList, fragmentClassName, vbFilterTaglist, "VIRTUAL_BOOTH_FILTER_TAGS"
            )
            tagsFragment.listener = CounterListener(this)
            tagsFragment.pagingListener = LimitedResultListener(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.TAGS), tagsFragment))
        } else if (LoungeFragment::class.java.simpleName == fragmentClassName) {
            // Lounge: only the company page, with the same listeners as rooms.
            val companyFragment = FilterFragment.newInstance(
                false, tagNameList, fragmentClassName, roomOrgNameList, "ROOM_ORGANISATION_SERIALIZABLE"
            )
            companyFragment.listener = CounterListener2(this)
            companyFragment.pagingListener = TabSelectionListener(this)
            fragmentsWithTitles.add(FragmentWithTitle(resources.getString(R.string.COMPANY), companyFragment))
        }
        // childFragmentManager makes the pages children of this sheet, so they live and die with
        // it.
        pagerAdapter = TitledFragmentAdapter(childFragmentManager, fragmentsWithTitles)
        viewPager.adapter = pagerAdapter
        if (SessionViewPagerFragment::class.java.simpleName == fragmentClassName) {
            // A limit of 2 keeps pages up to two positions from the current one alive. That covers
            // all three session pages, so moving between tabs does not recreate them.
            viewPager.offscreenPageLimit = 2
        }
        // setupWithViewPager creates one tab per page with the adapter's title; setupTabViews then
        // gives each tab its custom view.
        tabLayout.setupWithViewPager(viewPager)
        setupTabViews(viewPager, tabLayout)
        // filterViewPager is the same pager that onCreateView passes into this method.
        layoutBottomSheetDorteRexBinding.filterViewPager.addOnPageChangeListener(SessionFilterPageListener(this))
    }

    // Requests the industry list on every call, but registers the observer only once per view,
    // using industryFetched. A non-empty response records INDUSTRY_LIST as the last type and turns
    // the items into tags for the tracked tab; an empty one only clears industryTagList.
    fun fetchIndustries() {
        val body = Request<Any>(Payload())
        profileViewModel.fetchIndustryList(EventConfig.eventId.toString(), "INDUSTRY_LIST", body)
        if (!industryFetched) {
            industryFetched = true
            profileViewModel.industryList.observe(this) { response ->
                industryTagList.clear()
                if (!response?.success?.data?.industry.isNullOrEmpty()) {
                    lastApiType = "INDUSTRY_LIST"
                    setupIndustryTags(response?.success?.data?.industry as ArrayList<IndustryItem>)
                }
            }
        }
    }

    // Same flow for interests: the request goes through fetchIndustryList with INTERESTS_LIST, and
    // the reply arrives on industryListForEvent rather than industryList.
    fun fetchInterests() {
        val body = Request<Any>(Payload())
        profileViewModel.fetchIndustryList(EventConfig.eventId.toString(), "INTERESTS_LIST", body)
        if (!interestFetched) {
            interestFetched = true
            profileViewModel.industryListForEvent.observe(this) { response ->
                interestsTagList.clear()
                if (!response?.success?.data?.interests.isNullOrEmpty()) {
                    lastApiType = "INTERESTS_LIST"
                    setupIndustryTags(response?.success?.data?.interests as ArrayList<IndustryItem>)
                }
            }
        }
    }

    // Loads one page of people filter titles for the tracked tab. It stops when page >=
    // totalPages, shows the page's bottom loader while the page has a view, and sends a request
    // for 50 titles with filterId and sidebarId. The response and error observers are registered
    // only on the first call per view, and later calls reuse them.
    fun fetchPeople(page: Int, input: String?) {
        if (page >= totalPages) return
        if (fragmentsWithTitles[selectedTabPosition].fragment is FilterFragment) {
            val fragment = fragmentsWithTitles[selectedTabPosition].fragment as FilterFragment
            if (fragment.view != null) {
                fragment.fragmentLayoutBinding.bottomLoader.root.visibility = View.VISIBLE
            }
        }
        val payload = FilterRequest()
        payload.language = 0
        payload.page = page
        payload.limit = 50
        payload.sort = 0
        payload.input = input
        payload.filterId = filterId
        payload.sidebarId = sidebarId
        val body = Request(Payload(payload))
        // The network state is read when the call is made and handed to the view model together
        // with the body.
        peopleFilterViewModel.getPeopleFilters(body, NetworkUtils.isNetworkAvailable(requireContext()))
        if (!peopleFilterCallInFlight) {
            peopleFilterCallInFlight = true
            // viewLifecycleOwner removes these observers when the view goes, which matches the
            // reset of peopleFilterCallInFlight in onDestroyView.
            peopleFilterViewModel.filterListResponse.observe(viewLifecycleOwner) { response ->
                if (fragmentsWithTitles[selectedTabPosition].fragment is FilterFragment) {
                    val fragment = fragmentsWithTitles[selectedTabPosition].fragment as FilterFragment
                    if (fragment.view != null) {
                        fragment.fragmentLayoutBinding.bottomLoader.root.visibility = View.GONE
                    }
                }
                // totalPages changes only when the response carries a value for it.
                if (response.success?.data?.totalPages != null) {
                    totalPages = response.success?.data?.totalPages ?: 0
                }
                // Rebuilds peopleTags from this response alone.
                peopleTags.clear()
                if (response.success?.data?.listFilter != null) {
                    peopleFilterTagList = (response.success?.data?.listFilter as ArrayList<String>?)!!
                    // A title is marked selected when any field's allTagsMap entry holds a tag
                    // with the same title, ignoring case, and the current page's category id.
                    // Example: page id 7 and an entry holding Berlin with id 7 mark Berlin
                    // selected, while Berlin with id 9 does not. allTagsMap must be non-null here
                    // whenever categories exist, because of the !! lookup.
                    for (k in 0 until peopleFilterTagList.size) {
                        val title = peopleFilterTagList[k]
                        val fieldNameString: String
                        var newValueForTags: Boolean
                        // The field and id come from the pager's current page, while the result
                        // goes to the page at selectedTabPosition.
                        val currentItem = layoutBottomSheetDorteRexBinding.filterViewPager.currentItem
                        if (attendeeCategoryList.size > currentItem) {
                            val id = attendeeCategoryList[currentItem].id
                            fieldNameString = if (attendeeCategoryList[currentItem].defaultFieldName.isNotEmpty()) {
                                attendeeCategoryList[currentItem].defaultFieldName
                            } else {
                                attendeeCategoryList[currentItem].fieldName
                            }
                            newValueForTags = false
                            for (j in 0 until attendeeCategoryList.size) {
                                val field = if (attendeeCategoryList[j].defaultFieldName.isNotEmpty()) {
                                    attendeeCategoryList[j].defaultFieldName
                                } else {
                                    attendeeCategoryList[j].fieldName
                                }
                                if (allTagsMap!!.containsKey(field)) {
                                    val selectedTags = allTagsMap?.get(field)
                                    if (selectedTags != null) {
                                        val iterator = selectedTags.listIterator()
                                        while (iterator.hasNext()) {
                                            val tag = iterator.next()
                                            if (tag.title.equals(title, true) && tag.id == id) {
                                                newValueForTags = true
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // When the page has no category, the tag gets an empty type and stays
                            // unselected.
                            fieldNameString = ""
                            newValueForTags = false
                        }
                        // Titles are appended page after page without removing repeats;
                        // setupTabViews clears the list.
                        newTagsBasedOnIsProtected.add(title)
                        peopleTags.add(Tags(title = title, isSelected = newValueForTags, type = fieldNameString))
                    }
                    println("People filter change => $peopleTags")
                    // Whether or not the list is empty, the page at selectedTabPosition receives
                    // peopleTags and the response's current page, or 0 when that is absent.
                    if (peopleFilterTagList.isNotEmpty()) {
                        if (fragmentsWithTitles[selectedTabPosition].fragment is FilterFragment) {
                            val fragment = fragmentsWithTitles[selectedTabPosition].fragment as FilterFragment
                            val currentFilterId = filterId
                            fragment.adapter?.notifyDataSetChanged()
                            // Builds the category chips once, marking those already chosen for this field.
                            if (!fragment.isTagListPrepared) {
                                fragment.isTagListPrepared = true
                                val filterFields = fragment.filterFields
                                if (filterFields != null) {
                                    for (i in 0 until filterFields.size) {
                                        // Only the field whose id equals filterId is used, and the
                                        // break stops at the first such field.
                                        if (fragment.filterFields!![i].id == currentFilterId) {
                                            for (j in 0 until fragment.categoryList.size) {
                                                val category = fragment.categoryList[j]
                                                val field = fragment.filterFields!![i]
                                                // Looks up the page's saved picks under the field's
                                                // defaultFieldName, falling back to its id when that
                                                // entry is missing or empty. Because of
                                                // singleOrNull, a title that appears twice counts as
                                                // unselected. Example: an entry holding a selected
                                                // Design marks the Design chip selected and every
                                                // other category unselected.
                                                val isSelected =
                                                    if (fragment.selectedTagsMap!!.containsKey(field.defaultFieldName)
                                                        || fragment.selectedTagsMap!!.containsKey(field.id)
                                                    ) {
                                                        var fieldTags = fragment.selectedTagsMap!![field.defaultFieldName]
                                                        if (fieldTags.isNullOrEmpty()) {
                                                            fieldTags = fragment.selectedTagsMap!![field.id]
                                                        }
                                                        fieldTags?.singleOrNull { it?.title == category }?.isSelected
                                                            ?: false
                                                    } else {
                                                        false
                                                    }
                                                fragment.filterTags.add(Tags(fragment.categoryList[j], isSelected))
                                            }
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        val fragment = pagerAdapter?.pages?.get(selectedTabPosition)?.fragment
                        (fragment as FilterFragment).setTags(
                            peopleTags, response.success?.data?.currentPage ?: 0
                        )
                    } else {
                        val fragment = pagerAdapter?.pages?.get(selectedTabPosition)?.fragment
                        (fragment as FilterFragment).setTags(
                            peopleTags, response.success?.data?.currentPage ?: 0
                        )
                    }
                }
            }

            // Errors hide the loader on the tracked page and show the error through AppHelper.
            peopleFilterViewModel.errorResponse.observe(viewLifecycleOwner) { error ->
                if (fragmentsWithTitles[selectedTabPosition].fragment is FilterFragment) {
                    val fragment = fragmentsWithTitles[selectedTabPosition].fragment as FilterFragment
                    if (fragment.view != null) {
                        fragment.fragmentLayoutBinding.bottomLoader.root.visibility = View.GONE
                    }
                }
                if (error != null) {
                    AppHelper.showError(requireActivity(), error, "")
                }
            }
        }
    }

    // Gives every tab a custom view with its title and an applied-count badge. It needs the
    // adapter set and the tabs already created by setupWithViewPager, since both are read with !!.
    // The badge rule depends on the host.
    fun setupTabViews(viewPager: ViewPager, tabLayout: TabLayout) {
        val adapter = viewPager.adapter!!
        for (i in 0 until adapter.count) {
            val tabTitle = tabLayout.getTabAt(i)!!.text
            var selectedCount: Int? = null
            val customTabView = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)
            val textTittle: TextView = customTabView.findViewById(R.id.tab_tittle)
            val tabAppliedCount: TextView = customTabView.findViewById(R.id.tab_applied_filter_count)
            textTittle.text = tabTitle
            // Virtual booth: tab 0 shows firstTabCount and any other tab shows
            // secondTabAppliedCount; each badge is hidden when its count is zero.
            if (DorteRexFragment2::class.java.simpleName == fragmentClassName) {
                if (i == 0) {
                    if (firstTabCount > 0) {
                        tabAppliedCount.visibility = View.VISIBLE
                        tabAppliedCount.text = AppHelper.formatCount(firstTabCount)
                    } else {
                        tabAppliedCount.visibility = View.GONE
                    }
                } else if (secondTabAppliedCount > 0) {
                    tabAppliedCount.visibility = View.VISIBLE
                    tabAppliedCount.text = AppHelper.formatCount(secondTabAppliedCount)
                } else {
                    tabAppliedCount.visibility = View.GONE
                }
                appliedCountViews.add(tabAppliedCount)
            } else if (SessionViewPagerFragment::class.java.simpleName == fragmentClassName) {
                // Sessions: tabs 0, 1 and 2 count the selected tags of the tracks, speakers and
                // tags lists, and a count of 0 hides the badge.
                tabAppliedCount.visibility = View.VISIBLE
                if (i == 0) {
                    val count = sessionFilterTracklist.filter { it.isSelected }.size
                    if (count > 0) {
                        tabAppliedCount.text = AppHelper.formatCount(count)
                        tabAppliedCount.visibility = View.VISIBLE
                    } else {
                        tabAppliedCount.visibility = View.GONE
                    }
                }
                if (i == 1) {
                    val count = sessionFilterSpeakerlist.filter { it.isSelected }.size
                    if (count > 0) {
                        tabAppliedCount.text = AppHelper.formatCount(count)
                        tabAppliedCount.visibility = View.VISIBLE
                    } else {
                        tabAppliedCount.visibility = View.GONE
                    }
                }
                if (i == 2) {
                    val count = sessionFilterTaglist.filter { it.isSelected }.size
                    if (count > 0) {
                        tabAppliedCount.text = AppHelper.formatCount(count)
                        tabAppliedCount.visibility = View.VISIBLE
                    } else {
                        tabAppliedCount.visibility = View.GONE
                    }
                }
                appliedCountViews.add(tabAppliedCount)
            } else if (RoomsFragment::class.java.simpleName == fragmentClassName) {
                // Rooms: tab 0 shows the number of organisation tags, selected or not, and keeps
                // the layout's own text when the list is empty. Tab 1, the dates page, has no
                // badge.
                tabAppliedCount.visibility = View.VISIBLE
                if (i != 0) {
                    if (i == 1) {
                        tabAppliedCount.visibility = View.GONE
                    }
                } else if (roomOrgNameList.isNotEmpty()) {
                    tabAppliedCount.text = AppHelper.formatCount(roomOrgNameList.size)
                }
            } else if (LoungeFragment::class.java.simpleName == fragmentClassName) {
                // Lounge follows the same badge rule as rooms.
                tabAppliedCount.visibility = View.VISIBLE
                if (i != 0) {
                    if (i == 1) {
                        tabAppliedCount.visibility = View.GONE
                    }
                } else if (roomOrgNameList.isNotEmpty()) {
                    tabAppliedCount.text = AppHelper.formatCount(roomOrgNameList.size)
                }
            } else if (PeopleTabsFragment::class.java.simpleName == fragmentClassName) {
                // People: each pass sets filterId and selectedCategoryId from that tab and clears
                // the shared title lists. Only tab 0's pass fetches, while filterId still holds
                // categoryId[0]; after the loop, filterId holds the last tab's id. Tab 0 loads
                // industries when that feature is active, else interests, else the first people
                // page.
                tabAppliedCount.visibility = View.VISIBLE
                selectedTabPosition = 0
                filterId = categoryId[i]
                selectedCategoryId = categoryFieldName[i]
                peopleFilterTagList.clear()
                newTagsBasedOnIsProtected.clear()
                peopleTags.clear()
                if (fragmentsWithTitles[i].fragment is FilterFragment) {
                    (fragmentsWithTitles[i].fragment as FilterFragment).adapter?.notifyDataSetChanged()
                }
                if (i == 0 && hasIndustryField) {
                    fetchIndustries()
                } else if (i == 0 && hasInterestsField) {
                    fetchInterests()
                } else if (i == 0) {
                    fetchPeople(0, null)
                }
                appliedCountViews.add(tabAppliedCount)
                // The badge counts the allTagsMap entry for the tab's key, which is
                // defaultFieldName, else fieldName, else id. An entry holding 2 tags shows 2, and
                // a missing or empty entry hides the badge. The count is the entry's size, not its
                // number of selected tags.
                val fieldKey = if (attendeeCategoryList[i].defaultFieldName.isNotEmpty()) {
                    attendeeCategoryList[i].defaultFieldName
                } else if (attendeeCategoryList[i].fieldName.isNotEmpty()) {
                    attendeeCategoryList[i].fieldName
                } else {
                    attendeeCategoryList[i].id
                }
                selectedCount = allTagsMap?.get(fieldKey)?.size
                if (selectedCount != null && selectedCount != 0) {
                    tabAppliedCount.visibility = View.VISIBLE
                    tabAppliedCount.text = selectedCount.toString()
                } else {
                    tabAppliedCount.visibility = View.GONE
                }
            }
            tabLayout.getTabAt(i)!!.customView = customTabView
        }
    }

    // Writes the virtual booth total and rebuilds the tabs so the badges read the current counts.
    fun refreshCategoryTab() {
        layoutBottomSheetDorteRexBinding.txtFilterCount.text =
            AppHelper.formatCount(firstTabCount + secondTabAppliedCount) + " " +
                resources.getString(R.string.APPLIED).lowercase()
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        setupTabViews(viewPager, tabLayout)
    }

    // Reads the preselected lists and counts from the arguments before any view exists, and the
    // order of the checks matters. SESSION_TAGS is read after the exhibitor name keys, so it
    // replaces their empty sessionFilterTaglist. ATTENDEE_CATEGORY_TAG is read later still and
    // sets that list empty again.
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments != null) {
                if (requireArguments().containsKey("EXHIBITOR CATEGORY_NAME")) {
                    sessionFilterTaglist = ArrayList()
                    categoryNameList = requireArguments().getStringArrayList("EXHIBITOR CATEGORY_NAME")!!
                }
                if (requireArguments().containsKey("EXHIBITOR TAG NAME")) {
                    sessionFilterTaglist = ArrayList()
                    tagNameList = requireArguments().getStringArrayList("EXHIBITOR TAG NAME")!!
                }
                if (requireArguments().containsKey("SESSION_TRACKS")) {
                    sessionFilterTracklist =
                        requireArguments().getSerializable("SESSION_TRACKS") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SESSION_SPEAKER")) {
                    sessionFilterSpeakerlist =
                        requireArguments().getSerializable("SESSION_SPEAKER") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SESSION_TAGS")) {
                    sessionFilterTaglist =
                        requireArguments().getSerializable("SESSION_TAGS") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("ROOM_ORGANISATION_SERIALIZABLE")) {
                    roomOrgNameList =
                        requireArguments().getSerializable("ROOM_ORGANISATION_SERIALIZABLE") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("APPLIED_FILTER_COUNT")) {
                    appliedFilterCount = requireArguments().getInt("APPLIED_FILTER_COUNT", 0)
                }
                if (requireArguments().containsKey("ROOM_DATE_SERIALIZABLE")) {
                    roomDateList =
                        requireArguments().getSerializable("ROOM_DATE_SERIALIZABLE") as ArrayList<String>
                }
                if (requireArguments().containsKey("ATTENDEE_CATEGORY")) {
                    val serializable: Serializable? = requireArguments().getSerializable("ATTENDEE_CATEGORY")
                    attendeeCategoryList = serializable as ArrayList<FilterFields>
                    // Each attendee category adds its title, id and default field name to the
                    // three lists kept aligned with attendeeCategoryList.
                    for (i in 0 until attendeeCategoryList.size) {
                        categoryList.add(attendeeCategoryList[i].fieldName)
                        categoryId.add(attendeeCategoryList[i].id)
                        categoryFieldName.add(attendeeCategoryList[i].defaultFieldName)
                    }
                }
                if (requireArguments().containsKey("ATTENDEE_CATEGORY_TAG")) {
                    sessionFilterTaglist = ArrayList()
                    peopleTags = ArrayList()
                    newTagsBasedOnIsProtected = ArrayList()
                    newTagsBasedOnIsProtected =
                        requireArguments().getSerializable("ATTENDEE_CATEGORY_TAG") as ArrayList<String>
                }
                if (requireArguments().containsKey("MEMBER_ID")) {
                    memberId = requireArguments().getString("MEMBER_ID", "")
                }
                if (requireArguments().containsKey("FILTER_ID")) {
                    filterId = requireArguments().getString("FILTER_ID", "")
                }
                if (requireArguments().containsKey("EXHIBITOR CATEGORY")) {
                    vbFilterCategorylist =
                        requireArguments().getSerializable("EXHIBITOR CATEGORY") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("EXHIBITOR TAG")) {
                    vbFilterTaglist = requireArguments().getSerializable("EXHIBITOR TAG") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SIDEBAR_ID")) {
                    sidebarId = requireArguments().getString("SIDEBAR_ID", "")
                }
            }

            // Virtual booth: records which preselected tags are selected and counts them. Example:
            // categories with flags true, false, true give positions 0 and 2 and a firstTabCount
            // of 2; an empty list leaves the count at 0.
            if (DorteRexFragment2::class.java.simpleName == fragmentClassName) {
                if (vbFilterCategorylist.isNotEmpty()) {
                    for (i in 0 until vbFilterCategorylist.size) {
                        if (vbFilterCategorylist[i].isSelected) {
                            selectedExhibitorCategoryPosition.add(i)
                        }
                    }
                    firstTabCount = selectedExhibitorCategoryPosition.size
                }
                if (vbFilterTaglist.isNotEmpty()) {
                    for (i in 0 until vbFilterTaglist.size) {
                        if (vbFilterTaglist[i].isSelected) {
                            selectedExhibitorTagPosition.add(i)
                        }
                    }
                    secondTabAppliedCount = selectedExhibitorTagPosition.size
                }
            }
        }
    }

    // Builds the dialog and its layout before onCreateView runs: the feed layout for the feed
    // host, the tabbed layout otherwise. Both start collapsed, with a peek height of the screen
    // height less a third of it, over a dimmed window.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to create a BottomSheetDialog.
        this.bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        if (fragmentClassName == EventFeedFragment::class.java.simpleName) {
            layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.fragment_filter, null, false)
            bottomSheet.setContentView(layoutBottomSheetBinding.root)

            // After setContentView, the root sits inside the sheet container, whose
            // BottomSheetBehavior controls the peek height and state.
            val parent = layoutBottomSheetBinding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            // The notch row starts at the _10dp dimension.
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            val relNotch = layoutBottomSheetBinding.rootLayout
            val relNotchParams = relNotch.layoutParams
            relNotchParams.height = notchHeight
            relNotch.layoutParams = relNotchParams
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val heightTenPercent = Resources.getSystem().displayMetrics.heightPixels / 3
            // Example: a 2400 px screen gives 2400 - 800 = 1600 px of peek.
            bottomSheetBehavior.peekHeight = (screenHeight - heightTenPercent)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            layoutBottomSheetDorteRexBinding =
                DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_filter_bottom_sheet, null, false)
            bottomSheet.setContentView(layoutBottomSheetDorteRexBinding.root)
            val parent = layoutBottomSheetDorteRexBinding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            val relNotch = layoutBottomSheetDorteRexBinding.relNotch
            val relNotchParams = relNotch.layoutParams
            relNotchParams.height = notchHeight
            relNotch.layoutParams = relNotchParams
            // The Apply and Reset bar is pinned under the tabs once the sheet shows.
            bottomSheet.setOnShowListener { onShowSheet(); DialogShowListener(this, 0).onShow(it) }
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
            val heightTenPercent = Resources.getSystem().displayMetrics.heightPixels / 3
            val peekHeight = screenHeight - heightTenPercent
            bottomSheetBehavior.peekHeight = peekHeight
            // Keeps the root at least as tall as the peek, so a short page still fills the
            // collapsed sheet.
            layoutBottomSheetDorteRexBinding.root.minimumHeight = peekHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            // Shrinks the notch while the sheet expands and drops the dim once it is fully open.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // slideOffset runs from 0 when collapsed to 1 when expanded, and is negative while
                // sliding toward hidden, which the range check skips. The notch shrinks as the
                // sheet rises: with a 30 px notch, offset 0.5 leaves 15 px and offset 1 leaves 0,
                // at which point the dim flag is cleared.
                override fun onSlide(sheet: View, slideOffset: Float) {
                    if (slideOffset.toDouble() in 0.0..1.0) {
                        val slideUpOffset = 1 - slideOffset
                        val notch = layoutBottomSheetDorteRexBinding.relNotch
                        val notchParams = notch.layoutParams
                        notchParams.height = (notchHeight * slideUpOffset).toInt()
                        notch.layoutParams = notchParams

                        if (slideUpOffset <= 0f) {
                            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        } else {
                            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }
                }

                // Dragging the sheet fully down dismisses the fragment, which runs onDismiss and
                // its apply step.
                override fun onStateChanged(sheet: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }
            })
        }
        return bottomSheet
    }

    // Re-reads the height from this fragment's resources when the dialog shows.
    private fun onShowSheet() {
        screenHeight = resources.displayMetrics.heightPixels
    }

    // Returns the sheet's view. Non-feed hosts get the tabbed layout, with pages built by
    // setupTabs and a clear button wired to onResetClicked; the feed host gets the chip list with
    // Apply and Reset all. peopleFilterCallInFlight is cleared first, so the fetch reached through
    // setupTabs for people registers its observers on this view.
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        peopleFilterCallInFlight = false

        if (fragmentClassName != EventFeedFragment::class.java.simpleName) {
            layoutBottomSheetDorteRexBinding =
                DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_filter_bottom_sheet, null, false)
            // People host: tabs are built only when the activity is a BaseActivity with a state
            // response holding features; otherwise the pager stays empty. The first active feature
            // whose type contains interest or industry, ignoring case, supplies that field's name
            // and sets its flag before setupTabs uses them.
            if (fragmentClassName.equals(PeopleTabsFragment::class.simpleName.toString(), true)) {
                val baseActivity = requireActivity() as BaseActivity<*>
                val stateCall = baseActivity.stateCallResponse
                if (stateCall != null) {
                    val features = stateCall.features
                    if (!features.isNullOrEmpty()) {
                        val interestItem = features.firstOrNull {
                            it != null && it.type?.contains("interest", true) == true &&
                                it.isActive.equals("YES", true)
                        }
                        val industryItem = features.firstOrNull {
                            it != null && it.type?.contains("industry", true) == true &&
                                it.isActive.equals("YES", true)
                        }
                        if (interestItem != null) {
                            interestsFieldName = interestItem.name.toString()
                            hasInterestsField = true
                        }
                        if (industryItem != null) {
                            industryFieldName = industryItem.name.toString()
                            hasIndustryField = true
                        }
                        setupTabs(
                            layoutBottomSheetDorteRexBinding.filterViewPager,
                            layoutBottomSheetDorteRexBinding.tabLayoutFilter
                        )
                    }
                }
            } else {
                setupTabs(
                    layoutBottomSheetDorteRexBinding.filterViewPager,
                    layoutBottomSheetDorteRexBinding.tabLayoutFilter
                )
            }
            layoutBottomSheetDorteRexBinding.txtClearFilter.setOnClickListener { onResetClicked() }
            // DialogFragment sets the returned view as the dialog's content, in place of the
            // inflation done in onCreateDialog.
            return layoutBottomSheetDorteRexBinding.root
        }

        // The feed's active filter comes from SelectedFilter, or is an empty string when there are
        // no arguments or no such key.
        val currentFilter = if (arguments != null) {
            if (arguments?.containsKey("SelectedFilter") == true) {
                arguments?.getString("SelectedFilter").toString()
            } else {
                ""
            }
        } else {
            ""
        }

        val v = inflater.inflate(R.layout.fragment_filter, container, false)

        val rvFilterList = v.findViewById<RecyclerView>(R.id.rvFilterList)
        val rvSortList = v.findViewById<RecyclerView>(R.id.rvSortList)
        val tvApply = v.findViewById<TextView>(R.id.tvApply)
        val tvResetAll = v.findViewById<TextView>(R.id.tvResetAll)
        val translatedText = requireContext().getString(R.string.APPLY)

        tvApply.text = AppHelper.capitalizeWords(translatedText)

        // flexDirection 0 is FlexDirection.ROW, and 0 for justifyContent and alignItems is
        // FLEX_START, so chips fill rows from the start edge.
        gridLayoutManager = FlexboxLayoutManager(activity).apply { flexDirection = 0 }
        gridLayoutManager?.justifyContent = 0
        gridLayoutManager?.alignItems = 0

        nearByGridLayoutManager = FlexboxLayoutManager(activity).apply { flexDirection = 0 }
        nearByGridLayoutManager?.justifyContent = 0
        nearByGridLayoutManager?.alignItems = 0

        // Apply only tells the host and closes. onDismiss does not run applyFilters for the feed
        // host, so this is the feed's only apply path.
        tvApply.setOnClickListener {
            onFilterAppliedListener.onFilterApplied()
            dismiss()
        }

        // Reset all closes the sheet without telling the host.
        tvResetAll.setOnClickListener { dismiss() }

        // Five fixed feed options, all unselected. The fifth argument carries each option's filter
        // code, with PHOTO,VIDEO combining two types in one option.
        val sortOptions: ArrayList<Tags> = arrayListOf()
        sortOptions.add(Tags(getString(R.string.ALL), false, "", "", "ALL"))
        sortOptions.add(Tags(getString(R.string.IMAGES_AND_VIDEOS), false, "", "", "PHOTO,VIDEO"))
        sortOptions.add(Tags(getString(R.string.INTRODUCTIONS), false, "", "", "INTRO"))
        sortOptions.add(Tags(getString(R.string.POLLS), false, "", "", "POLLS"))
        sortOptions.add(Tags(getString(R.string.MY_POSTS), false, "", "", "mypost"))

        rvFilterList.layoutManager = gridLayoutManager
        rvSortList.layoutManager = nearByGridLayoutManager

        val data = requireActivity()

        // This sheet is passed in along with the options and the currentFilter string read from
        // SelectedFilter.
        feedFilterAdapter = FeedFilterAdapter(data, sortOptions, false, this, true, true, true, currentFilter)

        rvFilterList.adapter = feedFilterAdapter
        return v
    }

    // Clears the once-only observer flags so the next view registers its observers again, and
    // clears both view models' disposables before the view is torn down.
    override fun onDestroyView() {
        peopleFilterCallInFlight = false
        interestFetched = false
        industryFetched = false
        peopleFilterViewModel.disposables.clear()
        profileViewModel.disposables.clear()
        super.onDestroyView()
    }

    // Same rebuild as refreshCategoryTab, reached after a tag reset.
    fun refreshTagTab() {
        layoutBottomSheetDorteRexBinding.txtFilterCount.text =
            AppHelper.formatCount(secondTabAppliedCount + firstTabCount) + " " +
                resources.getString(R.string.APPLIED).lowercase()
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        setupTabViews(viewPager, tabLayout)
    }

    /**
     * Hands the picked values of every tab to the host: for the virtual booth the categories (tab
     * 0) and the tags (tab 1) apart, for the other hosts all of them together; then onFilterApplied.
     */
    fun applyFilters() {
        // Pages that are not FilterFragment, such as the rooms date page, add an empty list, which
        // keeps index i equal to tab i.
        val picked = fragmentsWithTitles.map {
            (it.fragment as? FilterFragment)?.getSelectedFilterValues() ?: arrayListOf()
        }
        // Virtual booth: categories go to onCategoryChanged and tags to onTagsChanged, and
        // getOrElse gives an empty list for a missing page.
        if (DorteRexFragment2::class.java.simpleName == fragmentClassName) {
            categoryOnTagsChangeListener.onCategoryChanged(picked.getOrElse(0) { arrayListOf() })
            tagsChangeListener.onTagsChanged(picked.getOrElse(1) { arrayListOf() })
        } else if (picked.isNotEmpty()) {
            // Other hosts merge all pages: session picks [a], [b, c] and [] become one
            // onTagsChanged call with [a, b, c]. With no pages, only onFilterApplied runs.
            tagsChangeListener.onTagsChanged(ArrayList(picked.flatten()))
        }
        onFilterAppliedListener.onFilterApplied()
    }

    // Tells the host the sheet is visible; onDismiss later reports false.
    override fun onStart() {
        super.onStart()
        isFilterBottomSheetVisible(true)
    }

    // Closing the tabbed sheet applies what was picked; the feed sheet applies through its button.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isFilterBottomSheetVisible(false)
        // Hosts whose setupTabs built no pages, including a people host without features, close
        // without applying.
        if (fragmentClassName != EventFeedFragment::class.java.simpleName && fragmentsWithTitles.isNotEmpty()) {
            applyFilters()
        }
    }

    // Clearing and loading notices need no work here.
    override fun onTagsCleared() {}

    override fun onTagsLoaded(tags: ArrayList<Tags>) {}

    /** A feed filter chip tapped: it is picked or unpicked, and its row redrawn. */
    override fun onTabsSelected(removeMode: Boolean, tag: Tags, position: Int, isAll: Boolean) {
        // Flips the chip's own flag, and redrawing only that row is enough to show it.
        tag.isSelected = !tag.isSelected
        feedFilterAdapter?.notifyItemChanged(position)
    }

    // Declared as a fun interface, so hosts can pass a lambda for onTagsChanged; onTagsSelected
    // forwards to it.
    fun interface OnTagsChangedListener {
        fun onTagsChanged(tags: ArrayList<String>)
        fun onTagsSelected(tags: ArrayList<String>) = onTagsChanged(tags)
    }

    /** A category listener also takes a date range (the rooms' and lounge's sheets hand their dates to it). */
    fun interface OnCategoryChangedListener : OnDatesChangedListener {
        /**
         * Dates reach onCategoryChanged through the inherited onDatesChanged, so one lambda
         * handles both.
         */
        fun onCategoryChanged(categories: ArrayList<String>)
        override fun onDatesChanged(dates: ArrayList<String>) = onCategoryChanged(dates)
    }

    fun interface OnDatesChangedListener {
        /**
         * Both default methods forward to onDatesChanged.
         */
        fun onDatesChanged(dates: ArrayList<String>)
        fun onValuesSelected(values: ArrayList<String>) = onDatesChanged(values)
        fun onDatesSelected(values: ArrayList<String>) = onDatesChanged(values)
    }

    fun interface OnFilterAppliedListener {
        fun onFilterApplied()
        /** Reset: the host has been handed empty picks and reloads like after an apply. */
        fun onFilterCleared() = onFilterApplied()
    }

    fun interface OnSelectionChangedListener {
        /**
         * The defaults chain onFilterSelected to onCategorySelected to onSelectionChanged; the
         * cast retypes the map's values without copying the map.
         */
        fun onSelectionChanged(tagsM: HashMap<String, MutableList<Tags>>, count: Int, tagsName: String, categoryName: String)
        @Suppress("UNCHECKED_CAST")
        fun onCategorySelected(tags: HashMap<String, List<Tags>>, count: Int, firstTab: String, secondTab: String) =
            onSelectionChanged(tags as HashMap<String, MutableList<Tags>>, count, firstTab, secondTab)
        fun onFilterSelected(tags: HashMap<String, List<Tags>>, count: Int, firstTab: String, secondTab: String) =
            onCategorySelected(tags, count, firstTab, secondTab)
    }
}
