/*
 * Shows a fragment of rooms: a horizontal carousel of live rooms that advances itself on a timer,
 * and a grid of rooms loaded page by page as the nested scroll view reaches its bottom. Each fetch
 * method builds a RoomRequest from the shared filter state (organisation ids, date range, sort
 * order) and sends it through RoomViewModel. It attaches its LiveData observers once per view,
 * guarded by flags that onViewCreated and onDestroyView reset. The paging fields are shared by the
 * scroll listener, the sort sheet, pull-to-refresh and the result observers, and updateEmptyState
 * picks content or empty layout after each result.
 */
package ui

import adapters.RoomsAdapter2
import adapters.RoomsAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import renvator.RenvaTorLoader
import com.torritra.ui.activity.BaseActivity
import app.callback.IndexCallback
import bottomsheets.RoomDetailBottomSheet
import app.ui.SortBottomSheetFragment
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import databinding.LayoutRoomsMainBinding
import app.callback.BooleanValueCallback
import app.models.FlagState
import app.models.ValueHolder
import app.socket.BroadcastEvent
import app.socket.ChannelSocketHandler
import app.socket.SocketResponse
import utils.AppUtils
import utils.showError
import ui.rooms.searchView
import app.util2.ScrollTouchBinder
import com.torritra.ui.activity.videocall.ObserverFunctionWrapper
import config.EventConfig
import network.NetworkUtils
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Room list screen with a live-rooms carousel above a paged grid of rooms. Live data observers are
 * attached to the view lifecycle, and the is*Observing flags are what stop a
 * second observer from being added each time a fetch runs.
 */
class RoomsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Data-binding object inflated in onCreateView; binding below is only a shorter name for it,
     * so neither may be read before onCreateView runs.
     */
    lateinit var layoutReceptionMainBinding: LayoutRoomsMainBinding
    val roomViewModel: RoomViewModel by viewModels()
    /**
     * Created only when page 1 of the fetchRooms result holds rooms; later pages reuse it through
     * notifyDataSetChanged, and onMessageEvent refreshes it.
     */
    var roomsAdapter: RoomsAdapter? = null
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    /**
     * Set from requireActivity() in onCreateView and used for the MainActivity or
     * ViewAllNavigationActivity loader checks and, through the companion, to show the detail
     * sheet.
     */
    private var activity: Activity? = null
    /**
     * True while a page request is outstanding; the scroll listener starts no further
     * fetchPagedRooms until it is cleared.
     */
    var isLoading = false
    /**
     * Read from the "camefrom" argument; decides which fetches onViewCreated runs and whether
     * updateEmptyState opens a room sheet.
     */
    var cameFrom: String = ""
    var roomId: String = ""
    var tags = ArrayList<Tags>()
    /**
     * Set once the page just loaded is the last one the server reports; it stops the scroll
     * listener from loading more.
     */
    var isLastPage = false
    /**
     * Ids chosen in the filter; each fetch maps them to the matching entries in organisations
     * before sending.
     */
    var selectedOrganisationIds = ArrayList<String>()
    /**
     * When not empty, it must hold at least two numeric strings, start and end in epoch
     * milliseconds, in that order.
     */
    var selectedDateRange = ArrayList<String>()
    var organisations = ArrayList<OrganisationListItem>()
    var selectedOrganisations = ArrayList<OrganisationListItem>()
    var isFilterApplied = false
    /**
     * These four flags record that an observer is already attached for the current view, so
     * repeated fetches do not stack observers; fetchRooms and fetchLiveRooms share
     * isRoomsObserving and isLiveRoomsObserving, so whichever of them runs first in a view's
     * lifetime installs the roomResult and roomError observers.
     */
    var isRoomsObserving = false
    var isLiveRoomsObserving = false
    var isPagedRoomsObserving = false
    var isStateObserving = false
    val socketViewModel: SocketViewModel by viewModels()
    var socketSubscription: ChannelSocketHandler? = null
    /**
     * Backing list handed to RoomsAdapter; it is cleared and refilled, never replaced, so the
     * adapter keeps seeing the same list object.
     */
    var rooms = arrayListOf<RoomsItem>()
    /**
     * Handed to RenvaTorLoader for the sponsored banner, while pagerTimer drives the live
     * carousel.
     */
    var timer: Timer? = null
    var pagerTimer: Timer? = null
    var pagerTask: RoomsAutoScrollTask? = null
    /**
     * With 5 the carousel advances every 5 * 1000 = 5000 ms.
     */
    val pageIntervalSeconds = 5
    /**
     * Page count read from the page 1 response; DEFAULT_VALUE (0) means unknown or unparsable and
     * is treated as a single page.
     */
    var totalPages = 0
    /**
     * 1-based number of the next page to request.
     */
    var currentPage = 1
    /**
     * Index picked in the sort sheet; -1 leaves the request's own sort value in place.
     */
    var sortOrder = 1
    /**
     * Lets updateEmptyState open the room detail sheet on the first result only.
     */
    var isFirstLoad = true

    var isLandscape = false
    /**
     * Replaced in onConfigurationChanged with a span count matching the device type and
     * orientation.
     */
    lateinit var layoutManager: GridLayoutManager
    val stateCallViewModel: StateCallViewModel by viewModels()


    val binding get() = layoutReceptionMainBinding
    private val viewModel get() = roomViewModel

    /**
     * The notification socket listener is also stopped in onDestroyView and onDetach; stopping it
     * here covers the fragment's own destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        socketSubscription?.stopListening()
    }

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * Decides from adapter item counts, not from the response, whether room content or the
         * empty layout is shown: if either the grid or the live carousel holds at least one item
         * the content is shown, and in both cases the shimmer placeholder is hidden.
         */
        fun updateEmptyState(fragment: RoomsFragment) {
            fragment.binding.layoutEmptyState.imgEmpty.setImageDrawable(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_empty_room
                )
            )
            fragment.binding.layoutEmptyState.tvEmptyTitle.setText(fragment.resources.getString(R.string.NO_ROOMS_ARE_AVAILABLE))
            fragment.binding.layoutEmptyState.tvEmptyMessage.setText(fragment.resources.getString(R.string.KINDLY_CHECK_BACK_LATER))

            // ✅ Check if any content is available
            val hasFeeds = (fragment.binding.rvRooms.adapter?.itemCount ?: 0) > 0
            val hasLive = (fragment.binding.viewPagerRooms.adapter?.itemCount ?: 0) > 0

            if (hasFeeds || hasLive) {
                // ✅ Show content, hide empty state
                fragment.binding.layoutEmptyContainer.visibility = View.GONE
                // hideShimmerAdapter is called only while the shimmer is visible, so later calls
                // after it is gone skip it.
                if (fragment.binding.shimmerRecyclerView.isVisible) {
                    fragment.binding.shimmerRecyclerView.hideShimmerAdapter()
                }
                fragment.binding.shimmerRecyclerView.visibility = View.GONE
                fragment.binding.layoutRoomsContent.visibility = View.VISIBLE
            } else {
                // ✅ Show empty state, hide content
                fragment.binding.layoutRoomsContent.visibility = View.GONE
                if (fragment.binding.shimmerRecyclerView.isVisible) {
                    fragment.binding.shimmerRecyclerView.hideShimmerAdapter()
                }
                fragment.binding.shimmerRecyclerView.visibility = View.GONE
                fragment.binding.layoutEmptyContainer.visibility = View.VISIBLE
            }

            // Opens the detail sheet for ROOM_ID at most once per fragment instance, and only when
            // the screen came from ViewAllNavigationActivity; isFirstLoad is cleared first so
            // later results do not reopen it.
            if (fragment.roomId.isNotEmpty() && fragment.cameFrom == "ViewAllNavigationActivity" && fragment.isFirstLoad) {
                fragment.isFirstLoad = false
                val bottomSheet = RoomDetailBottomSheet.newInstance(null, fragment.roomId)
                bottomSheet.show(
                    (fragment.activity as FragmentActivity).supportFragmentManager,
                    RoomDetailBottomSheet.TAG
                )
            }
        }
    }


    /**
     * Always asks for page 1 with showLive "YES" and limit 10, plus the current filters, and on
     * its first call in a view's lifetime attaches the observers that fill the grid and advance
     * the paging state.
     */
    fun fetchRooms() {

        val request = RoomRequest().apply {
            showLive = "YES"
            page = 1
            limit = 10
            sort = 1
        }

        // Rebuilds selectedOrganisations in the order of the ids: ids [c, a] against organisations
        // [a, b, c] give [c, a], and an id with no exact, case-sensitive match is skipped.
        if (selectedOrganisationIds.isNotEmpty()) {
            selectedOrganisations.clear()
            for (i in selectedOrganisationIds.indices) {
                for (j in organisations.indices) {
                    if (organisations[j].id.equals(selectedOrganisationIds[i], ignoreCase = false)) {
                        selectedOrganisations.add(organisations[j])
                        break
                    }
                }
            }
            request.organisationName = selectedOrganisations
        }

        // A single-entry list would throw IndexOutOfBoundsException here and a non-numeric entry
        // NumberFormatException.
        if (selectedDateRange.isNotEmpty()) {
            request.roomStartMilli = selectedDateRange[0].toLong()
            request.roomEndMilli = selectedDateRange[1].toLong()
        }

        // The request starts with sort 1, which is kept only while sortOrder is -1.
        if (sortOrder != -1) {
            request.sort = sortOrder
        }

        val payload = Payload(request)
        val commonRequest = Request(payload)

        // The second argument reports whether a network is available; results arrive through
        // roomResult and roomError, observed below.
        viewModel.loadRoom(commonRequest, NetworkUtils.isNetworkAvailable(requireContext()))

        if (!isRoomsObserving) {
            isRoomsObserving = true
            // Bound to viewLifecycleOwner, so the observer is removed with the view, which is why
            // the flag is reset whenever a view is created or destroyed.
            viewModel.roomResult.observe(viewLifecycleOwner) {

                // Hides whichever host loader onViewCreated or the refresh listener showed.
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.hideLoader()
                } else if (activity is ViewAllNavigationActivity) {
                    val mainActivity = activity as ViewAllNavigationActivity
                    mainActivity.hideLoader()

                }

                if (it.error == null) {
                    // An error-free result must carry a RoomResponse; a null or differently typed
                    // payload makes the cast or !! throw.
                    val roomResponse: RoomResponse = (it.success?.data as RoomResponse?)!!
                    // Page 1 replaces the list; later pages append to it.
                    if (currentPage == 1) {
                        rooms.clear()
                    }
                    roomResponse.rooms?.let { rooms ->
                        if (rooms.isNotEmpty()) {
                            if (currentPage == 1) {
                                binding.tvRoomsTitle.visibility = View.VISIBLE
                            }
                            this.rooms.addAll(rooms)
                            // On page 1 a new adapter is bound over this.rooms; later pages only
                            // notify, since the existing adapter already wraps the list that
                            // addAll just extended.
                            if (currentPage == 1) {
                                roomsAdapter = RoomsAdapter(
                                    this.rooms,
                                    requireActivity(),
                                    requireContext(),
                                    RoomsFragment::class.java.simpleName
                                )
                                binding.rvRooms.adapter = roomsAdapter
                            } else {
                                roomsAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }

                    // Total pages are read once per listing, on page 1: "4" gives 4, while null
                    // leaves DEFAULT_VALUE and "abc" does too because the parse exception is
                    // caught and ignored.
                    if (currentPage == 1) {
                        totalPages = DEFAULT_VALUE
                        try {
                            totalPages = roomResponse.totalPages?.let { tp ->
                                Integer.parseInt(tp)
                            } ?: DEFAULT_VALUE
                        } catch (e: Exception) {
                        }
                    }

                    // With totalPages 3: after page 1 currentPage becomes 2, after page 2 it
                    // becomes 3, and after page 3 isLastPage is true and currentPage stays 3.
                    isLastPage =
                        totalPages == DEFAULT_VALUE || totalPages == 1 || totalPages == currentPage
                    if (!isLastPage) {
                        currentPage++
                    }
                } else {
                    AppUtils.showError(requireActivity(), null, it.error?.message.toString(), true)
                }
                // Cleared for both success and error so the scroll listener may request again.
                isLoading = false
                updateEmptyState(this)
            }
        }

        if (!isLiveRoomsObserving) {
            isLiveRoomsObserving = true
            // Hides the loader and refreshes the empty state on every emission, but shows the
            // error only when it is non-null.
            viewModel.roomError.observe(viewLifecycleOwner) {
                if (activity is MainActivity) {
                    val mainActivity = activity as MainActivity
                    mainActivity.hideLoader()
                } else if (activity is ViewAllNavigationActivity) {
                    val mainActivity = activity as ViewAllNavigationActivity
                    mainActivity.hideLoader()

                }
                updateEmptyState(this)
                it?.let {
                    AppUtils.showError(requireActivity(), it, "", false)
                }
            }
        }
    }

    /**
     * Sends the same request and filters as fetchRooms, but its roomResult observer feeds the live
     * carousel; it is attached only if fetchRooms has not already set isRoomsObserving for this
     * view.
     */
    fun fetchLiveRooms() {
        val request = RoomRequest().apply {
            showLive = "YES"
            page = 1
            limit = 10
            sort = 1
        }

        if (selectedOrganisationIds.isNotEmpty()) {
            selectedOrganisations.clear()
            for (i in selectedOrganisationIds.indices) {
                for (j in organisations.indices) {
                    if (organisations[j].id.equals(selectedOrganisationIds[i], ignoreCase = false)) {
                        selectedOrganisations.add(organisations[j])
                        break
                    }
                }
            }
            request.organisationName = selectedOrganisations
        }

        if (selectedDateRange.isNotEmpty()) {
            request.roomStartMilli = selectedDateRange[0].toLong()
            request.roomEndMilli = selectedDateRange[1].toLong()
        }

        if (sortOrder != -1) {
            request.sort = sortOrder
        }

        val payload = Payload(request)
        val commonRequest = Request(payload)

        viewModel.loadRoom(commonRequest, NetworkUtils.isNetworkAvailable(requireContext()))

        if (!isRoomsObserving) {
            isRoomsObserving = true
            viewModel.roomResult.observe(viewLifecycleOwner) {
                if (it.error == null) {
                    val roomResponse: RoomResponse = (it.success?.data as RoomResponse?)!!
                    val liveRooms = roomResponse.rooms
                    // A null or empty list hides the carousel and its title.
                    if (!liveRooms.isNullOrEmpty()) {
                        binding.viewPagerRooms.visibility = View.VISIBLE
                        binding.tvLiveRoomsTitle.visibility = View.VISIBLE
                        val pagerAdapter = RoomsAdapter2(
                            requireActivity(), requireContext(),
                            RoomsFragment::class.java.simpleName, liveRooms
                        )

                        binding.viewPagerRooms.adapter = pagerAdapter
                        binding.viewPagerRooms.orientation =
                            ViewPager2.ORIENTATION_HORIZONTAL
                        // Keeps up to three pages on each side of the current one laid out.
                        binding.viewPagerRooms.offscreenPageLimit = 3

                        // Both dimensions are passed in pixels to RoomsPageTransformer together
                        // with this fragment.
                        val pageMarginPx =
                            resources.getDimensionPixelOffset(R.dimen.pageMargin).toFloat()
                        val offsetPx =
                            resources.getDimensionPixelOffset(R.dimen.offset).toFloat()
                        binding.viewPagerRooms.setPageTransformer(RoomsPageTransformer(offsetPx, pageMarginPx, this))

                        val intervalMs = pageIntervalSeconds * 1000L

                        // A new Timer is created on each non-empty result, in place of the last
                        // one. The task steps the pager right away, then every intervalMs, until
                        // the view is destroyed.
                        pagerTimer?.cancel()
                        pagerTimer = Timer()
                        // The task wraps around using the size of liveRooms, so it is rebuilt with
                        // each new list.
                        pagerTask = RoomsAutoScrollTask(requireActivity(), liveRooms, binding.viewPagerRooms)
                        pagerTimer!!.scheduleAtFixedRate(pagerTask, 0L, intervalMs)
                    } else {
                        binding.viewPagerRooms.visibility = View.GONE
                        binding.tvLiveRoomsTitle.visibility = View.GONE
                    }
                } else {
                    System.out.println("Error Live room1")
                    // An error result must carry a non-null message, otherwise !! throws.
                    val message = it.error?.message!!
                    AppUtils.showError(
                        requireActivity(),
                        null,
                        message,
                        true
                    )
                }
                updateEmptyState(this)
            }
        }

        if (!isLiveRoomsObserving) {
            isLiveRoomsObserving = true
            // Refreshes the empty state on every emission and shows the error only when it is
            // non-null.
            viewModel.roomError.observe(viewLifecycleOwner) {
                updateEmptyState(this)
                it?.let {
                    System.out.println("Error Live room")
                    AppUtils.showError(requireActivity(), it, "", false)
                }
            }
        }
    }

    /**
     * Requests the grid page named by currentPage with showLive "NO" and limit 10; its results are
     * read from roomUpdateResult and roomRefreshError, whose handlers receive this fragment and
     * are attached once per view.
     */
    fun fetchPagedRooms() {
        val request = RoomRequest().apply {
            showLive = "NO"
            page = currentPage
            limit = 10
        }

        // The shimmer is shown only for page 1, so later pages load beneath the list already on
        // screen.
        if (currentPage == 1) {
            binding.shimmerRecyclerView.visibility = View.VISIBLE
            binding.shimmerRecyclerView.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
            binding.shimmerRecyclerView.showShimmerAdapter()
        }

        if (selectedOrganisationIds.isNotEmpty()) {
            selectedOrganisations.clear()
            for (i in selectedOrganisationIds.indices) {
                for (j in organisations.indices) {
                    if (organisations[j].id.equals(selectedOrganisationIds[i], ignoreCase = false))
                        {
                        selectedOrganisations.add(organisations[j])
                        break
                    }
                }
            }
            request.organisationName = selectedOrganisations
        }

        if (selectedDateRange.isNotEmpty()) {
            request.roomStartMilli = selectedDateRange[0].toLong()
            request.roomEndMilli = selectedDateRange[1].toLong()
        }

        if (sortOrder != -1) {
            request.sort = sortOrder
        }

        val payload = Payload(request)
        val commonRequest = Request(payload)

        // Unlike the other two fetch methods this one passes true as a third argument, and it
        // listens on roomUpdateResult and roomRefreshError instead of roomResult and roomError.
        viewModel.loadRoom(commonRequest, NetworkUtils.isNetworkAvailable(requireContext()), true)

        if (!isPagedRoomsObserving) {
            isPagedRoomsObserving = true
            viewModel.roomUpdateResult.observe(
                viewLifecycleOwner,
                ObserverFunctionWrapper(RoomListResponseHandler(this))
            )
        }

        if (!isStateObserving) {
            isStateObserving = true
            viewModel.roomRefreshError.observe(
                viewLifecycleOwner,
                ObserverFunctionWrapper(RoomErrorHandler(this))
            )
        }
    }


    /**
     * Dispatches taps on the search field, the filter icon and the sort icon, all registered in
     * onViewCreated.
     */
    override fun onClick(v: View) {
        // The search field is not focusable, so a tap opens SearchActivity with this fragment's
        // class name as "camefrom".
        if ((v.id == binding.layoutSearchFilter.searchView.searchViewEditText?.id ?: null)) {
            val intent = Intent(mContext, SearchActivity::class.java)
            intent.putExtra("camefrom", RoomsFragment::class.java.getSimpleName())
            startActivity(intent)
        } else if (v.id == R.id.imgFilter) {
            // The icon is disabled for 200 ms so rapid taps cannot start several organisation
            // fetches at once.
            binding.layoutSearchFilter.imgFilter.isEnabled = false
            binding.layoutSearchFilter.imgFilter.isClickable = false
            isFilterApplied = false
            // Starts the filter from an empty tag list with isFilterApplied false, then fetches
            // organisation data of type "ROOM_ORGANISATION".
            tags = java.util.ArrayList()

            // fetch organisation response
            val request = UserInteractionRequest().apply {
                input = ""
            }
            val payload = Payload(
                request
            )
            val commonRequest = Request(payload)

            userInteractionViewModel.fetchUserInteraction(
                commonRequest,
                "ROOM_ORGANISATION",
                NetworkUtils.isNetworkAvailable(requireContext())
            )

            // FilterDataCallback and ErrorCallback receive this fragment to handle the
            // organisation list or its error.
            userInteractionViewModel.interactionResult.observe(
                requireActivity(), ObserverFunctionWrapper(FilterDataCallback(this))
            )

            userInteractionViewModel.error.observe(
                requireActivity(),
                ObserverFunctionWrapper(ErrorCallback(this))
            )

            Handler(Looper.getMainLooper()).postDelayed({
                binding.layoutSearchFilter.imgFilter.isEnabled = true
                binding.layoutSearchFilter.imgFilter.isClickable = true
            }, 200)
        } else if (v.id == R.id.imgSort) {
            // Opens the sort sheet preset to the current sortOrder; choosing an index restarts
            // paging at page 1 with an empty list, and isLoading keeps scroll-triggered loads off
            // while both lists reload.
            val sortingSheet = SortBottomSheetFragment.newInstanceWithDefaults(
                RoomsFragment::class.java.simpleName,
                sortOrder.toString()
            )
            sortingSheet.listener = object : IndexCallback {
                override fun onIndexSelected(index: Int) {
                    sortOrder = index
                    currentPage = 1
                    isLastPage = false
                    totalPages = 0
                    isLoading = true
                    rooms.clear()
                    fetchLiveRooms()
                    fetchPagedRooms()
                }
            }
            sortingSheet.show(childFragmentManager, SortBottomSheetFragment.TAG)

            // Disabled for 200 ms after opening so a double tap does not show the sheet twice.
            binding.layoutSearchFilter.imgSort.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding.layoutSearchFilter.imgSort.isEnabled = true
            }, 200)
        }
    }

    /**
     * Rebuilds the grid layout manager for the new configuration: 5 columns on a landscape tablet,
     * 3 on a portrait tablet, 4 on a landscape phone and 2 on a portrait phone, with
     * AppUtils.isTablet deciding the device type.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (AppUtils.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 5)
        } else if (AppUtils.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 3)
        } else if (!AppUtils.isTablet(requireContext()) && isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 4)
        } else if (!AppUtils.isTablet(requireContext()) && !isLandscape) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        binding.rvRooms.layoutManager = layoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        layoutReceptionMainBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_rooms_main,
            null,
            false
        )
        // Filter state is reset for every new view, so filters chosen before the view was
        // destroyed are not carried over.
        activity = requireActivity()
        tags = java.util.ArrayList()
        selectedOrganisationIds = java.util.ArrayList()
        selectedDateRange = java.util.ArrayList()
        organisations = java.util.ArrayList()
        selectedOrganisations = java.util.ArrayList()
        isFilterApplied = false
        // The banner manager receives this Timer. It is cancelled in onDestroyView, and a cancelled
        // java.util.Timer cannot be scheduled again, so a new one exists only after the view is
        // recreated.
        timer = Timer()
        return binding.root
    }

    /**
     * Cancels both timers, resets the observer flags, clears the view model's disposables, stops
     * the socket listener and unregisters from EventBus.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pagerTimer?.cancel()
        timer?.cancel()
        System.out.println("OnDestroyView")
        // Observers bound to viewLifecycleOwner are removed with this view, so the flags must be
        // false for the next view to attach new ones.
        isRoomsObserving = false
        isPagedRoomsObserving = false
        isLiveRoomsObserving = false
        isStateObserving = false
        viewModel.clearDisposables()
        socketSubscription?.stopListening()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "camefrom" and "ROOM_ID" are read only when present and non-null; otherwise the empty
        // defaults stay.
        arguments?.let { bundle ->
            if (bundle.containsKey("camefrom") && bundle["camefrom"] != null) {
                cameFrom = bundle.getString("camefrom", "")
            }
            if (bundle.containsKey("ROOM_ID") && bundle["ROOM_ID"] != null) {
                roomId = bundle.getString("ROOM_ID", "")
            }
        }

        // Listens on the "notification" channel of the socket from SocketViewModel; the listener
        // is stopped again in onDestroyView, onDetach and onDestroy.
        socketSubscription = ChannelSocketHandler(
            socketViewModel.getSocket(),
            "notification",
            ""
        )
        socketSubscription?.stopListening()
        socketSubscription?.startListening()
        isRoomsObserving = false
        isPagedRoomsObserving = false
        isLiveRoomsObserving = false
        isStateObserving = false
        // Paging restarts from page 1 with an empty list for every new view.
        currentPage = 1
        totalPages = DEFAULT_VALUE
        rooms.clear()
        RenvaTorLoader().loadRenvaTor(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "ROOMS",
            binding.layoutSponsoredBanner.viewpagersponsoredBanner,
            timer!!
        )


        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }
        binding.headerBinding.headingView.text = (requireActivity() as BaseActivity<*>).getTabNameOrDefault("ROOMS")
        // The grid starts at 2 columns; only onConfigurationChanged switches to another count.
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvRooms.layoutManager = layoutManager
        binding.rvTags.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)


        // Coming from ReceptionFragment, only fetchRooms runs under the host loader and the
        // all-rooms section is hidden; otherwise the shimmer shows while the live and paged
        // fetches run.
        if (cameFrom == ReceptionFragment::class.java.getSimpleName()) {
            if (activity is MainActivity) {
                val mainActivity = activity as MainActivity
                mainActivity.showLoader(requireContext())
            } else if (activity is ViewAllNavigationActivity) {
                val mainActivity = activity as ViewAllNavigationActivity
                mainActivity.showLoader(requireContext())


            }

            fetchRooms()

            binding.layoutAllRooms.visibility = View.GONE
        } else {

            binding.shimmerRecyclerView.visibility = View.VISIBLE
            binding.shimmerRecyclerView.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
            binding.shimmerRecyclerView.showShimmerAdapter()

            fetchLiveRooms()
            fetchPagedRooms()

            binding.tvRoomsTitle.visibility = View.VISIBLE

        }

        binding.layoutSearchFilter.imgSort.visibility = View.VISIBLE

        binding.layoutSearchFilter.searchView.searchViewEditText?.setOnClickListener(this)
        binding.layoutSearchFilter.imgFilter.setOnClickListener(this)
        binding.layoutSearchFilter.imgSort.setOnClickListener(this)

        binding.layoutSearchFilter.searchView.searchViewEditText?.setText("")
        binding.layoutSearchFilter.searchView.searchViewEditText?.isFocusable = false
        binding.layoutSearchFilter.searchView.searchViewEditText?.isFocusableInTouchMode = false
        binding.layoutSearchFilter.searchView.searchViewEditText?.isEnabled = true
        binding.layoutSearchFilter.searchView.searchViewEditText?.isClickable = true
        // The filter icon is hidden, while search and sort stay reachable.
        binding.layoutSearchFilter.imgFilter.visibility = View.GONE

        // Reports scroll start and stop over EventBus as a FlagState: enabled false while
        // scrolling, true once idle.
        ScrollTouchBinder.attachTouchListener(
            binding.nestedScrollView,
            object : BooleanValueCallback {
                override fun onFlagChanged(flag: Boolean) {
                    if (flag) {
                        System.out.println("Scroll state scrolling")
                        EventBus.getDefault().post(FlagState().apply { enabled = false })
                    } else {
                        System.out.println("Scroll state idle")
                        EventBus.getDefault().post(FlagState().apply { enabled = true })
                    }
                }
            })

        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                // Loads the next page once the list is scrolled to its bottom
                val lastChild = v.getChildAt(v.childCount - 1)
                // With content 3000 px tall in a 1000 px viewport, the next page is requested when
                // scrolling down reaches scrollY 2000, unless a load is running or the last page
                // was reached.
                if (lastChild != null && scrollY > oldScrollY &&
                    scrollY >= lastChild.measuredHeight - v.measuredHeight &&
                    !isLoading && !isLastPage
                ) {
                    isLoading = true
                    fetchPagedRooms()
                }
            })

        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appColor))
        // Shows the host loader, resets paging and runs all three fetches; each observer attached
        // for this view hides the loader again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (activity is MainActivity) {
                val mainActivity = activity as MainActivity
                mainActivity.showLoader(requireContext())
            } else if (activity is ViewAllNavigationActivity) {
                val mainActivity = activity as ViewAllNavigationActivity
                mainActivity.showLoader(requireContext())
            }
            currentPage = 1
            isLastPage = false
            totalPages = DEFAULT_VALUE
            isLoading = true
            fetchRooms()
            fetchLiveRooms()
            fetchPagedRooms()
        }
        // A tag-hover room passed in the arguments opens its detail sheet with the given source,
        // or an empty one; the argument is then removed so recreating the view does not reopen it.
        val globalPos = arguments?.getParcelable<Parcelable>("TAG_ENTITY_RESPONSE_DATA")
        val entitySource = arguments?.getString("TAG_ENTITY_SOURCE")

        when (globalPos) {
            is EntityHoverRoomResponse -> {
                globalPos.id?.let { roomId ->
                    val sheet = RoomDetailBottomSheet.newInstance(
                        null,
                        roomId,
                        entitySource.orEmpty()
                    )
                    sheet.show(
                        requireActivity().supportFragmentManager,
                        RoomDetailBottomSheet.TAG
                    )
                    arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
                }
            }
        }


    }

    /**
     * Runs on the main thread; the payload is parsed as SocketResponse with Gson, and only
     * messages whose "to" equals "notification_" plus EventConfig.eventId are inspected for a
     * notification type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(response: BroadcastEvent?) {
        if (response?.data != null) {
            System.out.println("Socket response in room screen = " + response.data)
            val notificationResponse = Gson().fromJson(response.data.toString(), SocketResponse::class.java)
            if (notificationResponse != null) {
                val notificationId = "notification_" + EventConfig.eventId
                val channel = notificationResponse.to
                if (channel != null && channel == notificationId) {
                    val notification = notificationResponse.data
                    if (notification != null) {
                        var landingPageSlug = ""
                        if (!notification.type.isNullOrEmpty()) {
                            landingPageSlug = notification.type!!
                        }
                        if (landingPageSlug.isNotEmpty()) {
                            if (landingPageSlug.equals("ROOM_STARTED_MODERATOR", ignoreCase = true)) {
                            }

                        }

                    }

                }

            }

        }


    }

    /**
     * Registering here and unregistering in onStop means socket and format events are handled only
     * while the fragment is started; onDestroyView also unregisters.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Hour-format or timezone-format changes rebind every row of the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: ValueHolder?) {
        if (message?.value == "CHANGE_IN_HR_FORMAT" || message?.value == "CHANGE_IN_TIMEZONE_FORMAT") {
            roomsAdapter?.notifyDataSetChanged()
        }
    }

    override fun onDetach() {
        super.onDetach()
        socketSubscription?.stopListening()
    }

    /**
     * Runs on the Timer's background thread and posts each carousel step to the UI thread through
     * the activity.
     */
    class RoomsAutoScrollTask(
        var activity: Activity?,
        val rooms: List<RoomsItem>,
        var pager: ViewPager2?
    ) : TimerTask() {

        /**
         * Index of the next page to show, starting at 0.
         */
        var currentPage = 0

        override fun run() {
            try {
                activity?.runOnUiThread {
                    // Wraps to the start, so with 3 rooms the pager shows 0, 1, 2, 0, 1 and so on,
                    // one step per tick.
                    if (currentPage == rooms.size) {
                        currentPage = 0
                    }
                    // The post-increment shows this index and moves the counter to the next one.
                    pager?.setCurrentItem(currentPage++, true)
                }
            } catch (e: Exception) {
            }
        }
    }
}
