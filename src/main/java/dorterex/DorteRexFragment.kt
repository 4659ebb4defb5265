/*
 * Shows exhibitors in a two-column staggered grid, loaded one page at a time through
 * ExhibitorListViewModel, and lets the user narrow the list by category titles and tag titles.
 * onViewCreated resets the list and selection state and attaches LiveData observers for
 * exhibitors, categories, tags and errors. It then reads section ids and a starting category list
 * from the arguments and requests the first page plus both filter lists. applyFilters restarts at
 * page zero, stores the chosen titles and re-marks isSelected on categoryTags and tagItems. The
 * RxJava refresh subscription lives from onResume to onPause, while the EventBus registration
 * lasts from onStart to onStop.
 */
package dorterex

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import belvavia.DorteRexAdapter
import app.analytics2.AnalyticsTracker
import app.callback.BooleanValueCallback
import app.databinding.ImageShimmerBinding as FragmentDorteRexBinding
import app.weldetec.WeldeTecAnalyticsFragment
import app.models.FlagState
import network.NetworkUtils
import config.EventConfig
import ui.RefreshListener
import app.util2.AppHelper
import app.util2.RecyclerTouchListener
import com.google.common.base.Joiner
import com.torritra.analytics.AnalyticsEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.SharedPrefsHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class DorteRexFragment : BoothFilterHost() {
    /**
     * Replaced with a new empty list on every onViewCreated, so nothing from an earlier view
     * survives.
     */
    var exhibitors: ArrayList<ExhibitorsItem>? = null
    var pageOffset: Int = 0
    /**
     * Sent as request.currentPage on each exhibitor request; applyFilters and onViewCreated both
     * reset it to 0, so a new filter or a recreated view asks for the first page again.
     */
    var currentPage: Int = 0
    /**
     * Sent as request.limit, so every exhibitor request asks for at most 10 items.
     */
    private var pageLimit: Int = 10
    var adapter: DorteRexAdapter? = null
    /**
     * Starts true, and applyFilters sets it back to true whenever it starts a new first-page
     * request.
     */
    var isLoading: Boolean = true
    var hasMorePages: Boolean = true
    var totalItemCount: Int = 0
    var firstVisibleItem: Int = 0
    var visibleItemCount: Int = 0

    /**
     * Both section ids stay 0 unless the matching argument key is present; the category and tag
     * requests in onViewCreated are skipped only for -1, so a missing key still sends 0.
     */
    private var eventSectionId: Int = 0
    private var eventSubsectionId: Int = 0
    var filterListener: TagsListener? = null
    /**
     * Filled from the "CategoryList" argument; it is the category set sent whenever the user picks
     * no category of their own.
     */
    var selectedCategories: ArrayList<String> = ArrayList()
    var selectedTags: ArrayList<String> = ArrayList()

    private val broadCastDisposer: CompositeDisposable = CompositeDisposable()
    var layoutManager: StaggeredGridLayoutManager? = null
    val exhibitorViewModel by viewModels<ExhibitorListViewModel>()
    private val categoryViewModel by viewModels<ExhibitorCategoryListViewModel>()
    private val tagViewModel by viewModels<ExhibitorTagListViewModel>()
    /**
     * Hold the titles the user chose, set in applyFilters; selection marks come from comparing
     * these with each Tags.title.
     */
    var selectedCategoryTitles: ArrayList<String> = ArrayList()
    var selectedTagTitles: ArrayList<String> = ArrayList()
    var pendingCategories: java.util.ArrayList<String> = java.util.ArrayList()
    var pendingTags: java.util.ArrayList<String> = java.util.ArrayList()
    /**
     * Back the categoryList and tagList accessors; onViewCreated empties them, and onResume hands
     * them to filterListener.
     */
    var categoryTags: java.util.ArrayList<Tags> = java.util.ArrayList()
    var tagItems: java.util.ArrayList<Tags> = java.util.ArrayList()
    /** categoryList and tagList, the names this screen reads the two tag lists by. */
    private var categoryList: java.util.ArrayList<Tags>
        get() = categoryTags
        set(value) { categoryTags = value }
    private var tagList: java.util.ArrayList<Tags>
        get() = tagItems
        set(value) { tagItems = value }

    private val userInteractionViewModel by viewModels<UserInteractionViewModel>()

    /**
     * Marks each category selected only when its title equals one of selectedCategoryTitles, and
     * clears the mark on the rest. An empty selection clears every mark. The same list instance is
     * returned, changed in place.
     */
    fun refreshCategorySelection(): java.util.ArrayList<Tags> {
        for (i in categoryList.indices) {
            // With titles ["A"] and categories titled A and B, only A ends up selected; find stops
            // at the first match, so a title listed twice counts once.
            val tagsFound =
                selectedCategoryTitles.find { selectedCategoryTag -> selectedCategoryTag == categoryTags[i].title }
            if (tagsFound != null) {
                categoryList[i].isSelected = true
            } else categoryList[i].isSelected = false
        }
        return categoryList
    }

    /**
     * Same rule as refreshCategorySelection, applied to tagItems against selectedTagTitles.
     */
    fun refreshTagSelection(): java.util.ArrayList<Tags> {
        for (i in tagList.indices) {
            val tagsFound =
                selectedTagTitles.find { selectedCategoryTag -> selectedCategoryTag == tagItems[i].title }
            if (tagsFound != null) {
                tagList[i].isSelected = true
            } else tagList[i].isSelected = false
        }
        return tagList
    }

    /**
     * Reports the consent choice to analytics and sends one user-interaction entry for each saved
     * lead-scan option, then shows the server's success message. "YES" is matched without regard
     * to case, and any other value counts as a decline.
     */
    fun sendConsentUpdate(choice: String) {
        val analyticsTracker = AnalyticsTracker()
        analyticsTracker.initialize(
            requireActivity(),
            requireActivity().application,
        )
        // The bundle stays empty; all event properties travel in the JSONObject.
        val bundle = Bundle()
        val stringObjectHashMap2 = JSONObject()
        stringObjectHashMap2.put("is_consent_accepted", choice)
        stringObjectHashMap2.put("consent_level", "ALL_BOOTHS")
        stringObjectHashMap2.put("entry_point", "ALL_BOOTHS")

        // JSONObject.put replaces an existing key, so the entry_point sent is ACCEPT_CLICKED for
        // yes and DECLINE_CLICKED otherwise, never ALL_BOOTHS.
        if (choice.equals("YES", ignoreCase = true))
            stringObjectHashMap2.put("entry_point", "ACCEPT_CLICKED")
        else
            stringObjectHashMap2.put("entry_point", "DECLINE_CLICKED")

        val action: String = "SESponsorConsentUpdated"
        val screenClassName: String = WeldeTecAnalyticsFragment::class.java.simpleName
        val analyticsTracker1 = AnalyticsTracker()
        analyticsTracker1.trackEvent(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            action,
            screenClassName,
            bundle,
            stringObjectHashMap2
        )

        val sharedPrefsHelper = SharedPrefsHelper.getInstance(requireContext())
        // The key carries the event id as a prefix, so each event keeps its own option set. If the
        // helper is null, the safe call gives null and the non-null cast throws.
        val leadSelectedItems =
            sharedPrefsHelper?.getStringSet(
                "${EventConfig.eventId}_LEAD_SCAN_CHECKBOX_OPTION",
                HashSet<String>()
            ) as HashSet<String>

        // Each saved option becomes its own map. For options {a, b} and choice "NO" the list is
        // [{featureTypeId=2, a=NO}, {featureTypeId=2, b=NO}]; an empty set sends an empty list.
        val leadsDataCollected = ArrayList<HashMap<String, Any>>()
        for (item in leadSelectedItems) {
            val feature = HashMap<String, Any>()
            feature["featureTypeId"] = 2
            feature[item] = choice
            leadsDataCollected.add(feature)
        }
        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.FeatureType = leadsDataCollected
        val payload = Payload(userInteractionRequest)
        val request = Request(payload)
        userInteractionViewModel.fetchUserInteraction(
            request, "LEAD_ACCESS_SINGLE_BOOTH", NetworkUtils.isNetworkAvailable(requireContext())
        )

        // A toast appears only for a result with no error, shown for 3000 with the success
        // message, or an empty string when that message is null.
        userInteractionViewModel.interactionResult.observe(viewLifecycleOwner) {
            if (it.error == null) {
                AppHelper.showToastDefault(
                    requireActivity(), it.success?.message ?: "", requireActivity().window.decorView as ViewGroup, 3000
                )
            }
        }
    }

    /**
     * Builds a non-featured request for page currentPage of pageLimit items in the given
     * categories. Tags are added only when present, joined by commas, so ["x","y"] is sent as
     * "x,y". The page arrives through exhibitorsPage, which onViewCreated observes.
     */
    fun fetchExhibitors(categoryItems: ArrayList<String>, selectedItems: ArrayList<String>) {
        val request = ExhibitorListRequest()
        request.featured = false
        request.limit = pageLimit
        request.currentPage = currentPage
        request.categoryList = categoryItems
        if (selectedItems.size > 0) {
            request.customTag = Joiner.on(',').join(selectedItems)
        }

        val payload = Payload(request)
        val obj = Request(payload)
        exhibitorViewModel.loadExhibitors(
            obj, NetworkUtils.isNetworkAvailable(requireContext())
        )
    }

    /**
     * Chooses what to send. With only tags picked, the argument categories in selectedCategories
     * are kept, so tag filtering stays inside them. With nothing picked, selectedCategories and
     * selectedTags are sent. Otherwise the picked categories and tags are sent. For example,
     * categories [] with tags ["t"] fetch selectedCategories with ["t"].
     */
    fun applyFilters(selectedCategory: ArrayList<String>, selectedTag: ArrayList<String>) {
        currentPage = 0
        isLoading = true
        // Clearing first makes each call replace the previous selection rather than add to it.
        this.selectedCategoryTitles.clear()
        this.selectedTagTitles.clear()
        this.selectedCategoryTitles.addAll(selectedCategory)
        this.selectedTagTitles.addAll(selectedTag)
        val hasFilters = selectedCategory.size + selectedTag.size > 0
        if (hasFilters)
            if (selectedCategory.size == 0 && selectedTag.size > 0)
                fetchExhibitors(selectedCategories, selectedTag) else
                fetchExhibitors(selectedCategory, selectedTag)
        else {
            fetchExhibitors(selectedCategories, selectedTags)
        }
        // Applies the same marking rule as refreshCategorySelection and refreshTagSelection,
        // inline, after the request has been sent.
        for (i in this.categoryList.indices) {
            val tagsFound =
                this.selectedCategoryTitles.find { selectedCategoryTag -> selectedCategoryTag == this.categoryTags[i].title }
            if (tagsFound != null)
                this.categoryList[i].isSelected = true else
                this.categoryList[i].isSelected = false
        }
        for (i in this.tagList.indices) {
            val tagsFound =
                this.selectedTagTitles.find { selectedTagTag -> selectedTagTag == this.tagItems[i].title }
            if (tagsFound != null)
                this.tagList[i].isSelected = true else
                this.tagList[i].isSelected = false
        }
    }

    /**
     * Turns the boolean callback into an inverted FlagState on the default EventBus: checked posts
     * enabled = false, and unchecked posts enabled = true.
     */
    class ConsentChangeListener : BooleanValueCallback {
        override fun onFlagChanged(isChecked: Boolean) {
            if (isChecked) {
                val flag = FlagState()
                flag.enabled = false
                EventBus.getDefault().post(flag)
            }
            else if (!isChecked) {
                val flag = FlagState()
                flag.enabled = true
                EventBus.getDefault().post(flag)
            }
        }
    }

    /**
     * Assigned in onCreateView; reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentDorteRexBinding: FragmentDorteRexBinding
    val binding get() = fragmentDorteRexBinding

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and attachToParent false; the container argument is not passed
        // in.
        fragmentDorteRexBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_virtual_booth,
            null,
            false
        )
        return fragmentDorteRexBinding.root
    }

    /**
     * Removes only observers registered with the fragment itself as owner. The ones added in
     * onViewCreated use viewLifecycleOwner, which ends with the view.
     */
    override fun onDestroy() {
        selectedCategoryTitles.clear()
        selectedTagTitles.clear()

        exhibitorViewModel.exhibitorsPage.removeObservers(this)
        exhibitorViewModel.error.removeObservers(this)

        super.onDestroy()
    }

    /**
     * Receives String events posted on the default EventBus while the fragment is registered,
     * between onStart and onStop. "DialogDismiss" counts as a declined consent; other strings are
     * ignored.
     */
    @Subscribe
    fun onEvent(event: String) {
        when (event) {
            "DialogDismiss" -> sendConsentUpdate("NO")
        }
    }

    override fun onPause() {
        // The refreshEvent subscription is made in onViewCreated and cleared on every pause. It is
        // made again in onResume, so refresh events are handled after a pause and resume.
        broadCastDisposer.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume after onViewCreated the subscription already exists, so this check
        // keeps it from being added twice.
        if (broadCastDisposer.size() == 0) {
            val errorHandler = ErrorToastHandler(this)
            // The subject replays its last value to a new subscriber; that value was handled
            // before the pause, so it is skipped and its toast not shown again.
            val last = tagViewModel.refreshEvent.subject.value
            // Nothing is skipped when the subject holds no value or holds the lock object. Any
            // other held value skips exactly one emission.
            val replayed = if (last != null && last !== tagViewModel.refreshEvent.lock) 1L else 0L
            broadCastDisposer.add(tagViewModel.refreshEvent.observable().skip(replayed).subscribe { errorHandler(it) })
        }
        // The current lists are passed again on every resume, so a listener set while paused still
        // receives them.
        filterListener?.onCategoriesLoaded(categoryTags)
        filterListener?.onTagsLoaded(tagItems)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment fields outlive the view, so paging, selections and the tag lists are reset
        // before the new view is set up.
        currentPage = 0
        adapter?.dorteRexList?.clear()
        pendingCategories.clear()
        pendingTags.clear()
        selectedTagTitles.clear()
        selectedCategoryTitles.clear()
        categoryList.clear()
        tagList.clear()
        exhibitors = ArrayList()
        // Two vertical columns; GAP_HANDLING_NONE stops the layout from moving items between
        // columns to close gaps.
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager!!.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        fragmentDorteRexBinding.shimmerListView.setLayoutManager(layoutManager)

        adapter = DorteRexAdapter(
            requireActivity(),
            requireContext(),
            ""
        )

        fragmentDorteRexBinding.shimmerListView.setAdapter(adapter)


        // Any exception thrown while attaching the exhibitor observer is printed, and setup
        // carries on with the other observers.
        try {
            val exhibitorsList = exhibitorViewModel.exhibitorsPage
            val exhibitorListHandler = ExhibitorListHandler(this)
            exhibitorsList.observe(viewLifecycleOwner, exhibitorListHandler)

        } catch (exception: Exception) {
            println("Some crash - ${exception.message}")
        }

        val catagoryListHandler = CategoryListHandler(this)
        categoryViewModel.categoryListResponse.observe(viewLifecycleOwner, catagoryListHandler)
        val error = ResumedErrorObserver(this)
        categoryViewModel.error.observe(viewLifecycleOwner, error)

        val tagListHandler = TagListHandler(this)
        tagViewModel.tagListResponse.observe(viewLifecycleOwner, tagListHandler)

        val errorHandler = ErrorToastHandler(this)
        // Added to broadCastDisposer, which onPause clears and onResume refills.
        val disposable = tagViewModel.refreshEvent.observable().subscribe { errorHandler(it) }
        broadCastDisposer.add(disposable)
        val arguments = arguments
        // The exhibitor, category and tag requests are made only when the "CategoryList" key
        // exists. If its value is null, selectedCategories stays as it was and the requests still
        // go out.
        if (arguments != null) {
            if (arguments.containsKey("EVENT_SECTION_ID"))
                eventSectionId = arguments.getInt("EVENT_SECTION_ID")
            if (arguments.containsKey("EVENT_SUB_SECTION_ID"))
                eventSubsectionId = arguments.getInt("EVENT_SUB_SECTION_ID")
            if (arguments.containsKey("CategoryList")) {
                val categories: ArrayList<String>? = arguments.getStringArrayList("CategoryList")
                if (categories != null) selectedCategories.addAll(categories)
                // This local shadows the selectedTags field, so the first page is always requested
                // without tags.
                val selectedTags = ArrayList<String>()
                fetchExhibitors(selectedCategories, selectedTags)

                // -1 is the only value that skips a list request: eventSectionId = -1 skips
                // categories, and eventSubsectionId = -1 skips tags.
                if (eventSectionId != -1) {
                    val request = ExhibitorListRequest()
                    request.type = "CATEGORY"
                    request.eventSectionId = eventSectionId
                    request.eventSubsectionId = eventSubsectionId
                    val payload = Payload(request)
                    val categoryRequest = Request(payload)
                    categoryViewModel.getExhibitorCategoryList(
                        categoryRequest,
                        NetworkUtils.isNetworkAvailable(requireContext())
                    )
                }
                if (eventSubsectionId != -1) {
                    val request = ExhibitorListRequest()
                    request.type = "TAGS"
                    request.eventSectionId = eventSectionId
                    request.eventSubsectionId = eventSubsectionId
                    val payload = Payload(request)
                    val tagRequest = Request(payload)
                    tagViewModel.getExhibitorTagList(tagRequest, NetworkUtils.isNetworkAvailable(requireContext()))
                }
            }
        }

        fragmentDorteRexBinding.shimmerListView.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)
        fragmentDorteRexBinding.shimmerListView.showShimmerAdapter()
        val currentOrientaion = resources.configuration.orientation
           fragmentDorteRexBinding.swipeContainer.setOnRefreshListener(RefreshListener(this, 3))
        fragmentDorteRexBinding.shimmerListView.addOnScrollListener(PaginationScrollListener(this))

        fragmentDorteRexBinding.swipeContainer.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), R.color.appColor
            )
        )
        // Gives RecyclerTouchListener a ConsentChangeListener, so its boolean reports reach the
        // EventBus as FlagState events.
        fragmentDorteRexBinding.shimmerListView.setOnTouchListener(
            RecyclerTouchListener(
                fragmentDorteRexBinding.shimmerListView,
                ConsentChangeListener()
            )
        )
    }



    companion object {
        /**
         * Equals the value eventSectionId holds before any argument is read.
         */
        const val DEFAULT_SECTION = 0
    }

    /**
     * Implementations receive the fragment's category and tag lists; onResume calls both methods
     * each time with categoryTags and tagItems.
     */
    interface TagsListener {
        fun onCategoriesLoaded(categories: ArrayList<Tags>)
        fun onTagsLoaded(tags: ArrayList<Tags>)
    }



}
