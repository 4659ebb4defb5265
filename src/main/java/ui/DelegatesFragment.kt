/*
 * Shows a paged grid of speakers with optional category filtering and per-speaker bookmark
 * toggling. onViewCreated resets the paging state, builds the category radio list from the host
 * activity's state-call data, and picks the sort type from the host's section lists. Only after
 * that does it call loadSpeakers, because the request reads filterType and categoryIds.
 * loadSpeakers sends the request for the current page and attaches the result and error observers
 * once per view. The result observer appends speakers, updates the adapter and empty state, and
 * advances page. Scrolling to the bottom calls loadSpeakers again, guarded by isLoading and
 * hasMorePages.
 */
package ui

import adapters.SpeakerListAdapter
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.listeners2.BaseBindingActivity
import app.callback.BooleanValueCallback
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.people.MemberGroup
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.people.SpeakersItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import network.NetworkUtils
import app.databinding.SessionListBinding6
import io.reactivex.disposables.CompositeDisposable
import app.models.FlagState
import app.torritra.callbacks.RadioSelectionListener
import androidx.core.widget.NestedScrollView
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.util2.AppHelper
import app.util2.RadioGroupHelper
import app.util2.ScrollTouchBinder
import java.util.ArrayList

class DelegatesFragment :
    InjectedFragmentBase() {
    /** mContext, the name this screen reads its context by. */
    private val mContext get() = context
    /**
     * Inflated in onCreateView and reached only through safe calls, so view updates are skipped
     * whenever it is null.
     */
    var binding: SessionListBinding6? = null
    private var layoutManager: GridLayoutManager? = null
    /**
     * True whenever the current orientation is landscape, on phones as well as tablets; together
     * with AppHelper.isTablet it picks the grid span count.
     */
    private var isTabletLandscape = false
    /**
     * Read only from the page-1 response; 0 means the response gave no count.
     */
    var totalPages = INITIAL_VALUE
    /**
     * Set by the scroll listener before it requests the next page and cleared by the result
     * observer, so only one scroll-triggered request runs at a time.
     */
    var isLoading = false
    /**
     * Holds lastPage from the most recent result; the scroll listener requests another page only
     * while this is false.
     */
    var hasMorePages = false
    private var adapterSpeakersList: SpeakerListAdapter? = null
    /**
     * This flag and the next keep the result and error observers to one registration each per
     * view; onViewCreated resets both to false.
     */
    private var isSpeakerApiCallIsMade = false
    private var isErrorRegistered = false

    /**
     * The page the next request asks for; it starts at 1 and the result observer advances it.
     */
    var page = 1
    /**
     * Accumulates speakers across pages; it is cleared when a non-empty page-1 result arrives and
     * is the list handed to the adapter.
     */
    var speakers: ArrayList<SpeakersItem> = ArrayList()
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val addBookMarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookMarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    /**
     * Sort value sent with every request: 3 when the host marks speakers as sorted by category, 1
     * for by name, otherwise 0.
     */
    var filterType = INITIAL_VALUE
    private var noResultFound = false

    private var delegateInput = ""
    private var disposable = CompositeDisposable()
    /**
     * Radio-button entries: an ALL entry with id "0" first, then one entry per speaker category.
     */
    var categoryMemberGroupList: ArrayList<MemberGroup> = arrayListOf()
    /**
     * Sent as categoryId on every request; onViewCreated fills it with every id in
     * categoryMemberGroupList, including the ALL id.
     */
    var categoryIds: ArrayList<String> = arrayListOf()

    companion object {
        const val INITIAL_VALUE = 0
        const val DEFAULT_PAGE = INITIAL_VALUE
    }

    /**
     * Posts a FlagState on the default EventBus each time the scroll position changes between top
     * and not top: enabled is false at the top and true elsewhere.
     */
    class BottomBarListener : BooleanValueCallback {
        override fun onFlagChanged(isAtTop: Boolean) {
            if (isAtTop) {
                org.greenrobot.eventbus.EventBus.getDefault().post(FlagState().apply { this.enabled = false })
            } else if (!isAtTop) {
                org.greenrobot.eventbus.EventBus.getDefault().post(FlagState().apply { this.enabled = true })
            }
        }
    }


    /**
     * The four branches cover every tablet/orientation pair, so a grid manager is always built:
     * tablet landscape 5 columns, tablet portrait 3, phone landscape 4, phone portrait 2.
     */
    private fun initializeRecyclerLayout() {

        if (AppHelper.isTablet(requireContext()) && isTabletLandscape) {
            // 5 span count
            layoutManager = GridLayoutManager(requireContext(), 5)
        } else if (AppHelper.isTablet(requireContext()) && !isTabletLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 3)
        } else if (!AppHelper.isTablet(requireContext()) && isTabletLandscape) {
            // 4 span count
            layoutManager = GridLayoutManager(requireContext(), 4)
        } else if (!AppHelper.isTablet(requireContext()) && !isTabletLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // Replacing the manager on the existing list re-lays out the items already shown with the
        // new column count.
        binding?.shimmerList?.layoutManager = layoutManager
    }

    /**
     * Language 0, not featured, 18 per page and an empty search input are fixed; page, sort and
     * categories come from fields. For example, page 2 with filterType 3 asks for speakers 19 to
     * 36 sorted by category.
     */
    fun loadSpeakers() {
        val speakerRequest = SpeakerRequest()
        speakerRequest.language = 0
        speakerRequest.featured = false
        speakerRequest.sort = filterType
        speakerRequest.limit = 18
        speakerRequest.page = page
        speakerRequest.input = ""
        speakerRequest.categoryId = categoryIds
        val request = Request(Payload(speakerRequest))
        // A result held from an earlier view is skipped, so a new view starts from its own page 1.
        val heldResult = speakerViewModel.speakerResult.value
        speakerViewModel.loadSpeakers(request, NetworkUtils.isNetworkAvailable(requireContext()))

        // Observers are added only on the first call per view. Later calls (next page, refresh) only fire
        // loadSpeakers and reuse the same observers, so results are never handled twice.
        if (!isSpeakerApiCallIsMade) {
            isSpeakerApiCallIsMade = true

            speakerViewModel.speakerResult
                .observe(viewLifecycleOwner) { commonResponse ->
                    if (commonResponse === heldResult) return@observe
                    // The grid placeholder is hidden on every result, whether or not it carries an
                    // error.
                    binding?.shimmerGrid?.visibility = View.GONE
                    if (commonResponse.error == null) {
                        val data = commonResponse.success?.data as SpeakerResponse?
                        var lastPage = true
                        // An empty or missing speaker list leaves the list and the adapter
                        // untouched, so the page-1 clear happens only when data arrived.
                        if (data?.speakers != null && data.speakers!!.isNotEmpty()) {
                            if (page == 1) {
                                speakers.clear()
                            }
                            speakers.addAll(data.speakers!!)

                            if (page == 1) {
                                // Each non-empty page-1 result builds a new adapter; later pages
                                // only notify the adapter built for page 1.
                                adapterSpeakersList = SpeakerListAdapter(
                                    requireActivity(),
                                    requireContext(),
                                    speakers,
                                    emptyList(),
                                    DelegatesFragment::class.java.simpleName,
                                    emptyList(),
                                    object : SpeakerListAdapter.OnSpeakerActionListener {
                                        // wasBookmarked is the state before the tap: a bookmarked
                                        // speaker is removed, any other added.
                                        override fun onItemAction(position: Int, speakerItem: String?, wasBookmarked: Boolean) {
                                            // A tap sends one request: the speaker's id string as
                                            // moduleId, with module type SPEAKER.
                                            val bookmarkRequest = ExhibitorListRequest()
                                            bookmarkRequest.moduleId = speakerItem
                                            bookmarkRequest.moduleType = "SPEAKER"
                                            val request = Request(Payload(bookmarkRequest))
                                            if (wasBookmarked) removeBookMarkViewModel.removeBookmark(request, true)
                                            else addBookMarkViewModel.addBookmark(request, true)
                                        }
                                    },
                                    "",
                                    0,
                                    AgendaItemItem()
                                )
                                binding?.shimmerList?.adapter = adapterSpeakersList
                            }  else {
                                adapterSpeakersList?.notifyDataSetChanged()
                            }
                        }
                        // The total page count is read only from the page-1 response. It stays 0
                        // when the response has none, which makes hasMorePages true.
                        if (page == 1) {
                            // Reset before reading, so a page-1 response without a count leaves 0
                            // rather than an older value.
                            totalPages = 0
                            try {
                                data?.totalPages?.let {
                                    totalPages = it
                                }
                            } catch (e: Exception) {
                            }
                        }

                        // The empty state is shown only when page 1 brought nothing and no
                        // speakers are held. It uses the empty-people image with its body and
                        // caption texts hidden.
                        if (page == 1 && speakers.isEmpty()) {
                            binding?.primaryLayout?.visibility = View.VISIBLE
                            binding?.shimmerList?.visibility = View.GONE
                            binding?.shimmerInclude?.root?.visibility = View.GONE

                            binding?.secondaryLayout?.visibility = View.GONE
                            binding?.bodyText?.visibility = View.GONE
                            binding?.emptyState?.imageView?.setImageDrawable(
                                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ic_empty_people)
                            )
                            binding?.emptyState?.bodyText?.visibility = View.GONE
                            binding?.emptyState?.captionText?.visibility = View.GONE

                            try {
                                // Exceptions from hiding the placeholder adapter are swallowed so
                                // the rest of the result handling still runs.
                                binding?.shimmerList?.hideShimmerAdapter()
                            } catch (ignored: Exception) {
                            }
                        } else {
                            // Any other result shows the list and hides the empty and secondary
                            // layouts.
                            binding?.primaryLayout?.visibility = View.GONE
                            binding?.shimmerList?.visibility = View.VISIBLE

                            binding?.shimmerInclude?.root?.visibility = View.GONE
                            binding?.secondaryLayout?.visibility = View.GONE
                            binding?.bodyText?.visibility = View.GONE
                        }

                        // page advances only when there is more than one page and the current one
                        // is not the last. It then holds the next page to request. With totalPages
                        // 3: page 1 moves to 2 and hasMorePages stays false. At page 3 it stays 3
                        // and hasMorePages becomes true.
                        if (totalPages != 0 && totalPages != 1 && totalPages != page) {
                            ++page
                            lastPage = false
                        }
                        hasMorePages = lastPage


                        // Hosts are told a load finished only if they are MainActivity or
                        // ViewAllNavigationActivity; any other host gets no call.
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).onListLoaded()
                        } else if (requireActivity() is ViewAllNavigationActivity) {
                            (requireActivity() as ViewAllNavigationActivity).onResultsLoaded()
                        }
                    } else {
                        // An error inside the response only clears isLoading; the list and page
                        // stay as they were.
                        isLoading = false
                    }
                    isLoading = false
                }
        }
        if (!isErrorRegistered) {
            isErrorRegistered = true

            // Errors change the screen only on page 1 with no speakers held, where the empty
            // layout replaces the list. Later-page errors keep the loaded items visible.
            speakerViewModel.speakerError.observe(viewLifecycleOwner) { error: Error? ->
                if (error != null) {
                    if (page == 1) {
                        if (speakers.isEmpty()) {
                            binding?.primaryLayout?.visibility = View.VISIBLE
                            binding?.shimmerList?.visibility = View.GONE
                            binding?.shimmerInclude?.root?.visibility = View.GONE

                            binding?.secondaryLayout?.visibility = View.GONE
                            binding?.bodyText?.visibility = View.GONE
                            try {
                                binding?.shimmerList?.hideShimmerAdapter()
                            } catch (ignored: java.lang.Exception) {
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Recomputes the orientation flag and rebuilds the grid manager, so the column count follows
     * rotation without reloading data.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isTabletLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        initializeRecyclerLayout()
    }


    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates with a null parent and without attaching; the framework adds the returned root
        // to the container.
        val inflaterLocal = LayoutInflater.from(mContext)
        binding = DataBindingUtil.inflate(
            inflaterLocal,
            R.layout.people_delegate_frag_layout,
            null,
            false
        )

        // Converts the _6sdp dimension to whole pixels for the list's start and end margins, or
        // uses 0 when there is no context.
        val marginRaidus =
            mContext?.resources?.getDimension(R.dimen._6sdp)?.toInt() ?: 0

        val params = binding?.shimmerList?.layoutParams as ViewGroup.MarginLayoutParams
        params.marginStart = marginRaidus
        params.marginEnd = marginRaidus
        binding?.shimmerList?.layoutParams = params

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        speakerViewModel.compositeDisposable.dispose()
    }

    /**
     * The order matters: placeholders and grid first, then a full state reset, then categories and
     * sort type, and only then the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The list shows placeholder rows from the shim layout until the first result arrives.
            shimmerList.setDemoLayoutReference(R.layout.people_list_item_shim_placeholder)
            shimmerList.showShimmerAdapter()
        }
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isTabletLandscape = true
        }
        initializeRecyclerLayout()
        categoryIds = ArrayList()
        categoryMemberGroupList.clear()
        // A new view has a new viewLifecycleOwner, so the flags are cleared to register fresh
        // observers and paging restarts from page 1.
        isSpeakerApiCallIsMade = false
        isErrorRegistered = false
        page = 1
        totalPages = INITIAL_VALUE
        isLoading = false
        hasMorePages = false

        speakers.clear()
        binding?.emptyState?.imageView?.setImageResource(R.drawable.ic_empty_people)


        // Categories come from the host's state-call data: the web tab named PEOPLE, then its
        // subsection named SPEAKERS, then that subsection's speaker categories.
        if (requireActivity() is BaseBindingActivity<*>) {
            val stateCall =
                (requireActivity() as BaseBindingActivity<*>).stateCallResponse
            if (stateCall != null) {
                val webTabList =
                    (requireActivity() as BaseBindingActivity<*>).getWebTabs(stateCall)
                val model = webTabList?.find { webTabItem ->
                    webTabItem?.eventSectionMetaName == "PEOPLE"
                }

                if (model?.eventSubsections != null && model.eventSubsections!!.isNotEmpty()) {
                    val eventsubItemNew =
                        model.eventSubsections!!.firstOrNull { eventSubsectionsItem: EventSubsectionsItem ->
                            eventSubsectionsItem.eventSubectionMetaName == "SPEAKERS"
                        }
                    if (eventsubItemNew?.speakerCategory != null && eventsubItemNew.speakerCategory!!
                            .isNotEmpty()
                    ) {
                        val speakerCategory = eventsubItemNew.speakerCategory
                        if (speakerCategory != null) {
                            categoryMemberGroupList.add(MemberGroup(getString(R.string.ALL), "0"))
                            for (i in speakerCategory.indices) {
                                categoryMemberGroupList.add(
                                    MemberGroup(
                                        speakerCategory[i]?.speakerCategoryName.toString(),
                                        speakerCategory[i]?.speakerCategoryId.toString()
                                    )
                                )
                            }
                        }
                        binding?.radioGroup?.let {
                            RadioGroupHelper.populateMemberGroups(
                                it,
                                requireContext(),
                                categoryMemberGroupList
                            )
                        }

                        // Checks and styles the first button, the ALL entry, and unchecks every
                        // other button in the group.
                        val rb: RadioButton =
                            binding?.radioGroup?.getChildAt(0) as RadioButton
                        rb.isChecked = true
                        RadioGroupHelper.setCheckedStyle(rb, true)
                        binding?.radioGroup?.let {
                            RadioGroupHelper.uncheckOthers(it, rb.id)
                        }

                    } else {
                        // With no categories, or no PEOPLE subsections, the divider above the list
                        // is hidden.
                        binding?.divider?.visibility = View.GONE
                    }
                } else {
                    binding?.divider?.visibility = View.GONE
                }
            }
        }
        // The host provides two parallel lists; the position of SPEAKERS in the first selects the
        // sort label in the second. For example, if SPEAKERS is at index 1 and the second list's
        // index 1 equals the CATEGORY string, filterType becomes 3 and the divider shows.
        var list: ArrayList<String> = arrayListOf()
        var list1: ArrayList<String> = arrayListOf()
        if (requireActivity() is MainActivity) {
            list = (activity as MainActivity).sectionMetaNames
            list1 = (activity as MainActivity).sectionSortTypes
        } else if (requireActivity() is ViewAllNavigationActivity) {
            list = (activity as ViewAllNavigationActivity).peopleIds
            list1 = (activity as ViewAllNavigationActivity).sessionIds
        }
        if (list.isNotEmpty() && list.contains("SPEAKERS")) {
            val newIndex = list.indexOf("SPEAKERS")
            if (list1.size > newIndex) {
                if (list1[newIndex].equals(mContext?.getString(R.string.CATEGORY))) {
                    filterType = 3
                    binding?.divider?.visibility = View.VISIBLE
                } else if (list1[newIndex].equals(mContext?.getString(R.string.NAME_))) {
                    binding?.divider?.visibility = View.GONE
                    filterType = 1
                }
            }
            // Category ids are sent only when the host lists SPEAKERS; otherwise categoryIds stays
            // empty for the request.
            if (categoryMemberGroupList.isNotEmpty()) {
                for (i in categoryMemberGroupList.indices) {
                    categoryIds.add(categoryMemberGroupList[i].id)
                }
            }
        }
        // The first load runs here, after filterType and categoryIds are final for this view.
        loadSpeakers()
        binding?.container?.visibility = View.GONE
        binding?.swipeRefresh?.setColorSchemeColors(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.appColor))
        // Swipe refresh and radio selection are handed to listeners that receive this fragment,
        // with 1 and 2 as their respective arguments.
        binding?.swipeRefresh?.setOnRefreshListener(RefreshListener(this, 1))

        // Touches on the scroll view drive BottomBarListener, which updates the bottom bar state
        // over EventBus.
        binding?.scrollView?.let {
            ScrollTouchBinder.attachTouchListener(
                it, BottomBarListener()
            )
        }
        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            // The next page loads when the bottom is reached while scrolling down, more pages
            // exist, the network is up and no load is running.
            val last = v.getChildAt(v.childCount - 1)
            // The bottom is reached when scrollY covers the last child's height minus the
            // viewport. For a 3000 px child in a 1200 px view, loading can start at scrollY 1800
            // and above, but only while moving down.
            if (last != null && scrollY >= last.measuredHeight - v.measuredHeight && scrollY > oldScrollY &&
                !hasMorePages && NetworkUtils.isNetworkAvailable(requireContext()) && !isLoading
            ) {
                // Set before the call so further scroll events cannot start a second request until
                // the result observer clears it.
                isLoading = true
                loadSpeakers()
            }
        })
        binding?.radioGroup?.setOnCheckedChangeListener(
            RadioSelectionListener(
                2,
                this
            )
        )
    }


}
