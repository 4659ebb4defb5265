/*
 * Shows the event's lounge tables as a paged, swipe-refreshable grid and keeps each table's seat
 * list current from socket and EventBus messages. loadLounges sends a page request to
 * LoungeViewModel, and one activity-scoped observer appends the results to loungeTables. Paging
 * runs on the shared currentPage, totalPages, hasMorePages and isLoading fields, which scrolling,
 * refresh, the active-tables switch and the filter button all reset. onViewCreated loads page one
 * and joins the "loungepage" socket channel, and onStart registers for EventBus so join, leave and
 * seat-removal events can edit tables in place and may open a video call. onDestroyView removes
 * the observers and unregisters, so the next view attaches fresh ones.
 */
package ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import adapters.LoungeTableAdapter
import app.callback.BooleanValueCallback
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.lounge.ProfilePictures
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.BaseActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.databinding.SessionListBinding
import dialogs.LoungeDetailsBottomSheet
import app.models.FlagState
import app.models.TextPair
import app.models.ValueHolder
import app.util2.AppHelper
import app.util2.AppPrefs
import helpers.LoungeDialogListener
import app.util2.ScrollTouchBinder
import io.socket.client.Socket
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.CompositeDisposable
import config.EventConfig
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.SocketResponse
import renvator.RenvaTorLoader
import java.util.ArrayList
import java.util.Timer

/**
 * When cameFrom equals SessionFragmentP's simple name, the fragment runs embedded. In that mode
 * the headers are hidden, the channel stays joined on detach, and every lounge request asks for
 * active tables only.
 */
class LoungeFragment : BaseFragment(), View.OnClickListener {
    companion object {
        const val INITIAL_INDEX = 0
    }
    /**
     * Shared socket from SocketViewModel; it is fetched in onViewCreated and fetched again in
     * onResume only when still null.
     */
    private var socket: Socket? = null
    /**
     * Handler for the "loungepage" channel. onViewCreated creates and joins it, onResume rebuilds
     * it only if null and reconnects and rejoins when the socket is disconnected, and onDetach
     * leaves it unless embedded.
     */
    private var roomSocket: ChannelSocketHandler? = null
    /**
     * Created anew in each onCreateView, handed to RenvaTorLoader for the sponsored banner, and
     * cancelled in onDestroyView.
     */
    var refreshTimer: Timer? = null
    private var fragmentLayoutBinding: SessionListBinding? = null
    private var isLandscape = false
    private lateinit var layoutManager: GridLayoutManager
    var adapter: LoungeTableAdapter? = null
    /**
     * Guards loadLounges so the response and error observers are attached once per view; it is
     * reset to false in onCreateView, onViewCreated and onDestroyView.
     */
    private var isObserving = false
    var totalPages = 0
    var isLoading = false
    /**
     * True once no further page is expected: totalPages is 0 or 1, or the page just loaded equals
     * totalPages. While it is false, each response advances currentPage and the scroll listener
     * may load the next page.
     */
    @JvmField
    var hasMorePages = false
    /**
     * When true, loadLounges requests active tables only through showActiveTables. It is set when
     * the scroll passes 200 px or in embedded mode, and cleared when scrolling back to 200 px or
     * less outside embedded mode.
     */
    @JvmField
    var isHeaderHidden = false
    var isFiltering = false
    var isVideoCallStarted = false
    /**
     * Read from the "camefrom" argument and compared with SessionFragmentP's simple name to choose
     * embedded mode.
     */
    var cameFrom: String = ""

    /**
     * Picks 2 columns in landscape and 1 in portrait; the tablet check yields the same counts in
     * both pairs of branches. A new GridLayoutManager is built on each call, which happens on view
     * creation and on every handled configuration change.
     */
    private fun updateLayoutManager() {
        if (AppHelper.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        } else if (AppHelper.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 1)
        } else if (!AppHelper.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        } else if (!AppHelper.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 1)
        }
        binding.rvLounge.layoutManager = layoutManager
    }

    /**
     * Non-null view of fragmentLayoutBinding; reading it before onCreateView assigns the binding
     * throws.
     */
    val binding: SessionListBinding
        get() = fragmentLayoutBinding!!

    private val loungeViewModel by viewModels<LoungeViewModel>()
    /**
     * Accumulates every loaded page. It is cleared when a page-1 response arrives and by the
     * refresh, filter and switch resets, and the socket and EventBus handlers look tables up here
     * by id.
     */
    var loungeTables = ArrayList<LoungeTablesItem>()
    private val disposables = CompositeDisposable()
    /**
     * One-based page to request next. Example with totalPages 3: the responses for pages 1 and 2
     * each increment it, and the page-3 response sets hasMorePages to true and leaves it at 3.
     */
    var currentPage = 1
    var tags = ArrayList<Tags>()

    val userInteractionViewModel by viewModels<UserInteractionViewModel>()
    var organisations = ArrayList<OrganisationListItem>()

    var selectedFilterIds = ArrayList<String>()
    var selectedFilterNames = ArrayList<String>()

    private val socketViewModel : SocketViewModel by viewModels()
    private val stateCallViewModel : StateCallViewModel by viewModels()

    /**
     * Requests one page of up to 10 tables for currentPage, taking showActiveTables from the
     * argument; every caller passes isHeaderHidden. The fetch is sent on every call, but the
     * observers are attached only while isObserving is false, so later calls reuse them. Results
     * arrive asynchronously through loungeResponse, and callers reset currentPage to 1 to start
     * over.
     */
    fun loadLounges(isFromSwipe: Boolean) {

        var loungeRequest = LoungeRequest()
        loungeRequest.input = ""
        loungeRequest.feature = listOf("")
        loungeRequest.showActiveTables = isFromSwipe
        loungeRequest.limit = 10
        loungeRequest.currentPage = currentPage
        // Blocks the scroll listener from requesting another page until the response or error
        // observer clears the flag.
        isLoading = true

        val payload = Payload(loungeRequest)
        val request = Request(payload)
        loungeViewModel.fetchLounge(request, NetworkUtils.isNetworkAvailable(requireActivity()))
        if (!isObserving) {
            isObserving = true
            // Observes with the activity as owner, so the observer outlives the view. The isAdded
            // check guards access to the binding, and onDestroyView removes the observer.
            loungeViewModel.loungeResponse.observe(requireActivity()) {
                val response = it as CommonResponse<*>
                if (isAdded) {
                    binding.progressBar.visibility = View.GONE
                    binding.shimmerList.hideShimmerAdapter()

                    //for first attempt
                    if (currentPage == 1) {
                        // A page-1 response replaces the whole list. This is how header changes
                        // discard old tables even though they only reset currentPage.
                        println("Should clear lounge list")
                        loungeTables.clear()
                        binding.nestedScrollView.visibility = View.VISIBLE
                    }
                    // Only a response with no error and a non-null success payload counts as data.
                    // Otherwise the error message is shown and currentPage and totalPages stay
                    // unchanged.
                    if (response.error == null && response.success != null && response.success?.data != null) {
                        val mOrgResponse = response.success?.data as LoungeResponse?
                        if (mOrgResponse?.loungeTables != null && !mOrgResponse.loungeTables!!.isEmpty()) {
                            // Null entries in the returned page are dropped before appending.
                            loungeTables.addAll(mOrgResponse.loungeTables!!.filterNotNull())

                            // Page 1 builds a new adapter over loungeTables and attaches it; later
                            // pages only notify the adapter created for page 1.
                            if (currentPage == 1) {
                                adapter = LoungeTableAdapter(
                                    requireActivity(),
                                    requireContext(),
                                    cameFrom,
                                    loungeTables
                                )
                                binding.rvLounge.adapter = adapter
                            } else {
                                adapter!!.notifyDataSetChanged()
                            }
                        }

                        // totalPages is read only from the page-1 response and kept for later
                        // pages; a missing value leaves it at 0.
                        if (currentPage == 1) {
                            totalPages = 0
                            try {
                                if (mOrgResponse?.totalPages != null) totalPages =
                                    mOrgResponse.totalPages!!
                            } catch (_: Exception) {
                            }
                        }

                        // Example: totalPages 0 or 1 sets the flag at once, so no further page is
                        // requested. With totalPages 4 and currentPage 2 the flag is false, and
                        // currentPage becomes 3.
                        hasMorePages =
                            totalPages == 0 || totalPages == 1 || totalPages == currentPage
                        if (!hasMorePages) {
                            currentPage++
                        }
                        (requireActivity() as MainActivity).onContentLoaded()
                    } else {
                        //display pop up of error
                        println("Error room1")
                        isLoading = false;
                        AppHelper.instance.showErrorMessage(
                            requireActivity(),
                            null,
                            response.error?.message ?: "",
                            true
                        )
                    }
                    // Cleared after both branches so a later scroll can trigger the next page.
                    isLoading = false

                    // The empty-state image and texts are set on every response so they are ready
                    // if the list turns out empty.
                    binding.emptyStateInclude.imgEmpty.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_empty_lounge
                        )
                    )
                    if (requireActivity() is BaseActivity<*>) {
                        // The title uses the activity's tab name, falling back to "LOUNGE", and is
                        // set only when the host is a BaseActivity.
                        binding.emptyStateInclude.tvEmptyTitle.text = resources.getString(
                            R.string.NO_LOUNGE_AVAILABLE,
                            (requireActivity() as BaseActivity<*>).getTabNameOrDefault("LOUNGE")
                        )
                    }
                    binding.emptyStateInclude.tvEmptyMessage.text = ""

                    // The empty state is shown when the RecyclerView has no adapter yet or its
                    // adapter reports zero items; otherwise the list is shown.
                    if (binding.rvLounge.adapter != null) {
                        if (binding.rvLounge.adapter!!.itemCount > 0) {
                            binding.layoutEmptyState.visibility = View.GONE
                            binding.layoutLoungeList.visibility = View.VISIBLE
                        } else {
                            binding.layoutLoungeList.visibility = View.GONE
                            binding.layoutEmptyState.visibility = View.VISIBLE
                        }
                    } else {
                        binding.layoutLoungeList.visibility = View.GONE
                        binding.layoutEmptyState.visibility = View.VISIBLE
                    }

                }
            }

            // The activity-owned error observer is attached once per view, together with the
            // response observer, and is removed in onDestroyView.
            loungeViewModel.loungeError.observe(requireActivity()) {
                // Error path: it clears isLoading and hides the progress bar even when the error
                // is null, and shows the error only when one is present.
                val error = it
                if (isAdded) {
                    isLoading = false
                    binding.progressBar.visibility = View.GONE
                    if (error != null) {
                        AppHelper.instance.showErrorMessage(requireActivity(), error, "", false)
                    }
                }
            }
        } else {
            // The observers are already attached here; the fetch above was still sent, and its
            // result reaches them.
            println("Error room2")
        }
    }

    /**
     * Handles the search and filter icons registered in onViewCreated; any other view id is
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imgSearch) {

            val searchIntent = Intent(componentContext, SearchActivity::class.java)
            // Tells SearchActivity which screen opened it through the "camefrom" extra.
            searchIntent.putExtra("camefrom", LoungeFragment::class.java.simpleName)
            startActivity(searchIntent)

        } else if (v.id == R.id.imgFilter) {

            // The filter icon is disabled while the request is sent and re-enabled 200 ms later,
            // which limits repeated taps.
            binding.imgFilter.isEnabled = false
            binding.imgFilter.isClickable = false

            // Resets paging and clears the shown tables so the next load starts from page 1 with
            // an empty list.
            isFiltering = false
            if (loungeTables.isNotEmpty()) {
                loungeTables.clear()
                adapter?.notifyDataSetChanged()
            }
            currentPage = 1
            totalPages = 0
            isLoading = false
            hasMorePages = false
            tags = ArrayList()

            val req = UserInteractionRequest()
            req.input = ""
            val payload = Payload(req)
            val request = Request(payload)

            // Asks for the "ROOM_ORGANISATION" interaction list and passes whether the network is
            // available.
            userInteractionViewModel.fetchUserInteraction(
                request,
                "ROOM_ORGANISATION",
                NetworkUtils.isNetworkAvailable(requireContext())
            )

            // Earlier observers are removed first, so repeated taps keep exactly one observer per
            // LiveData, tied to the view lifecycle.
            userInteractionViewModel.interactionResult.removeObservers(this.viewLifecycleOwner)
            userInteractionViewModel.interactionRequestResult.removeObservers(this.viewLifecycleOwner)
            userInteractionViewModel.interactionResult.observe(this.viewLifecycleOwner) {
                // The organisation result is passed to an OrganisationListHandler built with this
                // fragment.
                OrganisationListHandler(this)(it)
            }

            userInteractionViewModel.interactionRequestResult.observe(this.viewLifecycleOwner) {
                // Only the error part of the request result is passed on.
                ErrorResponseHandler(this)(it.error)
            }

            // the filter button is enabled again shortly after the request is sent
            Handler(Looper.getMainLooper()).postDelayed({
                binding.imgFilter.isEnabled = true
                binding.imgFilter.isClickable = true
            }, 200)

        }

    }

    /**
     * Keeps the column count in step with rotation when the activity handles the change itself
     * instead of recreating the fragment.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot set to false; the container argument is not
        // used.
        fragmentLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(componentContext), R.layout.lounge_frag_layout, null, false)

        if (arguments != null) {
            cameFrom = requireArguments().getString("camefrom", "")
        }

        // Each new view starts with no observers attached and a fresh timer, since onDestroyView
        // removed the observers and cancelled the old timer.
        isObserving = false
        refreshTimer = Timer()

        // Filter and tag state is reset for every new view.
        tags = ArrayList()
        selectedFilterIds = ArrayList()
        selectedFilterNames = ArrayList()
        organisations = ArrayList()
        isFiltering = false

        isVideoCallStarted = false

        // This assignment overrides the one above and sets cameFrom to the "camefrom" argument, or
        // to an empty string when there are no arguments or no such key.
        cameFrom = arguments?.getString("camefrom") ?: ""

        return binding.root
    }

    /**
     * Removes the activity-owned observers. Without this they would outlive the view, and a new
     * view's loadLounges would attach a second pair once isObserving is reset. It also cancels the
     * timer and unregisters from EventBus.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isObserving = false
        refreshTimer?.cancel()

        loungeViewModel.loungeResponse.removeObservers(requireActivity())
        loungeViewModel.loungeError.removeObservers(requireActivity())
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        disposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        // When embedded in SessionFragmentP the channel is left joined on detach; otherwise the
        // "loungepage" channel is left.
        if (cameFrom != SessionFragmentP::class.java.simpleName) {
            roomSocket?.leaveChannel()
        }
    }

    /**
     * Redraws all rows when the hour format or timezone format setting changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ValueHolder?) {
        if (event?.value == "CHANGE_IN_HR_FORMAT" || event?.value == "CHANGE_IN_TIMEZONE_FORMAT") {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * On each resume it reconnects a disconnected socket and rejoins the channel. Clearing
     * isVideoCallStarted allows a new video call to launch after returning from one.
     */
    override fun onResume() {
        super.onResume()
        if (socket == null) {
            socket = socketViewModel.getSocket()
        }
        if (roomSocket == null) {
            roomSocket = ChannelSocketHandler(socket!!, "loungepage", "")
        }
        if (roomSocket?.socket != null) {
            // reconnect and join the channel again when the socket is not connected
            if (!roomSocket?.socket!!.connected()) {
                roomSocket?.socket?.connect()
                roomSocket?.joinChannel()
            }
        }
        isVideoCallStarted = false
    }

    /**
     * Sets up the screen in this order: header visibility by mode, paging reset, layout manager,
     * sponsored banner, first page load, listeners, shimmer placeholder, socket channel join, and
     * then an optional lounge details sheet from the arguments.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (cameFrom == SessionFragmentP::class.java.simpleName) {
            binding.topActionsLayout.visibility = View.GONE
            binding.searchFilterLayout.visibility = View.GONE
            binding.activeTablesLayout.visibility = View.GONE
        } else {
            binding.topActionsLayout.visibility = View.VISIBLE
            binding.searchFilterLayout.visibility = View.VISIBLE
            binding.activeTablesLayout.visibility = View.VISIBLE
        }

        // Paging state is reset before the first load so a recreated view starts at page 1 with an
        // empty list.
        currentPage = 1
        totalPages = 0
        loungeTables.clear()
        isHeaderHidden = false
        isLoading = false
        hasMorePages = false
        isObserving = false

        // isLandscape is only set to true here; a portrait view leaves it at its current value.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        updateLayoutManager()
        // Embedded mode sets isHeaderHidden so all of its loads ask for active tables.
        if (cameFrom == SessionFragmentP::class.java.simpleName) {
            isHeaderHidden = true
        }
        // Loads the sponsored banner for the "LOUNGE" section using the view lifecycle and the
        // timer created in onCreateView.
        RenvaTorLoader()
            .loadRenvaTor(this.viewLifecycleOwner,stateCallViewModel,requireActivity(),requireContext(),"LOUNGE",binding.sponsoredBannerInclude.viewpagersponsoredBanner,refreshTimer!! )

        if (cameFrom == SessionFragmentP::class.java.simpleName) {
            binding.screenTitleInclude.screenTitleLayout.visibility = View.GONE
        }
        if (requireActivity() is BaseActivity<*> &&
            cameFrom != SessionFragmentP::class.java.simpleName) {
            binding.screenTitleInclude.tvScreenTitle.text =
                (requireActivity() as BaseActivity<*>).getTabNameOrDefault("LOUNGE")
        }

        loadLounges(isHeaderHidden)

        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().resources.getColor(R.color.appColor))
        // Refresh restarts from page 1. Outside embedded mode it also clears isHeaderHidden so the
        // full list is requested.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (cameFrom != SessionFragmentP::class.java.simpleName) {
                isHeaderHidden = false
            }
            currentPage = 1
            totalPages = 0
            isLoading = false
            hasMorePages = false

            if (loungeTables.isNotEmpty()) {
                loungeTables.clear()
            }
            loadLounges(isHeaderHidden)
        }

        // While the touch binder reports true, a FlagState with enabled set to false is posted on
        // EventBus; otherwise one with enabled set to true is posted, for other subscribers to
        // react to scrolling.
        ScrollTouchBinder.attachTouchListener(binding.nestedScrollView, object : BooleanValueCallback {
            override fun onFlagChanged(value: Boolean) {
                if (value) {
                    EventBus.getDefault().post(FlagState().apply {
                        enabled = false
                    })

                } else {
                    EventBus.getDefault().post(FlagState().apply {
                        enabled = true
                    })
                }
            }
        })
        // Scrolling past 200 px sets isHeaderHidden and reloads page 1 with active tables only;
        // returning to 200 px or less clears it and reloads the full list. Because each branch
        // checks the current flag first, every crossing reloads only once, and embedded mode skips
        // this part.
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scroller, x, y, ox, oy ->
            if (cameFrom != SessionFragmentP::class.java.simpleName) {
                if (y > 200) {
                    if (!isHeaderHidden) {
                        isHeaderHidden = true
                        currentPage = 1
                        loadLounges(isHeaderHidden)
                    }
                } else {
                    if (isHeaderHidden) {
                        isHeaderHidden = false
                        currentPage = 1
                        loadLounges(isHeaderHidden)
                    }
                }
            }

            // The next page loads only while scrolling down with hasMorePages false, no request
            // pending, totalPages known, currentPage within it and some tables shown. Example:
            // with totalPages 3 and currentPage 2 after page 1, scrolling down requests page 2.
            if (y > oy) {
                if (!hasMorePages) {
                    if (!isLoading) {
                        if (totalPages != 0 && currentPage <= totalPages) {
                            if (loungeTables.size > 0) {
                                loadLounges(isHeaderHidden)
                            }
                        }
                    }
                }
            }

        })

        // Rounded backgrounds in the app color for the empty and error images.
        binding.imgEmpty.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(requireContext(), R.color.appColor),
            1
        )
        binding.imgError.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(requireContext(), R.color.appColor),
            resources.getDimension(R.dimen._500sdp),
            1,
            ContextCompat.getColor(requireContext(), R.color.appColor),
            1
        )

        binding.imgSearch.setOnClickListener(this)
        binding.imgFilter.setOnClickListener(this)
        binding.layoutSpeakers.background = HelperFunctionality.getCornerDrawable(
            HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            ),
            resources.getDimension(R.dimen._500sdp),
            0,
            ContextCompat.getColor(requireContext(), R.color.white),
            1
        )

        // Either switch position resets paging, clears the list and reloads page 1. isChecked is
        // not sent in the request; the active-tables flag still comes from isHeaderHidden, which
        // the checked branch clears outside embedded mode.
        binding.activeTablesSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {

                isFiltering = true

                if (loungeTables.isNotEmpty()) {
                    loungeTables.clear()
                    adapter?.notifyDataSetChanged()
                }

                currentPage = 1
                totalPages = 0
                isLoading = false
                hasMorePages = false

                if (cameFrom != SessionFragmentP::class.java.simpleName) {
                    isHeaderHidden = false
                }
                loadLounges(isHeaderHidden)

            } else {

                isFiltering = false

                if (loungeTables.isNotEmpty()) {
                    loungeTables.clear()
                    adapter?.notifyDataSetChanged()
                }

                currentPage = 1
                totalPages = 0
                isLoading = false
                hasMorePages = false
                loadLounges(isHeaderHidden)
            }
        }

        // The shimmer placeholder uses the booth item layout and stays visible until the first
        // response hides it.
        binding.rvLounge.setDemoLayoutReference(R.layout.virtual_booth_list_item_shimmer_placeholder)
        binding.shimmerList.showShimmerAdapter()

        // Joins the "loungepage" channel for this view; onResume reconnects and rejoins later if
        // the socket is disconnected.
        socket = socketViewModel.getSocket()
        roomSocket = ChannelSocketHandler(socket!!,"loungepage","")
        roomSocket!!.joinChannel()

        // An EntityHoverLoungeResponse passed in the arguments opens the details sheet for that
        // table, but only when its id is present.
        val onPause = arguments?.getParcelable<Parcelable>("TAG_ENTITY_RESPONSE_DATA")
        val source = arguments?.getString("TAG_ENTITY_SOURCE")
        onPause?.let {
            if (it is EntityHoverLoungeResponse){

                if (it.id != null){

                    // Builds a table item from the hover data. Fields the hover response lacks are
                    // set to 0, empty strings or null, and the active state and capacity are
                    // converted to strings.
                    val loungeTablesItem = LoungeTablesItem(
                        0,
                        it.isAudioAllowed,
                        it.meetingLimit,
                        "",
                        it.isActive.toString(),
                        it.tableName,
                        it.capacity.toString(),
                        it.loungeImage,
                        it.tableType ?: "",
                        null,
                        it.isScreenAllowed,
                        it.channelExipryMilli,
                        it.channelUsers,
                        null,
                        null,
                        it.channelStartMilli,
                        it.loungeChannelId,
                        null,
                        it.isVideoAllowed,
                        it.usersCount,
                        it.topic,
                        it.id,
                        null,
                        it.status
                    )
                    val loungeDialog = LoungeDetailsBottomSheet.newInstance(loungeTablesItem, source ?: "", "")
                    loungeDialog.listener = LoungeDialogListener()
                    loungeDialog.show(requireActivity().supportFragmentManager, LoungeDetailsBottomSheet.TAG)

                    // Removing the argument keeps the sheet from opening again when the view is
                    // recreated.
                    arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
                }
            }
        }

    }

    /**
     * Handles channel broadcasts on the main thread. The event data is turned into text and parsed
     * with Gson as a SocketResponse. Only messages addressed to "loungepage_" plus the current
     * event id are used, and the section prefix, ignoring case, selects join or leave handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(o: BroadcastEvent?) {
        println("Socket " + LoungeFragment::class.java.simpleName + " -> " + o?.data)
        val gson = Gson()
        val jsonObject = o?.data
        val socketResponse = gson.fromJson(jsonObject.toString(), SocketResponse::class.java)
        if (socketResponse != null) {
            val lObjectId = "loungepage_${EventConfig.eventId}"
            if (socketResponse.to != null && socketResponse.to == lObjectId){
                if (socketResponse.data != null){
                    val socketMessage = socketResponse.data!!.section.orEmpty()
                    if (socketMessage.startsWith("join", true)){

                        if (socketResponse.data!!.payload?.data != null){
                            val parentId = socketResponse.data!!.payload!!.data!!.loungeTableId
                            val userMongoId = socketResponse.data!!.payload!!.data!!.userId?.toString()

                            // singleOrNull yields null when no table or more than one table has
                            // this id, and the event is then ignored.
                            val lounge = if (loungeTables.isNotEmpty()) {
                                try {
                                    loungeTables.singleOrNull {
                                        it.id != null && it.id == parentId
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }

                            if (lounge != null) {
                                // A user already seated at the table is not added twice.
                                var shouldAdd = true
                                for (i in 0..<(lounge.channelUsers?.size ?: 0)) {
                                    if (lounge.channelUsers?.get(i)!!.userId == userMongoId) {
                                        shouldAdd = false
                                        break
                                    }
                                }

                                if (shouldAdd) {

                                    val seat = socketResponse.data!!.payload!!.data!!
                                    val channelUserProfilePics = ProfilePictures(
                                        seat.profilePictures?.thumb,
                                        seat.profilePictures?.orignal
                                    )

                                    val mPrefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
                                    // A PartnerId of 0 means none is stored, and the source-id
                                    // check below is then skipped.
                                    var partnerId = mPrefs?.getInt(0, "PartnerId") ?: 0
                                    var userId = ""

                                    // userId gets the table's sourceId only when the stored
                                    // partner id equals that sourceId and the joining user is the
                                    // logged-in user; otherwise it stays empty. Example: PartnerId
                                    // 12, sourceId 12, and the logged-in user joins, so userId is
                                    // "12".
                                    if (partnerId != 0 && lounge.sourceId != 0 && lounge.sourceId == partnerId){
                                        userId = if (userMongoId == (if (mPrefs != null) mPrefs.getString("LoggedInUSerMongoId","") else "")){
                                            "${lounge.sourceId}"
                                        }else{
                                            ""
                                        }
                                    }

                                    val channelUser = ChannelUsersItem(
                                        seat.lastName,
                                        seat.channelStartMilli,
                                        seat.loungeTableId,
                                        seat.loungeChannelId,
                                        channelUserProfilePics,
                                        seat.agoraJoinId,
                                        userMongoId,
                                        seat.seatNumber,
                                        seat.firstName,
                                        seat.organisationName,
                                        seat.channelUserToken,
                                        seat.channelExipryMilli,
                                        seat.loungeChannelUserId,
                                        seat.channelUserTokenExpiryMilli,
                                        seat.designation,
                                        seat.isScreenShare,
                                        userId
                                    )
                                    // New seats go to the front of the table's user list, and then
                                    // only that row is redrawn.
                                    lounge.channelUsers?.add(0,channelUser)


                                    val pos = loungeTables.indexOf(lounge)
                                    adapter?.notifyItemChanged(pos)

                                    var isVideoCallNeeded = false

                                    // True only when exactly one seat's userId starts with the
                                    // logged-in user's id. No match or several matches make the !!
                                    // throw, which is caught and gives false.
                                    isVideoCallNeeded = try {
                                        lounge.channelUsers!!.singleOrNull {
                                            it.userId != null && it.userId!!.startsWith(
                                                AppPrefs.AppPrefsProvider.getInstance(requireContext())!!
                                                    .getString("LoggedInUSerMongoId","").orEmpty()
                                            )
                                        }!!
                                        true
                                    }catch (e : Exception){
                                        Log.e(LoungeFragment::class.java.simpleName,"${e.message}")
                                        false

                                    }

                                    // The call opens when the logged-in user is seated with at
                                    // least one other user and no call has been started from this
                                    // view yet. Example: the user sits alone, a second user joins,
                                    // the list reaches size 2, and VideoCallActivity starts once.
                                    if (isVideoCallNeeded && lounge.channelUsers != null && lounge.channelUsers!!.size > 1) {

                                        if (!isVideoCallStarted) {
                                            isVideoCallStarted = true
                                            val intent = Intent(requireContext(), VideoCallActivity::class.java)
                                            // Started as a new task and given the source, the
                                            // table id and the table data.
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            intent.putExtra("camefrom", "LOUNGE")
                                            intent.putExtra("LOUNGE_ID", parentId)
                                            intent.putExtra("LOUNGE_DATA",lounge)
                                            startActivity(intent)
                                        }
                                    }

                                }
                            }
                        }
                    }else if (socketMessage.startsWith("leave", true)){

                        if (socketResponse.data!!.payload?.data != null) {
                            val parentId = socketResponse.data!!.payload!!.data!!.loungeTableId
                            val userMongoId = socketResponse.data!!.payload!!.data!!.userId?.toString()

                            val lounge = if (loungeTables.isNotEmpty()) {
                                try {
                                    loungeTables.singleOrNull {
                                        it.id != null && it.id == parentId
                                    }
                                } catch (e: Exception) {
                                    null
                                }
                            } else {
                                null
                            }

                            // pos is -1 when no table matched; it is used only inside the non-null
                            // check below.
                            val pos = if (lounge != null) loungeTables.indexOf(lounge) else -1
                            val mPrefs = AppPrefs.AppPrefsProvider.getInstance(requireContext())
                            // When the logged-in user leaves, a later join event may open a video
                            // call again.
                            if (userMongoId == mPrefs?.getString("LoggedInUSerMongoId","")){
                                isVideoCallStarted = false
                            }

                            if (lounge != null) {
                                if (lounge.channelUsers != null && lounge.channelUsers!!.size > 0){

                                    val channelUser = lounge.channelUsers?.singleOrNull{
                                        it.userId == userMongoId
                                    }


                                    if (channelUser != null){

                                        // Counts the seats with a non-empty
                                        // channelUserExhibitorId. If exactly one such seat exists
                                        // and the leaving user holds it, all seats are cleared;
                                        // otherwise only the leaving user's seat is removed.
                                        // Example: an exhibitor and two visitors are seated; if
                                        // the exhibitor leaves the list is emptied, and if a
                                        // visitor leaves only that visitor is removed.
                                        val hiddenExhibitorChannelUsers = lounge.channelUsers?.filter { !it.channelUserExhibitorId.isNullOrEmpty() }
                                        val isExhibitorTable = !channelUser.channelUserExhibitorId.isNullOrEmpty()

                                        if (hiddenExhibitorChannelUsers?.isNotEmpty() == true){
                                            if (hiddenExhibitorChannelUsers.size == 1 && isExhibitorTable){
                                                lounge.channelUsers?.clear()
                                            }else{
                                                lounge.channelUsers?.remove(channelUser)
                                            }
                                        }else{
                                            lounge.channelUsers?.remove(channelUser)
                                        }
                                    }
                                }
                                // The same table object is put back at its own index before the
                                // row is redrawn.
                                loungeTables.removeAt(pos)
                                loungeTables.add(pos,lounge)

                                adapter?.notifyItemChanged(pos)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The isRegistered check prevents double registration when the fragment starts again;
     * onDestroyView releases the registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * TextPair carries a table id first and a user id second. When both are non-empty, the
     * matching seat is removed from that table and its row is redrawn. If no table or more than
     * one table matches, lounge is null and indexOf returns -1, so nothing changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TextPair?) {
        if (!event?.first.isNullOrEmpty() && !event?.second.isNullOrEmpty()) {
            var lounge: LoungeTablesItem? = null
            val pos = try {
                lounge = loungeTables.singleOrNull {
                    it.id != null && it.id == event?.first ?: ""
                }
                loungeTables.indexOf(lounge)
            } catch (e: Exception) {
                -1
            }
            if (pos != -1 && lounge != null && lounge.channelUsers != null) {
                if (lounge.channelUsers!!.size > 0) {

                    val channelUser = lounge.channelUsers?.singleOrNull {
                        it.userId == event?.second
                    }
                    if (channelUser != null) {
                        lounge.channelUsers?.remove(channelUser)
                        loungeTables.removeAt(pos)
                        loungeTables.add(pos, lounge)
                        adapter?.notifyItemChanged(pos)
                    }
                }
            }
        }
    }
}
