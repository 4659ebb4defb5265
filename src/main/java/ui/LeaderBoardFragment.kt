package ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import app.listeners2.BaseBindingActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import app.databinding.HomeScreenBinding
import app.callback.BooleanValueCallback
import app.models.FlagState
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.ScrollTouchBinder
import renvator.RenvaTorLoader
import app.feed.ApiResponseObserver
import app.ui.PeopleProfileBottomSheet
import adapters.LeaderboardAdapter
import org.greenrobot.eventbus.EventBus
import network.NetworkUtils
import java.util.ArrayList
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import java.util.Timer

/**
 * Leaderboard screen: three top users in fixed layouts above a list loaded ten per page, plus a
 * row that opens the logged-in user's profile. Page state lives in currentPage, isLoading and
 * scrollPosition, and is reset each time the view is created.
 */
class LeaderBoardFragment : BaseFragment(), View.OnClickListener {

    /** ViewModel for fetching leaderboard data */
    val leaderBoardViewModel: LeaderBoardViewModel by viewModels()

    /** ViewModel handed to the sponsor ads loader */
    private val stateCallViewModel: StateCallViewModel by viewModels()

    /** Binding reference for leader board fragment UI */
    private var fragmentLayoutBinding: HomeScreenBinding? = null

    /** Initial page index used during first-time data load */
    private val INITIAL_PAGE_INDEX = 0

    /** Current page number used for pagination */
    @JvmField
    var currentPage = 0

    /** Pages of the list, and whether the last was loaded (set from each response) */
    var totalPages = 0
    @JvmField
    var isLastPage = false

    /** Flag to check if pagination is in progress */
    @JvmField
    var isLoading = false

    /** Holds current scroll position in the RecyclerView */
    private var scrollPosition = 0

    /** Flag to determine if the list is being refreshed (pull-to-refresh) */
    var isRefreshing = false

    /** Layout manager for the leader board RecyclerView */
    lateinit var layoutManager: LinearLayoutManager

    /** Layout params to reapply to the leaderboard list on configuration change */
    lateinit var recyclerViewLayoutParams: ViewGroup.LayoutParams

    /** Stores the top users from the leader board */
    var users: ArrayList<LeaderBoardUsersItem?> = ArrayList()

    /** Indicates whether the leader board API is already being observed */
    var isObserving: Boolean = false

    /** Adapter responsible for binding leader board items to RecyclerView */
    var adapter: LeaderboardAdapter? = null

    /** Stores source activity name if leader board opened from another screen */
    var cameFrom: String = ""

    /** Flag for the banner on the leader board screen */
    var isBannerShown: Boolean = false

    /** Stores attendee IDs for top leaderboard positions */
    var userIds: ArrayList<String?> = ArrayList()

    /** Timer handed to the sponsored banner slider */
    private var timer: Timer? = null

    /**
     * Shows the list and its header when the RecyclerView has an adapter,
     * otherwise shows the empty-state layout.
     */
    fun updateListVisibility() {
        // The choice depends on whether an adapter is attached, not on how many items it holds. An
        // attached but empty adapter still shows the list.
        if (getFragmentLayoutBinding().leaderboardRecyclerView.adapter != null) {
            getFragmentLayoutBinding().noDataLayout.visibility = View.GONE
            getFragmentLayoutBinding().listHeaderLayout.visibility = View.VISIBLE
            getFragmentLayoutBinding().listLayout.visibility = View.VISIBLE
            getFragmentLayoutBinding().leaderboardRecyclerView.visibility = View.VISIBLE
        } else {
            getFragmentLayoutBinding().noDataLayout.visibility = View.VISIBLE
            getFragmentLayoutBinding().listHeaderLayout.visibility = View.GONE
            getFragmentLayoutBinding().listLayout.visibility = View.GONE
            // linFourthUser is hidden only in the empty state. The list branch leaves its
            // visibility unchanged.
            getFragmentLayoutBinding().linFourthUser.visibility = View.GONE
            getFragmentLayoutBinding().leaderboardRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Fetches leaderboard data from API.
     */
    private fun fetchLeaderBoardData() {
        val leaderBoardRequest = LeaderBoardRequest()
        leaderBoardRequest.topUsers = "false"
        leaderBoardRequest.currentPage = currentPage
        // Page size of 10, matching the pagination request in the scroll listener. Both must stay
        // equal so that page N covers the same rows in either path.
        leaderBoardRequest.limit = 10
        val payload = Payload(leaderBoardRequest)
        val request = Request(payload)

        leaderBoardViewModel.fetchLeaderBoard(
            request,
            NetworkUtils.isNetworkAvailable(requireActivity())
        )

        // Attaches the response observer only once per view. Each refresh calls this method again,
        // and without the flag every call would add another observer and handle each response
        // repeatedly. onCreateView clears the flag because a new view lifecycle owner has none of
        // the old observers.
        if (!isObserving) {
            isObserving = true
            leaderBoardViewModel.leaderBoardResponse.observe(
                viewLifecycleOwner,
                ResponseObserver(this, 0)
            )
            leaderBoardViewModel.error.observe(
                viewLifecycleOwner, ApiResponseObserver(
                    3,
                    this
                )
            )
        } else {
            println("Error")
        }

    }


    /**
     * Displays details of a selected attendee in a modal bottom sheet.
     *
     * @param attendeeId The ID of the attendee whose profile is to be shown.
     */
    fun showAttendeeDialog(attendeeId: String?) {
        // Bundle with the attendee ID; it is not handed to the bottom sheet
        val bundle = Bundle()
        bundle.putString("AttendeeId", attendeeId)

        // Create the profile bottom sheet with the source screen name and attendee data
        val modalBottomSheetFragment = PeopleProfileBottomSheet.Factory.newInstance(
            LeaderBoardFragment::class.java.simpleName,
            0,
            "",
            attendeeId ?: ""
        )

        // Set up an empty callback for sheet action
        modalBottomSheetFragment.callback =
            object : PeopleProfileBottomSheet.ItemActionListener {
                override fun onAction(actionType: Int, hasData: Boolean) {}
            }

        // Show bottom sheet dialog using the activity's FragmentManager

        (activity as FragmentActivity).supportFragmentManager.let {
            modalBottomSheetFragment.show(
                it,
                PeopleProfileBottomSheet.Factory.TAG
            )
        }
    }


    /**
     * Displays the confetti animation on screen.
     *
     * Uses the Konfetti library to apply colors, direction, shapes and sizes.
     * The confetti view is pulled from the fragment layout and its emission
     * area is sized to the screen width.
     */
    fun showConfetti() {

        // Create DisplayMetrics to get screen dimensions
        val displayMetrices = DisplayMetrics()

        // Get current default display from WindowManager
        val defaultDisplay = requireActivity().windowManager.defaultDisplay

        // Retrieve metrics such as width, height, and density
        defaultDisplay.getMetrics(displayMetrices)

        // Reference to confetti view from layout
        val konfettiView = getFragmentLayoutBinding().konfettiView

        // Yellow, green and magenta confetti over almost the full circle, fading out after two
        // seconds, squares and circles of 12dp. With widthPixels 1080, particles start along
        // x = -50..1130 at y = -50: a line 50px above the top edge, reaching 50px past each side.
        konfettiView.build()
            .addColors(-0x100, -0xff0100, -0xff01)
            .setDirection(0.0, 359.0)
            .setFadeOutEnabled(true)
            .setTimeToLive(2000L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12))
            .setPosition(-50f, displayMetrices.widthPixels + 50f, -50f, -50f)
            .streamFor(300, 2000L)
    }

    /**
     * Lifecycle method called when the fragment's view is created.
     * Inflates the layout XML and initializes the binding for this screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate layout using DataBindingUtil and return its root view
        fragmentLayoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.leaderboard_frag_layout,
            null,
            false
        )

        // Reset observation flag so data observers can be attached fresh
        isObserving = false

        // Initialize a new timer (for ad scroller)
        timer = Timer()

        // Return the root view to be displayed
        return getFragmentLayoutBinding().root
    }


    /**
     * Returns the binding instance for the leaderboard layout.
     */
    fun getFragmentLayoutBinding(): HomeScreenBinding =
        fragmentLayoutBinding
            ?: throw UninitializedPropertyAccessException("lateinit property fragmentLayoutBinding has not been initialized")

    /**
     * Cancels the sponsored banner timer when the fragment's view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled java.util.Timer accepts no new tasks. A fresh Timer is created only in
        // onCreateView.
        timer?.cancel()
    }

    /**
     * Called immediately after [onCreateView].
     * Initializes UI listeners, banner ads, RecyclerView setup,
     * swipe-to-refresh, and ad slider functionality.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // cameFrom stays "" when there are no arguments or the "camefrom" value is absent or null.
        // It must be set before the toolbar title check below.
        if (arguments != null) {
            val bundle = requireArguments()
            if (bundle.containsKey("camefrom") == true &&
                bundle.get("camefrom") != null
            ) {
                // Store the activity name this screen came from
                cameFrom = bundle.getString("camefrom", "")
            }
        }

        if (adapter == null) {
            layoutManager = LinearLayoutManager(requireActivity())
            getFragmentLayoutBinding().apply {
                leaderboardRecyclerView.setLayoutManager(layoutManager)
                // Initialize adapter for the leaderboard list
                adapter =
                    LeaderboardAdapter(
                        LeaderBoardFragment::class.java.simpleName,
                        requireActivity(),
                        false
                    )
                // Attach adapter to RecyclerView
                leaderboardRecyclerView.setAdapter(adapter)
            }
        }

        // Adjust the points views' top margins once the top user layouts are measured
        setupLayoutListeners()


        getFragmentLayoutBinding().frmGift.background = HelperFunctionality.getCornerDrawable(
            ContextCompat.getColor(requireContext(), R.color.white),
            resources.getDimension(R.dimen._500sdp), 2,
            ContextCompat.getColor(requireContext(), R.color.color_e0e0e0), 1
        )

        getFragmentLayoutBinding().linPoints.setOnClickListener(this)
        getFragmentLayoutBinding().frmGift.setOnClickListener(this)
        getFragmentLayoutBinding().constraintLayoutFirstMain.setOnClickListener(this)
        getFragmentLayoutBinding().constraintLayoutSecondMain.setOnClickListener(this)
        getFragmentLayoutBinding().constraintLayoutThirdMain.setOnClickListener(this)
        getFragmentLayoutBinding().linFourthUser.setOnClickListener(this)

        getFragmentLayoutBinding().leaderboardRecyclerView.setDemoLayoutReference(R.layout.leaderboard_list_item_shimmer_placeholder)
        getFragmentLayoutBinding().leaderboardRecyclerView.showShimmerAdapter()

        // Current orientation (not used further)
        val currentOrientation = resources.configuration.orientation

        // Set screen title unless opened from ViewAllNavigationActivity
        if (requireActivity() is BaseBindingActivity<*> &&
            cameFrom != "ViewAllNavigationActivity"
        ) {
            // The title is set only when the host is a BaseActivity and the screen was not opened
            // from ViewAllNavigationActivity. Otherwise the layout's own title remains.
            getFragmentLayoutBinding().toolbarLayout.headingView.text =
                (requireActivity() as BaseBindingActivity<*>).getTabNameOrDefault("LEADERBOARD")
        }

        // Reset pagination variables
        currentPage = INITIAL_PAGE_INDEX
        // Reset so that a recreated view starts paging from the first page, with no request marked
        // in flight.
        isLoading = false
        scrollPosition = 0
        isRefreshing = false

        // Uses the Timer created in onCreateView, which always runs before onViewCreated.
        RenvaTorLoader().loadRenvaTor(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "LEADERBOARD",
            getFragmentLayoutBinding().sponsoredBannerLayout.viewPager,
            timer!!
        )

        // Cleared before the first fetch of this view.
        isBannerShown = false
        fetchLeaderBoardData()

        getFragmentLayoutBinding().swipeRefreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.appColor)
            )
            setOnRefreshListener {
                // Marked before the fetch because the response arrives later through the observer.
                isRefreshing = true
                scrollPosition = 0
                // Back to the first page, whose answer rebuilds the list
                currentPage = INITIAL_PAGE_INDEX
                // Clears the rows on screen before the new data arrives.
                adapter?.notifyDataSetChanged()
                fetchLeaderBoardData()
            }
        }


        val touchView = getFragmentLayoutBinding().nestedScrollView

        // Post a FlagState event with the inverse of the callback flag
        ScrollTouchBinder.attachTouchListener(
            touchView,
            object : BooleanValueCallback {
                override fun onFlagChanged(hasFlag: Boolean) {
                    if (hasFlag) {
                        val activeEvent = FlagState()
                        activeEvent.enabled = false
                        EventBus.getDefault().post(activeEvent)
                    } else if (!hasFlag) {
                        val activeEvent = FlagState()
                        activeEvent.enabled = true
                        EventBus.getDefault().post(activeEvent)
                    }
                }
            }
        )

    }

    /**
     * Sets up dynamic layout listeners to adjust top margins of points bar
     * based on dynamic layout height and configuration.
     */
    private fun setupLayoutListeners() {
        // One-shot listener that removes itself on the first layout pass, so the margin is set
        // once per call. onConfigurationChanged calls this method again to re-measure after
        // rotation.
        getFragmentLayoutBinding().constraintLayoutFirst.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // If removal throws, the exception is logged and the margin is still
                        // applied.
                        try {
                            getFragmentLayoutBinding().constraintLayoutFirst.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(
                                    this
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Get dynamic layout height
                        var height: Int = getFragmentLayoutBinding().constraintLayoutFirst.getHeight()

                        // Set top margin of points bar for alignment
                        val params = getFragmentLayoutBinding().txtFirstUserPoints.layoutParams as ConstraintLayout.LayoutParams
                        // Places the points bar 12dp above the bottom of the measured layout.
                        // Example: height 300px at density 2.0 gives 12dp = 24px, so topMargin =
                        // 276. At density 2.625, 31.5px truncates to 31.
                        params.topMargin = height - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            resources.displayMetrics
                        ).toInt()
                        getFragmentLayoutBinding().txtFirstUserPoints.layoutParams = params
                    }
                })

        // Same one-shot margin adjustment as constraintLayoutFirst, for the second-place layout.
        getFragmentLayoutBinding().constraintLayoutSecond.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    getFragmentLayoutBinding().constraintLayoutSecond.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Get dynamic layout height
                var height: Int = getFragmentLayoutBinding().constraintLayoutSecond.height

                // Set top margin for points bar
                val params =
                    getFragmentLayoutBinding().txtSecondUserPoints.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = height - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f,
                    resources.displayMetrics
                ).toInt()
                getFragmentLayoutBinding().txtSecondUserPoints.layoutParams = params
            }
        })


        // Same one-shot margin adjustment as constraintLayoutFirst, for the third-place layout.
        getFragmentLayoutBinding().constraintLayoutThird.getViewTreeObserver()
            .addOnGlobalLayoutListener(
                object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        try {
                            getFragmentLayoutBinding().constraintLayoutThird.getViewTreeObserver()
                                .removeOnGlobalLayoutListener(
                                    this
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Get dynamic layout height
                        var height: Int = getFragmentLayoutBinding().constraintLayoutThird.getHeight()

                        // Set top margin for points bar
                        val params =
                            getFragmentLayoutBinding().txtThirdUserPoints.layoutParams as ConstraintLayout.LayoutParams
                        params.topMargin = height - TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f,
                            resources.displayMetrics
                        ).toInt()
                        getFragmentLayoutBinding().txtThirdUserPoints.layoutParams = params
                    }
                })


        // Post a FlagState event with the inverse of the callback flag
        ScrollTouchBinder.attachTouchListener(
            getFragmentLayoutBinding().nestedScrollView,
            object : BooleanValueCallback {
                override fun onFlagChanged(hasFlag: Boolean) {
                    if (hasFlag) {
                        val activeEvent = FlagState()
                        activeEvent.enabled = false
                        EventBus.getDefault().post(activeEvent)
                    } else if (!hasFlag) {
                        val activeEvent = FlagState()
                        activeEvent.enabled = true
                        EventBus.getDefault().post(activeEvent)
                    }
                }
            }
        )


        // Paging is driven by the NestedScrollView's scroll events, not the RecyclerView's. The
        // isInitialized check is needed because layoutManager is lateinit and reading it unset
        // would throw.
        getFragmentLayoutBinding().nestedScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (::layoutManager.isInitialized) {
                // Calculate total number of items, visible items, and first visible item position
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()


                // Trigger pagination if user is near the end of the list
                if (!isLoading && lastVisibleItem >= totalItemCount - 3) {
                    // Save current scroll position (just for tracking, not for restoring UI)
                    scrollPosition = firstVisibleItem
                    // isLoading stays true after this, so later scrolls send no request until it
                    // is set false again.
                    isLoading = true
                    // Incremented before the request is built, so the request asks for the page
                    // after the one last loaded. With currentPage 0, it asks for page 1.
                    currentPage++


                    // Create a request payload for pagination
                    val feedRequest = LeaderBoardRequest()
                    feedRequest.topUsers = "false"
                    feedRequest.limit = 10
                    feedRequest.currentPage = currentPage

                    val payload = Payload(feedRequest)
                    val request = Request(payload)

                    // Call ViewModel to load next batch of leaderboard data
                    leaderBoardViewModel.getPaginationData(
                        request,
                        NetworkUtils.isNetworkAvailable(requireActivity())
                    )

                    // Log pagination for debugging purposes
                    println("Pagination : $currentPage$")
                }
            }
        }
    }

    /**
     * Handles click interactions on UI components in the leaderboard screen.
     *
     * The gift and points views open the rewards/points screen; when a top
     * performer or the current user is tapped, a bottom sheet dialog with
     * attendee details is displayed.
     *
     * @param v Clicked view.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frmGift -> {
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "rewards")
                startActivity(intent)
            }

            R.id.linPoints -> {
                val intent = Intent(requireContext(), LeadearboardPointsRewardActivity::class.java)
                intent.putExtra("camefrom", "points")
                startActivity(intent)
            }

            R.id.constraintLayoutFirstMain -> {
                // Tapping a top-three slot opens a profile only while the matching user layout is
                // visible. attendeeIds must then hold an entry at that index (0, 1 or 2), or get()
                // throws IndexOutOfBoundsException.
                if (getFragmentLayoutBinding().linFirstUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds.get(0))
                }
            }

            R.id.constraintLayoutSecondMain -> {
                if (getFragmentLayoutBinding().linSecondUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds.get(1))
                }
            }

            R.id.constraintLayoutThirdMain -> {
                if (getFragmentLayoutBinding().linThirdUser.visibility == View.VISIBLE) {
                    showAttendeeDialog(userIds.get(2))
                }

            }

            // The fourth row is the logged-in user. If the prefs instance is null,
            // showAttendeeDialog receives null and passes "" to the bottom sheet.
            R.id.linFourthUser -> {
                showAttendeeDialog(
                    AppPrefs.AppPrefsProvider.getInstance(requireActivity())
                        ?.getString("LoggedInUSerMongoId", "")
                )
            }
        }
    }

    /**
     * Handles configuration changes such as screen rotation or layout direction changes.
     * Ensures layout listeners are reinitialized and RecyclerView layout manager is reset.
     *
     * @param newConfig New device configuration state
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-measures the top-three points bars, since layout heights change with orientation.
        setupLayoutListeners()
        getFragmentLayoutBinding().leaderboardRecyclerView.setLayoutManager(layoutManager)
        // recyclerViewLayoutParams is lateinit and is reapplied only once it has been assigned.
        if (::recyclerViewLayoutParams.isInitialized) {
            getFragmentLayoutBinding().leaderboardRecyclerView.layoutParams = recyclerViewLayoutParams
        }
    }

    companion object {
        /**
         * Loads the avatar image (profile picture, else avatar URL) for the given name.
         */
        @JvmStatic
        fun loadAvatar(
            firstName: String,
            lastName: String,
            profileView: HDSCustomAvatarCircularImageView,
            profilePic: String,
            avatarUrl: String
        ) {
            // Builds the display name. ("Ann", "Lee") gives "Ann Lee". ("Ann", "") gives "Ann ",
            // trimmed to "Ann" below. Two empty names give "".
            var fullName = if (firstName.isNotEmpty()) "$firstName " else ""
            if (lastName.isNotEmpty()) {
                fullName += lastName
            }
            // profilePic wins over avatarUrl. When both are empty, "" is passed as the URL, along
            // with the initials.
            val imageUrl = if (profilePic.isNotEmpty()) {
                profilePic
            } else if (avatarUrl.isNotEmpty()) {
                avatarUrl
            } else {
                ""
            }
            GlideHelper.loadProfileImage(
                profileView,
                profileView.context,
                imageUrl,
                AppHelper.getInitials(fullName.trim())
            )
            profileView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }
}
