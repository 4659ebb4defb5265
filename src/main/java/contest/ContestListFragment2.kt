/*
 * Shows contests in a two-column grid inside a scroll view, and loads them one page at a time. The
 * status comes from the "contestStatus" argument in onCreateView. onViewCreated shows shimmer
 * placeholders, sets up the grid, loads the first page and attaches ContestScrollListener. That
 * listener raises page and calls loadContests when the scroll view reaches its bottom.
 * onStringReceived changes the contest type and restarts from the first page. Touches on the
 * scroll view post FlagState events on the default EventBus.
 */
package contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.BooleanValueCallback
import app.callback.StringCallback
import app.models.FlagState
import app.util2.GridSpacingDecoration
import app.util2.ScrollTouchBinder
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import contest.ui.ContestListAdapter
import contest.ui.TagFilterAdapter
import app.databinding.ShimmerListBinding7
import org.greenrobot.eventbus.EventBus
import ui.ResponseObserver

class ContestListFragment2 : InjectableFeedFragment(), StringCallback {

    /**
     * Set in onCreateView and read by ContestScrollListener, so it must exist before any scroll
     * callback runs.
     */
    lateinit var fragmentLayoutBinding: ShimmerListBinding7

    /**
     * Sent with every request; it stays empty unless the arguments hold "contestStatus".
     */
    var status: String = ""

    private val viewModel by viewModels<ContestViewModel>()
    /**
     * Page index sent in each request. It is reset to INITIAL_PAGE when the contest type changes
     * and incremented by ContestScrollListener.
     */
    var page: Int = INITIAL_PAGE
    /**
     * Reset in onViewCreated because each new view has a new viewLifecycleOwner, which needs its
     * own observer.
     */
    var observing: Boolean = false

    var adapter: ContestListAdapter? = null

    var contests: ArrayList<ContestListItem>? = null

    var resultCount: Int = 0

    /**
     * ContestScrollListener sets this before it requests the next page and will not request
     * another while it is true.
     */
    var loading: Boolean = false

    /**
     * Snapshot of the layout manager's childCount, taken by ContestScrollListener when it reaches
     * the bottom.
     */
    var visibleCount: Int = 0

    /**
     * Snapshot of the layout manager's itemCount, compared with the visible count to decide
     * whether to load more.
     */
    var totalCount: Int = 0

    var layoutManager: GridLayoutManager? = null

    var listAdapter: TagFilterAdapter? = null

    var optionListener: OptionSelectListener? = null

    /**
     * ContestScrollListener requests a further page only while this is true.
     */
    var hasMore: Boolean = true
    val hostActivity get() = activity

    interface OptionSelectListener {
        fun onOptionSelected(position: Int, option: String)
    }

    var contestType: String = ""

    /**
     * "ALL" in any case clears the filter, and other values are uppercased, so "live" becomes
     * "LIVE". The list is cleared, the adapter dropped and paging restarted from INITIAL_PAGE
     * before reloading.
     */
    override fun onStringReceived(selectedContestType: String) {
        if (selectedContestType?.equals("ALL", ignoreCase = true) == true) {
            contestType = ""
        } else {
            contestType = selectedContestType.uppercase()
        }
        contests?.clear()
        adapter = null
        page = INITIAL_PAGE
        loadContests()
    }

    /**
     * Builds a ContestRequest from the current type, page and status, with a fixed limit of 10,
     * and wraps it in Payload and Request.
     */
    fun loadContests() {
        // Fetch contests from ViewModel/API
        val contestRequest = ContestRequest().apply {
            this.contestType = this@ContestListFragment2.contestType
            this.limit = 10
            this.page = this@ContestListFragment2.page
            this.status = this@ContestListFragment2.status
        }

        val payload = Payload(contestRequest)
        val request = Request(payload)

        viewModel.fetchContests(request)
        // The LiveData observer is registered once per fragment view so repeated loads do not
        // deliver each response several times.
        if (!observing) {
            observing = true
            viewModel.contestLiveData.observe(
                viewLifecycleOwner,
                ResponseObserver(
                    this@ContestListFragment2,
                    2
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(hostActivity), R.layout.fragment_contest, null, false
        )

        if (arguments != null) {
            if (arguments?.containsKey("contestStatus")!!) {
                status = arguments?.getString("contestStatus").toString()
            }

        }
        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Placeholder rows use the contest row shimmer layout and stay visible until the adapter
        // is replaced.
        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
        fragmentLayoutBinding.shimmerList.showShimmerAdapter()

        // Two columns. ContestScrollListener reads this same instance for its visible and total
        // counts.
        layoutManager = GridLayoutManager(hostActivity, 2)
        fragmentLayoutBinding.shimmerList.setLayoutManager(layoutManager)
        fragmentLayoutBinding.shimmerList.setHasFixedSize(true)
        fragmentLayoutBinding.shimmerList.addItemDecoration(GridSpacingDecoration())
        observing = false
        loadContests()
        fragmentLayoutBinding.nsvParent.viewTreeObserver?.addOnScrollChangedListener(ContestScrollListener(contestFragment = this))
        // The callback maps a true flag to FlagState.enabled = false and a false flag to enabled =
        // true.
        ScrollTouchBinder.attachTouchListener(fragmentLayoutBinding.nsvParent,
            object : BooleanValueCallback {
                override fun onFlagChanged(flag: Boolean) {
                    if (flag) {
                        EventBus.getDefault().post(FlagState().apply { this.enabled = false })
                    } else if (!flag) {
                        EventBus.getDefault().post(FlagState().apply { this.enabled = true })
                    }
                }

            })
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}

/** The contest grid's scroll view, which pages the list when it reaches its bottom. */
internal val ShimmerListBinding7.nsvParent get() = scrollView
